/*
 * Keeps an in-memory cache of LDAP users grouped by the domain part of their uid, with subclasses
 * supplying the communicator, search filter and attribute lists. Construction starts a background
 * load through CacherThreadManager, whose runnable calls userCacherFromLdap to replace the whole
 * map. update checks admin credentials and starts another such background load, while updateUser
 * checks them and synchronously swaps in only one uidNumber's entries. Both loads go through
 * usersFromLdap, which turns each LDAP attribute map into an OrganizationUser.
 */
package ir.pelvazo.cache;

import ir.pelvazo.communicator.PelvazoCommunicationManager;
import ir.pelvazo.ldap.LdapManagerCommunicator;
import ir.pelvazo.sql.property.impl.SQLPropertyDate;
import ir.pelvazo.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public abstract class CacherManager {

	/**
	 * Keyed by the text after the first '@' in uid. Each TreeSet orders users by
	 * OrganizationUser.compareTo, which treats equal uidNumbers as one entry. CacherRunnable reads
	 * this map to decide whether loading has finished.
	 */
	public Map<String, Set<OrganizationUser>> allDomainUserListMap = new HashMap<>();
	
	private static final int SUCCESS_CODE_RELOAD_CACHE_STARTED = 1000;
	
	/**
	 * Built with this manager, so each runnable it starts loads into this cache.
	 */
	CacherThreadManager cacherThreadManager = new CacherThreadManager(this);
	
	protected CacherManager(){
		cacherThreadManager.initialize();
	}

	public String update(String adminUsername, String adminPassword) {
		if(PelvazoCommunicationManager.getInstance().getLdapManagerCommunicator().adminAuthenticate(adminUsername, adminPassword)){
			Utils.log(getClass().getName(), "Username " + adminUsername + " Authenticated successfully");
			cacherThreadManager = new CacherThreadManager(this);
			cacherThreadManager.update();
			// Returned as soon as the thread is started, before the reload completes; null means
			// the credentials were refused.
			return SUCCESS_CODE_RELOAD_CACHE_STARTED + "";
		}
		return null;
	}

	/**
	 * Reloads the one user from the LDAP manager into the cache, in place of what the cache held
	 * for that uidNumber; null when the admin is refused.
	 */
	public String updateUser(String adminUsername, String adminPassword, String uidNumber) {
		if(PelvazoCommunicationManager.getInstance().getLdapManagerCommunicator().adminAuthenticate(adminUsername, adminPassword)){
			// Wraps a bare filter so it can be an operand of the AND, e.g. "objectClass=x" with
			// uidNumber 1001 gives "(&(objectClass=x)(uidNumber=1001))".
			String filter = getFilter().startsWith("(") ? getFilter() : "(" + getFilter() + ")";
			Map<String, Set<OrganizationUser>> reloaded = usersFromLdap("(&" + filter + "(uidNumber=" + uidNumber + "))");
			// Old entries are removed from every domain, so a user whose uid moved to another
			// domain is not left under the old one. If LDAP no longer returns the user, the user
			// drops out of the cache.
			for (Set<OrganizationUser> users : allDomainUserListMap.values())
				users.removeIf(user -> uidNumber.equals(user.getUidNumber()));
			// Domain sets that the cache does not yet hold are created here.
			for (Map.Entry<String, Set<OrganizationUser>> domainUsers : reloaded.entrySet())
				allDomainUserListMap.computeIfAbsent(domainUsers.getKey(), domain -> new TreeSet<OrganizationUser>()).addAll(domainUsers.getValue());
			return SUCCESS_CODE_RELOAD_CACHE_STARTED + "";
		}
		return null;
	}

	public void userCacherFromLdap() {
		// The new map is built before the clear, so an exception from the LDAP listing leaves the
		// previous cache untouched.
		Map<String, Set<OrganizationUser>> domainUsersMap = usersFromLdap(getFilter());
		allDomainUserListMap.clear();
		allDomainUserListMap.putAll(domainUsersMap);
	}

	/** the users that the filter selects, by domain */
	private Map<String, Set<OrganizationUser>> usersFromLdap(String filter) {
		Map<String, Set<OrganizationUser>> domainUsersMap = new HashMap<String, Set<OrganizationUser>>();
		String[] additionalFields = new String[0];

		List<String> localAttributes = getLocalAttributes();
		
		if(getAdditionalFields()!=null && !getAdditionalFields().isEmpty()){
			// Split on commas without trimming, so "a, b" requests "a" and " b".
			additionalFields = getAdditionalFields().split(",");
		}
		
		for (String addedAttr : additionalFields) {
			// Extra fields are appended to the local attributes so the listing also fetches them.
			localAttributes.add(addedAttr);
		}
		
		List<Map<String, String>> listUsers = new ArrayList<>();
		listUsers = getLdapManagerCommunicator().listUsers(filter, getMainAttributes(), localAttributes);
		
		for (Map<String, String> userAttributes : listUsers) {
			
			Map<String, String> externalSearchParamAndValuesMap = new HashMap<>();
			
			String charge = userAttributes.get("zarafaQuotaHard");
			String strLock = userAttributes.get("zarafaSharedStoreOnly");
			String userName = userAttributes.get("uid");
			String elenoonmobileid = userAttributes.get("elenoonmobileid");
			// Text before the first '@', e.g. "123@host" gives "123".
			String phoneNumber = elenoonmobileid == null ? null : elenoonmobileid.split("@")[0];
			String uidNumber = userAttributes.get("uidNumber");
			String cn = userAttributes.get("cn");

			String date = userAttributes.get("createTimestamp");
			
			for (String addedAttr : additionalFields) {
				externalSearchParamAndValuesMap.put(addedAttr, userAttributes.get(addedAttr));
			}
			
			// A uid without '@' throws here and aborts the whole load. The domain key is created
			// even for entries later skipped for lacking a uidNumber, so a domain may map to an
			// empty set.
			if (!domainUsersMap.containsKey(userName.split("@")[1])) {
				domainUsersMap.put(userName.split("@")[1], new TreeSet<OrganizationUser>());
			}
			
			// Entries without a uidNumber are left out, since compareTo and updateUser both match
			// on it.
			if (uidNumber != null) {
				try {
					// Trailing text after the fourteen pattern digits, such as a "Z" suffix, is
					// ignored by parse. On any failure, including a null timestamp, the raw value
					// is kept.
					Date d = new SimpleDateFormat("yyyyMMddHHmmss").parse(date);
					date = SQLPropertyDate.SIMPLE_DATE_FORMAT.format(d);
				} catch (Exception e) {}
				
				// The quota goes into the capacity argument and charge is fixed at 0. A quota that
				// is not an integer throws NumberFormatException and aborts the load.
				domainUsersMap.get(userName.split("@")[1]).add(
						new OrganizationUser(OrganizationUser.OrganizationUserOrder.DATE.name(), true, date, uidNumber, phoneNumber, userName,
								cn, charge == null ? null : Integer.parseInt(charge), 0,
								strLock == null ? null : strLock, externalSearchParamAndValuesMap)
						);
			}
		}
		return domainUsersMap;
	}
	
	public abstract LdapManagerCommunicator getLdapManagerCommunicator();
	
	/**
	 * Used as given for the full load, and wrapped into an AND with uidNumber for updateUser.
	 */
	public abstract String getFilter();
	
	/**
	 * Comma-separated attribute names. Null or empty adds none; otherwise each user's values are
	 * copied into its external map.
	 */
	public abstract String getAdditionalFields();
	
	public abstract List<String> getMainAttributes();
	
	public abstract List<String> getLocalAttributes();

}
