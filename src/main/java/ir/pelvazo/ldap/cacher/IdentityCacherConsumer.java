/*
 * Consumer side of the identity-caching producer/consumer setup: caps it at five worker threads
 * and ignores items the base class reports as duplicates, leaving the rest to subclasses.
 */
package ir.pelvazo.ldap.cacher;

import ir.pelvazo.threads.pct.ConsumerCommunicator;
import ir.pelvazo.threads.pct.ProducerConsumerItem;

public abstract class IdentityCacherConsumer extends ConsumerCommunicator {
	public IdentityCacherConsumer(IdentityCacherManager producerConsumerManager) {
		super(producerConsumerManager);
	}

	@Override
	public int getMaxNumberOfThreads() {
		return 5;
	}

	@Override
	public void performDuplicateItemPolicy(ProducerConsumerItem item) {
		// discard duplicate: do nothing
	}
}
