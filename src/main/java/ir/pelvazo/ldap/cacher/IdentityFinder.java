/*
 * Front end to IdentityCache that loads missing identities asynchronously and hides placeholder
 * fakes from callers. On a cache miss a get* method queues an IdentityQueryItem on
 * IdentityCacherManager, then rechecks the cache every 100 ms for up to 50 rounds and returns what
 * a worker stored, or null. A cached fake marks an earlier lookup that found nothing: the get*
 * method drops it, queues a fresh lookup and returns null at once. The delete* methods likewise
 * turn fakes into null.
 */
package ir.pelvazo.ldap.cacher;

import ir.pelvazo.ldap.LdapUserIdentity;

public class IdentityFinder {
	private static IdentityFinder instance = null;

	private IdentityCache cache;

	public static IdentityFinder getInstance() {
		if (instance == null) {
			instance = new IdentityFinder();
		}
		return instance;
	}

	private IdentityFinder() {
		super();
		cache = IdentityCache.getInstance();
	}

	public LdapUserIdentity deleteByUid(String uid) {
		LdapUserIdentity deleted = cache.deleteByUid(uid);
		if (deleted instanceof LdapUserIdentityFake) {
			return null;
		} else {
			return deleted;
		}
	}

	public LdapUserIdentity deleteByUidNumber(String uidNumber) {
		LdapUserIdentity deleted = cache.deleteByUidNumber(uidNumber);
		if (deleted instanceof LdapUserIdentityFake) {
			return null;
		} else {
			return deleted;
		}
	}

	/**
	 * Blocks the calling thread for at most 50 × 100 ms = 5 s when the entry is missing.
	 */
	public LdapUserIdentity getByPhoneNumber(String phoneNumber) {
		LdapUserIdentity byPhoneNumber = cache.getByPhoneNumber(phoneNumber);
		if (byPhoneNumber == null) {
			IdentityCacherManager.getInstance().addToProducerConsumerQueue(new IdentityQueryItem(IdentityQueryItem.IdentityQueryType.PHONE_NUMBER, phoneNumber));
			int counter = 0;
			while (byPhoneNumber == null && counter < 50) {
				counter++;
				try {
					Thread.sleep(100);
				} catch (Exception ignored) {
				}
				byPhoneNumber = cache.getByPhoneNumber(phoneNumber);
			}
			// A fake that arrives during the wait is returned as null but stays cached, so the
			// next call takes the refresh branch.
			if (byPhoneNumber == null || byPhoneNumber instanceof LdapUserIdentityFake) {
				byPhoneNumber = null;
			}
		} else if (byPhoneNumber instanceof LdapUserIdentityFake) {
			refreshByPhoneNumber(phoneNumber);
			byPhoneNumber = null;
		}
		return byPhoneNumber;
	}

	/**
	 * Same flow as getByPhoneNumber, keyed by uid, which the cache compares without regard to
	 * case.
	 */
	public LdapUserIdentity getByUid(String uid) {
		LdapUserIdentity byUid = cache.getByUid(uid);
		if (byUid == null) {
			IdentityCacherManager.getInstance().addToProducerConsumerQueue(new IdentityQueryItem(IdentityQueryItem.IdentityQueryType.UID, uid));
			int counter = 0;
			while (byUid == null && counter < 50) {
				counter++;
				try {
					Thread.sleep(100);
				} catch (Exception ignored) {
				}
				byUid = cache.getByUid(uid);
			}
			if (byUid == null || byUid instanceof LdapUserIdentityFake) {
				byUid = null;
			}
		} else if (byUid instanceof LdapUserIdentityFake) {
			refreshByUid(uid);
			byUid = null;
		}
		return byUid;
	}

	/**
	 * Same flow as getByPhoneNumber, keyed by uid number.
	 */
	public LdapUserIdentity getByUidNumber(String uidNumber) {
		LdapUserIdentity byUidNumber = cache.getByUidNumber(uidNumber);
		if (byUidNumber == null) {
			IdentityCacherManager.getInstance().addToProducerConsumerQueue(new IdentityQueryItem(IdentityQueryItem.IdentityQueryType.UID_NUMBER, uidNumber));
			int counter = 0;
			while (byUidNumber == null && counter < 50) {
				counter++;
				try {
					Thread.sleep(100);
				} catch (Exception ignored) {
				}
				byUidNumber = cache.getByUidNumber(uidNumber);
			}
			if (byUidNumber == null || byUidNumber instanceof LdapUserIdentityFake) {
				byUidNumber = null;
			}
		} else if (byUidNumber instanceof LdapUserIdentityFake) {
			refreshByUidNumber(uidNumber);
			byUidNumber = null;
		}
		return byUidNumber;
	}

	public void put(LdapUserIdentity identity) {
		cache.put(identity);
	}

	/**
	 * Deleting also removes the identity's other keys; the new lookup is queued and the method
	 * returns without waiting.
	 */
	public void refreshByPhoneNumber(String phoneNumber) {
		cache.deleteByPhoneNumber(phoneNumber);
		IdentityCacherManager.getInstance().addToProducerConsumerQueue(new IdentityQueryItem(IdentityQueryItem.IdentityQueryType.PHONE_NUMBER, phoneNumber));
	}

	public void refreshByUid(String uid) {
		cache.deleteByUid(uid);
		IdentityCacherManager.getInstance().addToProducerConsumerQueue(new IdentityQueryItem(IdentityQueryItem.IdentityQueryType.UID, uid));
	}

	public void refreshByUidNumber(String uidNumber) {
		cache.deleteByUidNumber(uidNumber);
		IdentityCacherManager.getInstance().addToProducerConsumerQueue(new IdentityQueryItem(IdentityQueryItem.IdentityQueryType.UID_NUMBER, uidNumber));
	}
}
