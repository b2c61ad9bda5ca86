/*
 * Drives a Worker through its cycle on a separate thread in two setups and checks its state after
 * the thread ends. A no-op worker whose report receiver assigns a fresh item must still hold that
 * item, and still be busy, after the interrupt. A worker whose job always throws must have run
 * once, rolled its item back once and be free. The timing rests on sleeps, so each cycle must
 * finish within them.
 */
package ir.pelvazo.threads.pct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/**
 * A worker's cycle on its own thread: the item it is handed, its report and its reset.
 */
public class WorkerTest {

    /**
     * Every item has priority 0 and compares equal to any other, and rollback only counts its
     * calls so the test can assert how often it happened.
     */
    static class Item implements ProducerConsumerItem {
        final AtomicInteger rollbacks = new AtomicInteger();

        public long getPriority() {
            return 0;
        }

        public boolean isMutuallyExclusiveFrom(ProducerConsumerItem itemInProgress) {
            return true;
        }

        public void rollback() {
            rollbacks.incrementAndGet();
        }

        public int compareTo(ProducerConsumerItem o) {
            return 0;
        }
    }

    static class Failing extends Worker {
        final AtomicInteger runs = new AtomicInteger();

        Failing() {
            super(0);
        }

        /**
         * Throws on every call, and runs counts the calls, so a value above 1 would mean the
         * failed item was run again.
         */
        public void performWorker() {
            runs.incrementAndGet();
            throw new IllegalStateException("item failed");
        }
    }

    @Test(timeout = 10000)
    public void anItemHandedOverInTheReportStaysAndAFailedItemIsRolledBackOnce() throws Exception {
        Item next = new Item();
        Worker worker = new Worker(0) {
            public void performWorker() {
            }
        };
        // the consumer hands the next item as soon as the worker reports itself free
        worker.setReportReceiver(() -> {
            worker.setProducerConsumerItem(next);
            worker.setStartTime(System.currentTimeMillis());
            worker.setBusy(true);
            return null;
        });
        worker.setProducerConsumerItem(new Item());
        worker.setBusy(true);
        Thread thread = new Thread(worker::perform);
        thread.start();
        Thread.sleep(300);
        thread.interrupt();
        thread.join();
        assertSame(next, worker.getProducerConsumerItem());
        assertTrue(worker.isBusy());

        Failing failing = new Failing();
        Item item = new Item();
        failing.setProducerConsumerItem(item);
        failing.setBusy(true);
        Thread second = new Thread(failing);
        second.start();
        Thread.sleep(2500);
        failing.setLive(false);
        second.interrupt();
        second.join();
        assertEquals(1, failing.runs.get());
        assertEquals(1, item.rollbacks.get());
        assertFalse(failing.isBusy());
    }
}
