/*
 * Hands queued items from the manager to a fixed pool of WorkerThreads on each pass of its loop. A
 * worker moves from availableWorkers to busyWorkers when given an item, and back when it reports
 * through workerFinished or when freeOvertimeWorkers finds it past getThreadTimeout, rolling its
 * item back. An item that is not mutually exclusive from some busy worker's item goes to
 * performDuplicateItemPolicy instead of running.
 */
package ir.pelvazo.threads.pct;

import ir.pelvazo.threads.destructable.DestructableRunnable;
import ir.pelvazo.util.Utils;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

/*
 * WorkerThreads run the producer consumer item that they have been designated by this class.
 * The producer consumer item for a WorkerThread stays the same until the worker finishes or times out.
 */

public abstract class ConsumerCommunicator extends DestructableRunnable {

	/**
	 * One minute: 1 * 60 * 1000 = 60000 milliseconds.
	 */
	public static final long DEFAULT_THREAD_TIMEOUT = 1 * 60 * 1000;

	Queue<WorkerThread> availableWorkers;
	Set<WorkerThread> busyWorkers;
	private ProducerConsumerManager manager;

	public ConsumerCommunicator(ProducerConsumerManager manager) {
		availableWorkers = new LinkedList<>();
		busyWorkers = new HashSet<>();
		this.manager = manager;

		// getMaxNumberOfThreads and, through WorkerThread, createNewWorker run inside this
		// constructor, before any subclass constructor body, so they must not rely on subclass
		// fields.
		for (int i = 0; i < getMaxNumberOfThreads(); i++) {
			WorkerThread newWorkerThread = new WorkerThread(this, i);
			availableWorkers.add(newWorkerThread);
			newWorkerThread.start();
		}
	}

	@Override
	public void destruct() {
		for (WorkerThread workerThread : availableWorkers) {
			workerThread.stop();
		}
		for (WorkerThread workerThread : busyWorkers) {
			workerThread.stop();
		}
	}

	public void freeOvertimeWorkers() {
		Set<WorkerThread> toBeFreeWorkers = new HashSet<>();

		for (WorkerThread workerThread : busyWorkers) {
			if (workerThread.isOvertime()) {
				// roll back the item of an overtimed worker and make the worker available again
				workerThread.getProducerConsumerItem().rollback();
				workerThread.reset();
				toBeFreeWorkers.add(workerThread);
			}
		}

		// Removal waits until after the loop, because removing from busyWorkers while iterating it
		// would throw ConcurrentModificationException.
		busyWorkers.removeAll(toBeFreeWorkers);
		availableWorkers.addAll(toBeFreeWorkers);
	}

	public abstract Worker createNewWorker(int i);

	public abstract int getMaxNumberOfThreads();

	public long getThreadTimeout() {
		return DEFAULT_THREAD_TIMEOUT;
	}

	/**
	 * Returns null when every worker is busy, leaving the queue unchanged.
	 */
	public WorkerThread peekFreeWorker() {
		return availableWorkers.peek();
	}

	@Override
	public void perform() {
		try {
			freeOvertimeWorkers();
			// Checking for a free worker first keeps an item from being taken off the queue when
			// no worker could run it.
			if (peekFreeWorker() != null) {
				ProducerConsumerItem producerConsumerItem = manager.getFirstProducerConsumerItem();

				if (producerConsumerItem != null) {

					boolean itemDuplicatesSomeWorker = false;
					for (WorkerThread workerThread : busyWorkers) {
						// One conflicting busy item is enough to divert this item and stop the
						// scan.
						if (!producerConsumerItem.isMutuallyExclusiveFrom(workerThread.getWorker().getProducerConsumerItem())) {
							itemDuplicatesSomeWorker = true;
							performDuplicateItemPolicy(producerConsumerItem);
							break;
						}
					}

					if (!itemDuplicatesSomeWorker) {
						WorkerThread freeThread = pollFreeWorker();
						// run hands the item over, then sleeps this loop thread for the worker's
						// between-working sleep time.
						freeThread.run(producerConsumerItem);
					}
				}
			}
		} catch (Exception e) {
			Utils.log(getClass().getName(), "an exception occured -> " + e.getClass().getName());
		}
	}

	/**
	 * By default a conflicting item is requeued, so a later pass tries it again.
	 */
	public void performDuplicateItemPolicy(ProducerConsumerItem producerConsumerItem) {
		manager.addToProducerConsumerQueue(producerConsumerItem);
	}

	public WorkerThread pollFreeWorker() {
		WorkerThread pickedWorkerThread = availableWorkers.poll();
		busyWorkers.add(pickedWorkerThread);
		return pickedWorkerThread;
	}

	public void workerFinished(WorkerThread workerThread) {
		// A report from a worker that freeOvertimeWorkers already moved back is ignored, so it is
		// not added to availableWorkers twice.
		if (busyWorkers.contains(workerThread)) {
			busyWorkers.remove(workerThread);
			availableWorkers.add(workerThread);
		}
	}
}
