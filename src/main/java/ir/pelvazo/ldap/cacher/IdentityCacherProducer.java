/*
 * Producer that turns each uid number from the subclass into a UID_NUMBER lookup item with
 * priority 0; a null from getNextUidNumber yields a null item.
 */
package ir.pelvazo.ldap.cacher;

import ir.pelvazo.threads.pct.ProducerCommunicator;

public abstract class IdentityCacherProducer extends ProducerCommunicator {
	public IdentityCacherProducer(IdentityCacherManager producerConsumerManager) {
		super(producerConsumerManager);
	}
	
	protected abstract String getNextUidNumber();

	@Override
	public IdentityQueryItem getItem() {
		String nextUidNumber = getNextUidNumber();
		return nextUidNumber == null ? null : new IdentityQueryItem(IdentityQueryItem.IdentityQueryType.UID_NUMBER, nextUidNumber);
	}
}
