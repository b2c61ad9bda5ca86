/*
 * Runs one LDAP load into its CacherManager after a two-second pause, and clears its live flag
 * once the cache holds at least one domain key. destruct hands stopping to the shared
 * CacherThreadManager singleton.
 */
package ir.pelvazo.cache;

import ir.pelvazo.threads.destructable.DestructableRunnable;
import ir.pelvazo.util.Utils;

public class CacherRunnable extends DestructableRunnable {

	private CacherManager cacherManager;
	
	public CacherRunnable(CacherManager cacherManager){
		this.cacherManager = cacherManager;
	}
	
	@Override
	public void destruct() {
		Utils.log(getClass().getName(), "interrupting cacher thread");
		CacherThreadManager.getInstance().shutdown();
		Utils.log(getClass().getName(), "runnable cacher stopped");
	}

	@Override
	public void perform() {
		Utils.log(getClass().getName(), "caching of users from LDAP postpone for 2Sec");
		
		try {
			// An interrupt during the pause is swallowed and the load still runs.
			Thread.sleep(2000);
		} catch (InterruptedException e) {}
		
		Utils.log(getClass().getName(), "caching of users from LDAP started now");
		cacherManager.userCacherFromLdap();
		
		// A domain key can exist with an empty set, so this tests keys, not users.
		if (!cacherManager.allDomainUserListMap.keySet().isEmpty()) {
			Utils.log(getClass().getName(), "caching of users from LDAP finished and ready");
			setLive(false);
		}
	}

}
