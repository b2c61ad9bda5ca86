package ir.pelvazo.threads.pct;

import ir.pelvazo.threads.destructable.DestructableRunnable;
import ir.pelvazo.util.Utils;

import java.util.concurrent.Callable;

/**
 * Each perform runs at most one item, then sleeps until its WorkerThread interrupts it.
 */
public abstract class Worker extends DestructableRunnable {

	public static final long DEFAULT_BETWEEN_WORKING_SLEEP_TIME = 1000;
	private ProducerConsumerItem sendingItem;
	private boolean busy = false;
	private Callable<?> reportReceiver = null;
	private long startTime = 0;
	private int number;

	public Worker(int number) {
		this.number = number;
	}

	public long getBetweenWorkingSleepTime() {
		return DEFAULT_BETWEEN_WORKING_SLEEP_TIME;
	}

	public int getNumber() {
		return number;
	}

	public ProducerConsumerItem getProducerConsumerItem() {
		return sendingItem;
	}

	public long getStartTime() {
		return startTime;
	}

	public boolean isBusy() {
		return busy;
	}

	@Override
	public void perform() {
		try {
			if (isBusy()) {
				try {
					performWorker();
				} catch (RuntimeException e) {
					// A failed item is rolled back, as an overtime one is, and the worker is freed.
					Utils.log(getClass().getName(), "an exception occured -> " + e.getClass().getName());
					getProducerConsumerItem().rollback();
				}
				// Clearing the start time and busy flag stops isOvertime from reporting this
				// worker. It comes before the report, so an item handed over after it stays.
				reset();
				if (reportReceiver != null) {
					// The receiver is the owning WorkerThread, whose call moves this worker back
					// to the available queue.
					reportReceiver.call();
				}
			}
			// sleep until interrupted by the owning WorkerThread
			while (true) {
				Thread.sleep(DEFAULT_BETWEEN_WORKING_SLEEP_TIME);
			}
		} catch (Exception e) {
			// An interrupt is the normal wake-up signal, so it is not logged. The run loop then
			// sleeps getSleepTime before checking busy again.
			if (!(e instanceof InterruptedException)) {
				Utils.log(getClass().getName(), "an exception occured -> " + e.getClass().getName());
			}
		}
	}

	public abstract void performWorker();

	/**
	 * Called both from this worker's thread and from the consumer's overtime check.
	 */
	synchronized public void reset() {
		// busy is cleared first, so the overtime check never sees a busy worker with no start time
		setBusy(false);
		setStartTime(0);
		setProducerConsumerItem(null);
	}

	public void setBusy(boolean busy) {
		this.busy = busy;
	}

	public void setProducerConsumerItem(ProducerConsumerItem sendingItem) {
		this.sendingItem = sendingItem;
	}

	public void setReportReceiver(Callable<?> reportReceiver) {
		this.reportReceiver = reportReceiver;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
}
