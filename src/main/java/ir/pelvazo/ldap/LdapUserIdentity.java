package ir.pelvazo.ldap;

/**
 * A user as the LDAP manager's identity lookup returns it: uidNumber, uid and phone number.
 */
public class LdapUserIdentity {

	private String uidNumber;
	private String uid;
	private String phoneNumber;

	public LdapUserIdentity(String uidNumber, String uid, String phoneNumber) {
		this.uidNumber = uidNumber;
		this.uid = uid;
		this.phoneNumber = phoneNumber;
	}

	public String getUidNumber() {
		return uidNumber;
	}

	public String getUid() {
		return uid;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}
}
