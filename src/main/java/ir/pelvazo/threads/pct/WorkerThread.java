package ir.pelvazo.threads.pct;

import java.util.concurrent.Callable;

/*
 * Runs a Worker on its own thread. The worker checks the busy property to see if it has anything to do; when it
 * finishes, it calls the call() method and then resets itself, setting the busy property to false.
 */

class WorkerThread implements Callable<Void> {

	private Worker worker;
	private Thread thread;
	private long timeout;
	private ConsumerCommunicator consumerCommunicator;

	public WorkerThread(ConsumerCommunicator consumerCommunicator, Integer number) {
		this.consumerCommunicator = consumerCommunicator;
		worker = this.consumerCommunicator.createNewWorker(number);
		worker.setReportReceiver(this);
		thread = new Thread(worker);
		timeout = this.consumerCommunicator.getThreadTimeout();
	}

	@Override
	public Void call() {
		consumerCommunicator.workerFinished(this);
		return null;
	}

	public ProducerConsumerItem getProducerConsumerItem() {
		return worker.getProducerConsumerItem();
	}

	public Worker getWorker() {
		return worker;
	}

	public boolean isBusy() {
		return worker.isBusy();
	}

	public boolean isOvertime() {
		// Overtime applies only while busy. With the 60000 ms default, a worker started at t is
		// overtime after t + 60000.
		return worker.isBusy() && System.currentTimeMillis() - worker.getStartTime() > timeout;
	}

	public void reset() {
		worker.reset();
		// The interrupt wakes the worker from its idle sleep so it sees the cleared state.
		thread.interrupt();
	}

	public void run(ProducerConsumerItem producerConsumerItem) throws InterruptedException {
		worker.setStartTime(System.currentTimeMillis());
		// The item and start time are set before the interrupt so the woken worker finds them.
		worker.setProducerConsumerItem(producerConsumerItem);
		worker.setBusy(true);
		thread.interrupt();

		// give the woken worker time to pick up the item before continuing
		Thread.sleep(worker.getBetweenWorkingSleepTime());
	}

	public void start() {
		thread.start();
	}

	public void stop() {
		// live is cleared before the interrupt, so the run loop exits instead of starting another
		// cycle.
		getWorker().setLive(false);
		thread.interrupt();
	}

}
