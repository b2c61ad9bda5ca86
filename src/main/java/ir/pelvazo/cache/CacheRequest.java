package ir.pelvazo.cache;

/**
 * The JSON body of a cache update request.
 */
public class CacheRequest {

	private String adminUsername;
	private String adminPassword;
	private String uidNumber;

	public String getAdminUsername() {
		return adminUsername;
	}

	public String getAdminPassword() {
		return adminPassword;
	}

	public String getUidNumber() {
		return uidNumber;
	}
}
