/*
 * Holds the priority queue between one producer and one consumer communicator, each started on its
 * own thread by initialize. Adds and polls go through queueLock; isQueueFull reads the size
 * without it, and shutdown only clears both live flags.
 */
package ir.pelvazo.threads.pct;

import java.util.PriorityQueue;

public abstract class ProducerConsumerManager {

	private ConsumerCommunicator consumerCommunicator;
	private ProducerCommunicator producerCommunicator;
	private PriorityQueue<ProducerConsumerItem> sendingQueue;
	private final Object queueLock;
	private int queueSize;

	/**
	 * The queue is created in initialize, so adding, polling or isQueueFull before it throws
	 * NullPointerException.
	 */
	public ProducerConsumerManager(int queueSize) {
		queueLock = new Object();
		this.queueSize = queueSize;
	}

	public void addToProducerConsumerQueue(ProducerConsumerItem producerConsumerItem) {
		synchronized (queueLock) {
			sendingQueue.add(producerConsumerItem);
		}
	}

	public ConsumerCommunicator getConsumerCommunicator() {
		return consumerCommunicator;
	}

	/**
	 * Returns null on an empty queue, which the consumer treats as nothing to do this pass.
	 */
	public ProducerConsumerItem getFirstProducerConsumerItem() {
		synchronized (queueLock) {
			return sendingQueue.poll();
		}
	}

	public ProducerCommunicator getProducerCommunicator() {
		return producerCommunicator;
	}

	public void initialize(ProducerCommunicator producerCommunicator, ConsumerCommunicator consumerCommunicator) {
		sendingQueue = new PriorityQueue<>();
		this.producerCommunicator = producerCommunicator;
		this.consumerCommunicator = consumerCommunicator;

		new Thread(this.producerCommunicator).start();
		new Thread(this.consumerCommunicator).start();
	}

	/**
	 * Only the producer checks this limit; addToProducerConsumerQueue itself accepts items past
	 * it, such as requeued conflicting items.
	 */
	public final boolean isQueueFull() {
		return sendingQueue.size() >= queueSize;
	}

	public void shutdown() {
		getProducerCommunicator().setLive(false);
		getConsumerCommunicator().setLive(false);
	}

}
