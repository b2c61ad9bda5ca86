/*
 * Worker that takes one IdentityQueryItem, looks the identity up through the subclass's
 * LdapManagerCommunicator and stores the outcome in IdentityFinder's cache. A miss is stored as an
 * LdapUserIdentityFake carrying only the queried key, which lets IdentityFinder's polling loops
 * stop waiting and report null.
 */
package ir.pelvazo.ldap.cacher;

import ir.pelvazo.ldap.LdapManagerCommunicator;
import ir.pelvazo.ldap.LdapUserIdentity;
import ir.pelvazo.threads.pct.Worker;

public abstract class IdentityCacherWorker extends Worker {
	public IdentityCacherWorker(int workerNumber) {
		super(workerNumber);
	}

	protected abstract LdapManagerCommunicator getLdapManagerCommunicator();

	/**
	 * Phone numbers and uids both go in findIdentity's first argument; only uid numbers use the
	 * second.
	 */
	public LdapUserIdentity extractIdentityFromPhoneNumber(String phoneNumber) {
		return getLdapManagerCommunicator().findIdentity(phoneNumber, null);
	}

	public LdapUserIdentity extractIdentityFromUid(String uid) {
		return getLdapManagerCommunicator().findIdentity(uid, null);
	}

	public LdapUserIdentity extractIdentityFromUidNumber(String uidNumber) {
		return getLdapManagerCommunicator().findIdentity(null, uidNumber);
	}

	@Override
	public void performWorker() {
		IdentityQueryItem item = (IdentityQueryItem) getProducerConsumerItem();
		IdentityQueryItem.IdentityQueryType queryType = item.getQueryType();
		String queryData = item.getQueryData();

		LdapUserIdentity identity = null;
		switch (queryType) {
		case PHONE_NUMBER:
			identity = extractIdentityFromPhoneNumber(queryData);
			break;
		case UID:
			identity = extractIdentityFromUid(queryData);
			break;
		case UID_NUMBER:
			identity = extractIdentityFromUidNumber(queryData);
			break;
		default:
			break;
		}

		// cache a placeholder so unknown identities are not looked up again and again
		if (identity == null) {
			switch (queryType) {
			case PHONE_NUMBER:
				identity = new LdapUserIdentityFake(null, null, queryData);
				break;
			case UID:
				identity = new LdapUserIdentityFake(null, queryData, null);
				break;
			case UID_NUMBER:
				identity = new LdapUserIdentityFake(queryData, null, null);
				break;
			default:
				break;
			}
		}

		// The identity is cached under all of its keys, so one lookup by phone also fills the uid
		// and uid-number entries.
		IdentityFinder.getInstance().put(identity);
	}
}
