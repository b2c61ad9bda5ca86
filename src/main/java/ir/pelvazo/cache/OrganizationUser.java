/*
 * Cache entry for one LDAP user, comparable so that the TreeSets in CacherManager keep users
 * ordered and unique by uidNumber. Each instance carries its own sort key and direction, and
 * compareTo uses the receiver's, not the argument's. Ties on the sort key are broken by uidNumber.
 * An equal uidNumber makes two entries equal whatever their other fields, so a TreeSet keeps only
 * the first one added.
 */
package ir.pelvazo.cache;

import java.util.Map;

public class OrganizationUser implements Comparable<OrganizationUser> {

	private OrganizationUserOrder order;

	private String date;

	private String phoneNumber;

	private String uid;

	private String uidNumber;

	private String name;

	/**
	 * CacherManager fills this from the quota attribute and sets charge to 0.
	 */
	private Integer capacity;

	private Integer charge;

	private String lock;

	/**
	 * Unboxed at the top of compareTo outside its try, so it must be non-null before instances are
	 * compared.
	 */
	private Boolean isAsc;
	
	/**
	 * Extra attribute values keyed by attribute name, as listed in CacherManager's additional
	 * fields.
	 */
	private Map<String, String> externalSearchParamAndValuesMap;
	
	public OrganizationUser(String order, boolean isAsc, String date,
			String uidNumber, String phoneNumber, String uid, String name,
			Integer capacity, Integer charge, String lock,
			Map<String, String> externalSearchParamAndValuesMap) {
		// Unknown or null order names fall back to DATE.
		this.order = OrganizationUserOrder.create(order);
		this.date = date;
		this.phoneNumber = phoneNumber;
		this.uid = uid;
		this.name = name;
		this.capacity = capacity;
		this.charge = charge;
		this.uidNumber = uidNumber;
		this.isAsc = isAsc;
		setLock(lock);
		this.externalSearchParamAndValuesMap = externalSearchParamAndValuesMap;
	}

	public OrganizationUser() {
	}

	public String getUidNumber() {
		return uidNumber;
	}

	public void setUidNumber(String uidNumber) {
		this.uidNumber = uidNumber;
	}

	public OrganizationUserOrder getOrder() {
		return order;
	}

	public void setOrder(OrganizationUserOrder order) {
		this.order = order;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getCapacity() {
		return capacity;
	}

	public void setCapacity(Integer capacity) {
		this.capacity = capacity;
	}

	public Integer getCharge() {
		return charge;
	}

	public void setCharge(Integer charge) {
		this.charge = charge;
	}

	@Override
	public int compareTo(OrganizationUser o) {

		// isAsc false flips every comparison result, giving descending order.
		int ascDescRatio = isAsc ? 1 : -1;
		int toReturn = 1;
		Integer forUidComparableCheckZero = null; 
		
		// Starts at the direction, so if reading the sort key throws, e.g. on a null date, the
		// result is 1 ascending or -1 descending.
		int compareResult = ascDescRatio;
		try {
			
			if (order == OrganizationUserOrder.USERNAME) {
				compareResult = this.getUid().compareTo(o.getUid());
				compareResult = compareResult * ascDescRatio;
			} else if (order == OrganizationUserOrder.PHONE) {
				compareResult = this.getPhoneNumber().compareTo(
						o.getPhoneNumber());
				compareResult = compareResult * ascDescRatio;
			} else if (order == OrganizationUserOrder.CHARGE) {
				compareResult = this.getCharge().compareTo(o.getCharge());
				compareResult = compareResult * ascDescRatio;
			} else if (order == OrganizationUserOrder.CAPACITY) {
				compareResult = this.getCapacity().compareTo(o.getCapacity());
				compareResult = compareResult * ascDescRatio;
			} else {
				// Any order not matched above, DATE included, compares dates as strings.
				compareResult = this.getDate().compareTo(o.getDate());
				compareResult = compareResult * ascDescRatio;
			}

			// uidNumbers compare as strings, so "999" sorts after "1000".
			forUidComparableCheckZero = this.getUidNumber().compareTo(o.getUidNumber());

		} catch (Exception e) {
			e.printStackTrace();
		}

		// An equal uidNumber wins over a differing sort key: the result is 0 and the set treats
		// the two as one user.
		if (forUidComparableCheckZero != null && forUidComparableCheckZero == 0) {
			toReturn = 0;
		} else if (compareResult != 0) {
			toReturn = compareResult;
		} else if (forUidComparableCheckZero != null) {
			// an equal sort key: ordered by uidNumber
			toReturn = forUidComparableCheckZero;
		}

		// Example: ascending by DATE with equal dates and uidNumbers "1001" and "1002" gives
		// compareResult 0 and tie value -1, so -1 is returned. If reading uidNumber throws, the
		// tie value stays null and the sort-key result is returned, or 1 when that result is 0.
		return toReturn;

	}

	public Boolean getIsAsc() {
		return isAsc;
	}

	public void setIsAsc(Boolean isAsc) {
		this.isAsc = isAsc;
	}

	public String getLock() {
		return lock;
	}

	public void setLock(String lock) {
		this.lock = lock;
	}

	public Map<String, String> getExternalSearchParamAndValuesMap() {
		return externalSearchParamAndValuesMap;
	}

	public void setExternalSearchParamAndValuesMap(
			Map<String, String> externalSearchParamAndValuesMap) {
		this.externalSearchParamAndValuesMap = externalSearchParamAndValuesMap;
	}

	public enum OrganizationUserOrder {

		DATE, USERNAME, PHONE, CHARGE, CAPACITY;

		/**
		 * Case-insensitive match on the constant names, e.g. "phone" gives PHONE, while null,
		 * "date" or any unknown text gives DATE.
		 */
		public static OrganizationUserOrder create(String order) {
			return (order != null && order.equalsIgnoreCase(USERNAME.name()) ? USERNAME
					: order != null && order.equalsIgnoreCase(PHONE.name()) ? PHONE
							: order != null && order.equalsIgnoreCase(CHARGE.name()) ? CHARGE
									: order != null
											&& order.equalsIgnoreCase(CAPACITY
													.name()) ? CAPACITY : DATE);
		}

	}

}
