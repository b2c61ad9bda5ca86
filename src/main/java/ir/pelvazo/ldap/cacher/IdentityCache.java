/*
 * Process-wide in-memory index of LDAP identities, storing each one under three keys (lower-cased
 * uid, uid number and phone number) in separate HashMaps guarded by one lock object. put writes
 * all three entries; a delete looks an identity up by one key and removes it from all three maps,
 * which keeps the views in step. Uid lookups ignore case, and phone lookups also try the part
 * before '@'.
 */
package ir.pelvazo.ldap.cacher;

import ir.pelvazo.ldap.LdapUserIdentity;

import java.util.HashMap;
import java.util.Map;

public class IdentityCache {
	private static IdentityCache instance = null;
	
	private Map<String, LdapUserIdentity> cacheByPhoneNumber;
	
	private Map<String, LdapUserIdentity> cacheByUid;
	
	private Map<String, LdapUserIdentity> cacheByUidNumber;
	
	/**
	 * Every method takes this monitor; delete* calls get* while holding it, which works because
	 * Java monitors are reentrant.
	 */
	private Object lock;
	
	/**
	 * Synchronized so concurrent first calls still create a single instance.
	 */
	public static synchronized IdentityCache getInstance() {
		if (instance == null) {
			instance = new IdentityCache();
		}
		return instance;
	}
	
	private IdentityCache() {
		super();
		cacheByPhoneNumber = new HashMap<String, LdapUserIdentity>();
		cacheByUid = new HashMap<String, LdapUserIdentity>();
		cacheByUidNumber = new HashMap<String, LdapUserIdentity>();
		lock = new Object();
	}

	public LdapUserIdentity deleteByPhoneNumber(String phoneNumber) {
		synchronized (lock) {
			return delete(getByPhoneNumber(phoneNumber));
		}
	}

	public LdapUserIdentity deleteByUid(String uid) {
		synchronized (lock) {
			// uid must be non-null, as toLowerCase is called on it.
			return delete(getByUid(uid.toLowerCase()));
		}
	}

	public LdapUserIdentity deleteByUidNumber(String uidNumber) {
		synchronized (lock) {
			return delete(getByUidNumber(uidNumber));
		}
	}
	
	/**
	 * Example: "12345@host" is tried first, and on a miss "12345" is tried; a null phoneNumber
	 * fails at the split if the null key holds nothing.
	 */
	public LdapUserIdentity getByPhoneNumber(String phoneNumber) {
		synchronized (lock) {
			LdapUserIdentity actual = cacheByPhoneNumber.get(phoneNumber);
			if (actual == null) {
				// fall back to the part before '@'
				actual = cacheByPhoneNumber.get(phoneNumber.split("@")[0]);
			}
			return actual;
		}
	}

	public LdapUserIdentity getByUid(String uid) {
		synchronized (lock) {
			return cacheByUid.get(uid.toLowerCase());
		}
	}

	public LdapUserIdentity getByUidNumber(String uidNumber) {
		synchronized (lock) {
			return cacheByUidNumber.get(uidNumber);
		}
	}

	public void put(LdapUserIdentity identity) {
		synchronized (lock) {
			// A null uid, uid number or phone number is stored under the map's single null key,
			// and a later put with the same key replaces the earlier entry.
			cacheByUid.put(identity.getUid() == null ? null : identity.getUid().toLowerCase(), identity);
			cacheByUidNumber.put(identity.getUidNumber(), identity);
			cacheByPhoneNumber.put(identity.getPhoneNumber(), identity);
		}
	}
	
	/**
	 * Called with the lock already held; removes by the identity's own keys, so deleting by uid
	 * also drops its phone and uid-number entries. The returned value comes from the uid-number
	 * map.
	 */
	private LdapUserIdentity delete(LdapUserIdentity cached) {
		if (cached == null) {
			return null;
		}
		
		cacheByUid.remove(cached.getUid() == null ? null : cached.getUid().toLowerCase());
		cacheByPhoneNumber.remove(cached.getPhoneNumber());
		return cacheByUidNumber.remove(cached.getUidNumber());
	}
}
