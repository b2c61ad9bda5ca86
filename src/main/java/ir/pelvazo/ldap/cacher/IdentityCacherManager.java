/*
 * Lazily created single producer/consumer manager for identity lookups, built with a queue size of
 * DEFAULT_QUEUE_SIZE (10 unless changed). setDefaultQueueSize only has an effect if it is called
 * before the first getInstance, because the constructor reads the value once.
 */
package ir.pelvazo.ldap.cacher;

import ir.pelvazo.threads.pct.ConsumerCommunicator;
import ir.pelvazo.threads.pct.ProducerCommunicator;
import ir.pelvazo.threads.pct.ProducerConsumerManager;

public class IdentityCacherManager extends ProducerConsumerManager {
	private static IdentityCacherManager instance = null;
	
	private static int DEFAULT_QUEUE_SIZE = 10;
	
	public static IdentityCacherManager getInstance() {
		if (instance == null) {
			instance = new IdentityCacherManager();
		}
		return instance;
	}
	
	private IdentityCacherManager() {
		super(DEFAULT_QUEUE_SIZE);
	}

	@Override
	public void initialize(ProducerCommunicator producerCommunicator, ConsumerCommunicator consumerCommunicator) {
		super.initialize(producerCommunicator, consumerCommunicator);
	}

	public static void setDefaultQueueSize(int defaultQueueSize) {
		DEFAULT_QUEUE_SIZE = defaultQueueSize;
	}
}
