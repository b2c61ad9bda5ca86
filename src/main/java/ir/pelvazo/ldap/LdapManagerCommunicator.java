/*
 * Client for an HTTP web service that manages directory organizations, users, passwords and user
 * attributes. Each request method first checks its required inputs and the configuration fields
 * for null. It then builds a GET URL from the root URL, an endpoint suffix and a URL-encoded query
 * string, and reads the response body through Utils.readInputStreamContent. The body becomes a
 * boolean (an exact match against a success code), a raw string, a Gson-parsed list or object, or
 * an int count. Admin operations send the admin credentials stored at construction, and
 * self-service operations send a caller-supplied ticket instead. Errors are caught and logged
 * rather than thrown, and the method returns false, null, an empty list or a negative count; the
 * many field helpers all delegate to four generic select/change methods.
 */
package ir.pelvazo.ldap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.pelvazo.util.Utils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;

public class LdapManagerCommunicator {
	
	// Constants
	public static final String WEBSERVICE_SUFFIX_ADMIN_AUTHENTICATE = "/authentication/adminAuthenticate";
	/**
	 * Each suffix is appended directly to the root URL passed to the constructor, with the query
	 * string following it. A root ending in "/svc" plus WEBSERVICE_SUFFIX_AUTHENTICATE gives
	 * ".../svc/authentication/authenticate?...", so a root that already ends in a slash would
	 * produce a double slash.
	 */
	public static final String WEBSERVICE_SUFFIX_AUTHENTICATE = "/authentication/authenticate";
	public static final String WEBSERVICE_SUFFIX_ORGANIZATIONS_LIST = "/organizations/list";
	public static final String WEBSERVICE_SUFFIX_ORGANIZATIONS_COUNT = "/organizations/count";
	public static final String WEBSERVICE_SUFFIX_ORGANIZATIONS_CREATE = "/organizations/create";
	public static final String WEBSERVICE_SUFFIX_ORGANIZATIONS_DELETE = "/organizations/delete";
	public static final String WEBSERVICE_SUFFIX_USERS_CREATE = "/users/create";
	/**
	 * Used by createTempUser, which sends only the admin credentials, domain and phone number,
	 * unlike the full createUser request.
	 */
	public static final String WEBSERVICE_SUFFIX_USERS_CREATE_TEMP = "/users/createTemp";
	public static final String WEBSERVICE_SUFFIX_USERS_DELETE = "/users/delete";
	public static final String WEBSERVICE_SUFFIX_USERS_LIST = "/users/list";
	public static final String WEBSERVICE_SUFFIX_USERS_COUNT = "/users/count";
	/**
	 * The set endpoint is called with admin credentials and needs no old password; the change
	 * endpoint is called with a ticket plus the old password.
	 */
	public static final String WEBSERVICE_SUFFIX_SET_PASSWORD = "/password/set";
	public static final String WEBSERVICE_SUFFIX_CHANGE_PASSWORD = "/password/change";
	public static final String WEBSERVICE_SUFFIX_IDENTITY = "/identity/find";
	/**
	 * slaChangeUsername calls this endpoint with neither admin credentials nor a ticket, only the
	 * phone number and the new credentials.
	 */
	public static final String WEBSERVICE_SUFFIX_SLA_CHANGE_USERNAME = "/sla/changeUsername";
	/**
	 * The /field endpoints take admin credentials plus a username parameter, and the /userField
	 * endpoints take a ticket instead. Each family has a plain pair and a "Local" pair that
	 * addresses a separate set of attributes.
	 */
	public static final String WEBSERVICE_SUFFIX_FIELD_SELECT = "/field/select";
	public static final String WEBSERVICE_SUFFIX_FIELD_CHANGE = "/field/change";
	public static final String WEBSERVICE_SUFFIX_LOCAL_FIELD_SELECT = "/field/selectLocal";
	public static final String WEBSERVICE_SUFFIX_LOCAL_FIELD_CHANGE = "/field/changeLocal";
	public static final String WEBSERVICE_SUFFIX_USER_FIELD_SELECT = "/userField/select";
	public static final String WEBSERVICE_SUFFIX_USER_FIELD_CHANGE = "/userField/change";
	public static final String WEBSERVICE_SUFFIX_USER_LOCAL_FIELD_SELECT = "/userField/selectLocal";
	public static final String WEBSERVICE_SUFFIX_USER_LOCAL_FIELD_CHANGE = "/userField/changeLocal";
	/**
	 * Called by increaseQuota with the admin credentials, the user, a numeric storage value and a
	 * description.
	 */
	public static final String WEBSERVICE_SUFFIX_QUOTA_INCREASE = "/quota/increase";
	
	/**
	 * Attribute names sent as the "field" parameter. Username, phone number and local address are
	 * read through the plain select methods. Uid number, display name, admin flag, lock status and
	 * hard quota go through the local select and change methods.
	 */
	public static final String FIELD_USERNAME = "uid";
	public static final String FIELD_PHONE_NUMBER = "elenoonmobileid";
	public static final String FIELD_LOCAL_LDAP_ADDRESS = "zarafaUserServer";
	public static final String FIELD_UID_NUMBER = "uidNumber";
	public static final String FIELD_DISPLAY_NAME = "cn";
	/**
	 * Read by selectIsAdmin and selectIsAdminByAdminPassword, which treat only the exact string
	 * "1" as true.
	 */
	public static final String FIELD_ADMIN = "zarafaAdmin";
	/**
	 * Written as "1" for locked and "0" for unlocked by the two changeLockStatus methods. It is
	 * read back unparsed by the selectLockStatus methods.
	 */
	public static final String FIELD_LOCK_STATUS = "zarafaSharedStoreOnly";
	public static final String FIELD_QUOTA_HARD = "zarafaQuotaHard";
	public static final String FIELD_PASSWORD = "userpassword";
	public static final String FIELD_PHOTO = "jpegPhoto";
	public static final String FIELD_CREATE_TIMESTAMP = "createTimestamp";
	
	/**
	 * Filter strings are sent as the URL-encoded "filter" parameter of countUsers and listUsers,
	 * where callers may also pass their own LDAP filter text. This one is used by countAllUsers.
	 */
	public static final String FILTER_ALL_USERS = "objectClass=pelvazo-user";
	/**
	 * The main and temp filters share the same objectClass clause and split it by uid prefix.
	 * uid=0* matches uids that start with "0", so "0abc" counts as temp and "abc" counts as main.
	 * Because of the negation, the two filters never both match the same entry.
	 */
	public static final String FILTER_MAIN_USERS = "(&(objectClass=elenoon-user)(!(uid=0*)))";
	public static final String FILTER_TEMP_USERS = "(&(objectClass=elenoon-user)(uid=0*))";
	
	/**
	 * Every success code is 1000, and the boolean methods compare the response body to the string
	 * "1000" with equals. A body of "1000" yields true, while "-300" or any other text, including
	 * an error code, yields false.
	 */
	public static final int SUCCESS_CODE_ORGANIZATION_CREATE = 1000;
	public static final int SUCCESS_CODE_ORGANIZATION_DELETE = 1000;
	public static final int SUCCESS_CODE_USER_CREATE = 1000;
	public static final int SUCCESS_CODE_USER_DELETE = 1000;
	public static final int SUCCESS_CODE_AUTHENTICATION = 1000;
	public static final int SUCCESS_CODE_SLA = 1000;
	public static final int SUCCESS_CODE_CHANGE_PASSWORD = 1000;
	public static final int SUCCESS_CODE_FIELD_CHANGE = 1000;
	public static final int SUCCESS_CODE_USER_FIELD_CHANGE = 1000;
	public static final int SUCCESS_CODE_INCREASE_QUOTA = 1000;
	public static final int SUCCESS_CODE_SET_PASSWORD = 1000;
	
	/**
	 * Error codes are reused across operations: -300 means an invalid phone here, an incorrect
	 * password for change password and a missing field for field changes. A code therefore has
	 * meaning only together with the operation that produced it. Only methods returning the raw
	 * body, such as slaChangeUsername, let a caller compare against these; the boolean methods
	 * collapse every error to false.
	 */
	public static final int ERROR_CODE_SLA_INVALID_USERNAME = -600;
	public static final int ERROR_CODE_SLA_EXISTING_USERNAME = -700;
	public static final int ERROR_CODE_SLA_WRONG_PASSWORD = -500;
	public static final int ERROR_CODE_SLA_INVALID_PHONE = -300;
	public static final int ERROR_CODE_SLA_INVALID_PHONE_NOT_USERNAME = -400;
	public static final int ERROR_CODE_SLA_FAILURE = -1000;
	
	/**
	 * Outcome codes of the change password endpoint. changePassword itself reports only true or
	 * false.
	 */
	public static final int ERROR_CODE_CHANGE_PSSWORD_INCORRECT_PASSWORD = -300;
	public static final int ERROR_CODE_CHANGE_PSSWORD_CANNOT_CHANGE = -400;
	
	/**
	 * Outcome codes of the user creation endpoints; createUser and createTempUser collapse them to
	 * false.
	 */
	public static final int ERROR_CODE_USER_CANNOT_CREATE_NO_LOCAL = -300;
	public static final int ERROR_CODE_USER_CANNOT_CREATE_NO_TEMP = -400;
	public static final int ERROR_CODE_USER_CANNOT_CREATE_IN_LOCAL = -600;
	public static final int ERROR_CODE_USER_CANNOT_CREATE_IN_TEMP = -500;
	public static final int ERROR_CODE_USER_CANNOT_CREATE_IN_MAIN = -900;
	public static final int ERROR_CODE_USER_CANNOT_CREATE_INVALID_PHONENUMBER = -700;
	public static final int ERROR_CODE_USER_CANNOT_CREATE_INVALID_USERNAME = -800;
	public static final int ERROR_CODE_USER_CANNOT_CREATE_EXISTING_USERNAME = -880;
	
	/**
	 * Outcome codes of the identity endpoint. findIdentity returns null when the body does not
	 * parse as an identity object, so these values do not reach the caller through that method.
	 */
	public static final int ERROR_CODE_IDENTITY_NULL_UID_NUMBER_AND_UID = -300;
	public static final int ERROR_CODE_IDENTITY_CONFLICT_UID_AND_UID_NUMBER = -400;
	public static final int ERROR_CODE_IDENTITY_INVALID_UID_NUMBER = -500;
	public static final int ERROR_CODE_IDENTITY_CANNOTT_FIND_IDENTITY = -1000;
	
	public static final int ERROR_CODE_ORGANIZATION_CANNOT_DELETE = -300;
	/**
	 * The create and delete codes overlap, for example -300 for both ORGANIZATION_CANNOT_DELETE
	 * and this constant, so the value alone does not tell which operation failed.
	 */
	public static final int ERROR_CODE_ORGANIZATION_CANNOT_CREATE_NO_TEMP = -300;
	public static final int ERROR_CODE_ORGANIZATION_CANNOT_CREATE_NO_LOCAL = -400;
	public static final int ERROR_CODE_ORGANIZATION_CANNOT_CREATE_IN_TEMP = -500;
	public static final int ERROR_CODE_ORGANIZATION_CANNOT_CREATE_IN_LOCAL = -600;
	
	/**
	 * Outcome codes of the set password endpoint; setPassword collapses them to false.
	 */
	public static final int ERROR_CODE_SET_PSSWORD_CANNOT_CHANGE = -700;
	public static final int ERROR_CODE_SET_PSSWORD_CREATE_IN_TEMP_LDAP = -500;
	public static final int ERROR_CODE_SET_PSSWORD_CREATE_IN_MAIN_LDAP = -600;
	public static final int ERROR_CODE_SET_PSSWORD_INVALID_PHONE_NUMBER = -300;
	public static final int ERROR_CODE_SET_PSSWORD_INVALID_PASSWORD = -400;
	public static final int ERROR_CODE_AUTHENTICATION = -200;
	
	/**
	 * Outcome codes of the user delete endpoint; deleteUser collapses them to false.
	 */
	public static final int ERROR_CODE_USER_CANNOT_DELETE_INVALID_PHONENUMBER = -300;
	public static final int ERROR_CODE_USER_CANNOT_DELETE = -400;
	
	/**
	 * Outcome codes of the quota endpoint; increaseQuota collapses them to false.
	 */
	public static final int ERROR_CODE_QUOTA_SELECT = -300;
	public static final int ERROR_CODE_QUOTA_NOTALLOWED_MIN = -400;
	public static final int ERROR_CODE_QUOTA_NOTALLOWED_MAX = -500;
	public static final int ERROR_CODE_QUOTA_CANNOT_INCREASE = -1000;
	
	/**
	 * The select methods return the body unchecked. If the service answered with one of these
	 * codes, it would reach the caller as an ordinary string.
	 */
	public static final int ERROR_CODE_FIELD_NOT_EXIST = -300;
	public static final int ERROR_CODE_FIELD_CANNOT_CHANGE = -400;
	
	/**
	 * Codes for the ticket-based /userField endpoints used by selectField, changeField and their
	 * local variants.
	 */
	public static final int ERROR_CODE_USER_FIELD_NOT_EXIST = -300;
	public static final int ERROR_CODE_USER_FIELD_CANNOT_CHANGE = -400;
	public static final int ERROR_CODE_USER_FIELD_CHANGE_NOT_ALLOWED = -600;
	public static final int ERROR_CODE_USER_FIELD_SELECT_NOT_ALLOWED = -500;
	
	public static final int ERROR_CODE_UID = -100;
	// \Constants
	
	private String ldapManagerWebserviceURL;
	/**
	 * The admin credentials are kept as given and placed, URL-encoded, in the query of every admin
	 * operation. When either is null, every admin operation returns its failure value without
	 * sending a request.
	 */
	private String adminUsername;
	private String adminPassword;
	/**
	 * One Gson instance serves all JSON work: parsing organization lists, user lists and
	 * identities, and serializing the attribute-name lists sent by listUsers.
	 */
	private Gson gson;
	
	public static void main(String[] args) {}
	
	/**
	 * @param LdapManagerWebservice_rootURL such as: "http://ldap.example:8080/LdapManagerWebservice"
	 */
	public LdapManagerCommunicator(String LdapManagerWebservice_rootURL, String adminUsername, String adminPassword) {
		// No validation happens here; nulls are stored as given. A null root URL makes every
		// request method fail its guard and return false, null, an empty list or -3.
		this.ldapManagerWebserviceURL = LdapManagerWebservice_rootURL;
		this.adminUsername = adminUsername;
		this.adminPassword = adminPassword;
		this.gson = new Gson();
	}
	
	public String getLdapManagerWebserviceURL() {
		return ldapManagerWebserviceURL;
	}
	
	public String getAdminUsername() {
		return adminUsername;
	}
	
	public String getAdminPassword() {
		return adminPassword;
	}
	
	/**
	 * Checks the credentials passed as arguments, not the stored ones; the stored admin fields are
	 * neither read nor changed here. It returns true only when the body equals "1000". A null
	 * argument, an unreachable service, a non-stream body or a null read result all give false.
	 */
	public boolean adminAuthenticate(String adminUsername, String adminPassword) {
		if(ldapManagerWebserviceURL != null && adminUsername != null && adminPassword != null) {
			try {
				// URLEncoder with UTF-8 turns spaces into '+' and reserved characters into %XX
				// escapes, so "a b&c" is sent as "a+b%26c" and cannot split the query into extra
				// parameters.
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_ADMIN_AUTHENTICATE + "" +
						"?adminUsername=" + URLEncoder.encode(adminUsername,"UTF-8") +
						"&adminPassword=" + URLEncoder.encode(adminPassword,"UTF-8") 
						).openConnection();
				conn.setRequestMethod("GET");
				
				// The body is read only when getContent yields an InputStream. Any other content
				// type is logged and falls through to the final return false.
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					String result = Utils.readInputStreamContent((InputStream)conn.getContent());
					// A null result from the reader skips the comparison and falls through to
					// false without a log line.
					if(result != null) {
						return (result.equals((SUCCESS_CODE_AUTHENTICATION) + ""));
					}
				} else Utils.log(this.getClass().getName(), "bad connection content in adminAuthenticate:" + adminUsername);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to adminAuthenticate:" + e.getClass().getName());}
		}
		return false;
	}
	
	/**
	 * Same flow as adminAuthenticate, but for an end user's credentials. No admin credentials are
	 * sent, so this works even when the communicator was built with null admin fields.
	 */
	public boolean authenticate(String username, String password) {
		if(ldapManagerWebserviceURL != null && username != null && password != null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_AUTHENTICATE + "" +
						"?username=" + URLEncoder.encode(username,"UTF-8") +
						"&password=" + URLEncoder.encode(password,"UTF-8") 
						).openConnection();
				conn.setRequestMethod("GET");
				
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					String result = Utils.readInputStreamContent((InputStream)conn.getContent());
					if(result != null) {
						return (result.equals(SUCCESS_CODE_AUTHENTICATION + ""));
					}
				} else Utils.log(this.getClass().getName(), "bad connection content in authenticate:" + username);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to authenticate:" + e.getClass().getName());}
		}
		return false;
	}
	
	/**
	 * Requires the stored admin credentials and a non-null domain. True only when the body is
	 * exactly "1000"; a body such as "-500" gives false.
	 */
	public boolean createOrganization(String domain) {
		if(ldapManagerWebserviceURL != null && adminUsername != null && adminPassword != null && domain != null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_ORGANIZATIONS_CREATE + "" +
						"?adminUsername=" + URLEncoder.encode(adminUsername,"UTF-8") +
						"&adminPassword=" + URLEncoder.encode(adminPassword,"UTF-8") +
						"&domain=" + URLEncoder.encode(domain,"UTF-8")
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					String result = Utils.readInputStreamContent((InputStream)conn.getContent());
					if(result != null) {
						return (result.equals(SUCCESS_CODE_ORGANIZATION_CREATE + ""));
					}
				} else Utils.log(this.getClass().getName(), "bad connection content in createOrganization:" + domain);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to createOrganization:" + e.getClass().getName());}
		}
		return false;
	}
	
	/**
	 * Same request shape as createOrganization on the delete endpoint, with the domain as the only
	 * identifying parameter.
	 */
	public boolean deleteOrganization(String domain) {
		if(ldapManagerWebserviceURL != null && adminUsername != null && adminPassword != null && domain != null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_ORGANIZATIONS_DELETE + "" +
						"?adminUsername=" + URLEncoder.encode(adminUsername,"UTF-8") +
						"&adminPassword=" + URLEncoder.encode(adminPassword,"UTF-8") +
						"&domain=" + URLEncoder.encode(domain,"UTF-8")
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					String result = Utils.readInputStreamContent((InputStream)conn.getContent());
					if(result != null) {
						return (result.equals(SUCCESS_CODE_ORGANIZATION_DELETE + ""));
					}
				} else Utils.log(this.getClass().getName(), "bad connection content in deleteOrganization:" + domain);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to deleteOrganization:" + e.getClass().getName());}
		}
		return false;
	}
	
	/**
	 * @return an empty list when an error occurred
	 */
	public List<String> listOrganizations() {
		// The guard needs only the URL and the admin credentials, since this request has no other
		// parameters.
		if(ldapManagerWebserviceURL != null && adminUsername != null && adminPassword != null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_ORGANIZATIONS_LIST + "" +
						"?adminUsername=" + URLEncoder.encode(adminUsername,"UTF-8") +
						"&adminPassword=" + URLEncoder.encode(adminPassword,"UTF-8")
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					String result = Utils.readInputStreamContent((InputStream)conn.getContent());
					if(result != null) {
						try {
							// The anonymous TypeToken subclass keeps the generic type List<String>
							// at runtime so Gson can build it. A body that is not a JSON array of
							// strings throws, the exception is swallowed, and the method falls
							// through to the empty list.
							return gson.fromJson(result, new TypeToken<List<String>>() {}.getType());
						} catch (Exception e) {}
					}
				} else Utils.log(this.getClass().getName(), "bad connection content in listOrganizations");
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to listOrganizations:" + e.getClass().getName());}
		}
		// A new list is created on each failure, so callers may modify it. An empty result may
		// mean either no organizations or any kind of failure.
		return new ArrayList<String>();
	}
	
	/**
	 * Encodes the outcome in the return value: a parsed count when the body is an integer, -1 when
	 * the body is not a stream or not an integer, -2 when building the URL or opening the
	 * connection throws, and -3 when the guard fails. For example, a body of "12" returns 12 and a
	 * body of "abc" returns -1.
	 */
	public int countOrganizations() {
		if(ldapManagerWebserviceURL != null && adminUsername != null && adminPassword != null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_ORGANIZATIONS_COUNT + "" +
						"?adminUsername=" + URLEncoder.encode(adminUsername,"UTF-8") +
						"&adminPassword=" + URLEncoder.encode(adminPassword,"UTF-8")
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					try {
						// A null body makes Integer.parseInt throw NumberFormatException. That
						// exception, like one thrown by the reader itself, is caught by the inner
						// catch, so it leads to -1 rather than -2.
						return Integer.parseInt(Utils.readInputStreamContent((InputStream)conn.getContent()));
					} catch (Exception e) {}
				}
				// Reached after a non-stream body or a failed parse, and logged before returning
				// -1.
				Utils.log(this.getClass().getName(), "bad connection content in countOrganizations");
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to countOrganizations:" + e.getClass().getName()); return -2;}
			// The outer catch returns -2 first, so only the fall-through paths reach this return.
			return -1;
		}
		// The -3 result is returned without contacting the service, when the URL or an admin
		// credential is null.
		return -3;
	}
	
	/**
	 * Domain and phone number are mandatory. gidNumber, uid, password and displayName are
	 * optional; each is omitted from the query when null, and displayName is sent as "name".
	 * isAdmin is appended as "true" or "false", and mbStorage as a decimal "capacity".
	 */
	public boolean createUser(String domain, String gidNumber, String phoneNumber, String uid, String password, String displayName, boolean isAdmin, int mbStorage) {
		if(ldapManagerWebserviceURL != null && adminUsername != null && adminPassword != null && domain != null && phoneNumber != null) {
			try {
				// Example: with uid, password and displayName null, isAdmin false and mbStorage
				// 500, the query ends with "&phoneNumber=...&isAdmin=false&capacity=500" after any
				// gidNumber. The int and boolean need no URL encoding because their text is only
				// digits, a minus sign or letters.
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_USERS_CREATE + "" +
						"?adminUsername=" + URLEncoder.encode(adminUsername,"UTF-8") +
						"&adminPassword=" + URLEncoder.encode(adminPassword,"UTF-8") +
						"&domain=" + URLEncoder.encode(domain,"UTF-8") +
						(gidNumber == null ?
							"" :
							"&gidNumber=" + URLEncoder.encode(gidNumber,"UTF-8")
						) +
						"&phoneNumber=" + URLEncoder.encode(phoneNumber,"UTF-8") +
						(uid == null ?
							"" :
							"&uid=" + URLEncoder.encode(uid,"UTF-8")
						) +
						(password == null ? 
							"" :
							"&password=" + URLEncoder.encode(password, "UTF-8")
						) +
						(displayName == null ? 
							"" :
							"&name=" + URLEncoder.encode(displayName, "UTF-8")
						) +
						"&isAdmin=" + isAdmin + 
						"&capacity=" + mbStorage 
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					String result = Utils.readInputStreamContent((InputStream)conn.getContent());
					if(result != null) {
						// Creation counts as successful only for the exact body "1000"; every
						// error code collapses to false.
						return (result.equals(SUCCESS_CODE_USER_CREATE + ""));
					}
				} else Utils.log(this.getClass().getName(), "bad connection content in createUser:" + domain);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to createUser:" + e.getClass().getName());}
		}
		return false;
	}
	
	/**
	 * The user to delete is identified by domain and phone number, not by uid.
	 */
	public boolean deleteUser(String domain, String phoneNumber) {
		if(ldapManagerWebserviceURL != null && adminUsername != null && adminPassword != null && domain != null && phoneNumber != null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_USERS_DELETE + "" +
						"?adminUsername=" + URLEncoder.encode(adminUsername,"UTF-8") +
						"&adminPassword=" + URLEncoder.encode(adminPassword,"UTF-8") +
						"&domain=" + URLEncoder.encode(domain,"UTF-8") +
						"&phoneNumber=" + URLEncoder.encode(phoneNumber,"UTF-8")
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					String result = Utils.readInputStreamContent((InputStream)conn.getContent());
					if(result != null) {
						return (result.equals(SUCCESS_CODE_USER_DELETE + ""));
					}
				} else Utils.log(this.getClass().getName(), "bad connection content in deleteUser:" + domain);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to deleteUser:" + e.getClass().getName());}
		}
		return false;
	}
	
	/**
	 * @return an empty list when an error occurred
	 */
	public List<Map<String, String>> listUsers(String filter, List<String> mainInfoRequestFields, List<String> localInfoRequestFields) {
		// The guard requires a filter and at least one non-empty attribute list. For example, main
		// ["uid"] with local null passes, while both lists null or empty return an empty list
		// without sending a request.
		if(ldapManagerWebserviceURL != null && adminUsername != null && adminPassword != null && filter != null && 
				(
						(mainInfoRequestFields != null && !mainInfoRequestFields.isEmpty()) || 
						(localInfoRequestFields != null && !localInfoRequestFields.isEmpty())
				)) {
			try {
				// Each non-empty list is serialized by Gson to a JSON array and then URL-encoded,
				// so ["uid","cn"] is sent as mainAttributes=%5B%22uid%22%2C%22cn%22%5D. An empty
				// or null list omits its parameter entirely.
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_USERS_LIST + "" +
						"?adminUsername=" + URLEncoder.encode(adminUsername,"UTF-8") +
						"&adminPassword=" + URLEncoder.encode(adminPassword,"UTF-8") +
						"&filter=" + URLEncoder.encode(filter,"UTF-8") +
						(mainInfoRequestFields == null || mainInfoRequestFields.isEmpty() ? 
								"" :
								"&mainAttributes=" + URLEncoder.encode(String.valueOf(gson.toJson(mainInfoRequestFields)),"UTF-8")
						) +
						(localInfoRequestFields == null || localInfoRequestFields.isEmpty() ?
								"" :
								"&localAttributes=" + URLEncoder.encode(String.valueOf(gson.toJson(localInfoRequestFields)),"UTF-8")
						)
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					String result = Utils.readInputStreamContent((InputStream)conn.getContent());
					if(result != null) {
						try {
							// The body is read as a JSON array of objects, one map per user, with
							// attribute names as keys and string values. A parse failure is
							// swallowed and leads to the empty list below.
							return gson.fromJson(result, new TypeToken<List<Map<String, String>>>() {}.getType());
						} catch (Exception e) {}
					}
				} else Utils.log(this.getClass().getName(), "bad connection content in listUsers:" + filter);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to listUsers:" + e.getClass().getName());}
		}
		return new ArrayList<Map<String,String>>();
	}
	
	/**
	 * Returns the body as received, for example "42", without parsing it. It returns null when the
	 * guard fails, the body is not a stream, or any exception is caught, so callers must parse the
	 * string and handle null themselves.
	 */
	public String countUsers(String filter) {
		if(ldapManagerWebserviceURL != null && adminUsername != null && adminPassword != null && filter != null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_USERS_COUNT + "" +
						"?adminUsername=" + URLEncoder.encode(adminUsername,"UTF-8") +
						"&adminPassword=" + URLEncoder.encode(adminPassword,"UTF-8") +
						"&filter=" + URLEncoder.encode(filter,"UTF-8") 
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					return Utils.readInputStreamContent((InputStream)conn.getContent());
				} else Utils.log(this.getClass().getName(), "bad connection content in countUsers:" + filter);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to countUsers:" + e.getClass().getName());}
		}
		return null;
	}
	
	/**
	 * The three count helpers pass the class filter constants, so the filter argument is never
	 * null. The result carries the same null and raw-string rules as countUsers.
	 */
	public String countAllUsers() {
		return countUsers(FILTER_ALL_USERS);
	}
	
	public String countMainUsers() {
		return countUsers(FILTER_MAIN_USERS);
	}
	
	public String countTempUsers() {
		return countUsers(FILTER_TEMP_USERS);
	}
	
	/**
	 * Registers a user by domain and phone number only. It uses the same admin guard as deleteUser
	 * and accepts the same "1000" success body as createUser.
	 */
	public boolean createTempUser(String domain, String phoneNumber) {
		if(ldapManagerWebserviceURL != null && adminUsername != null && adminPassword != null && domain != null && phoneNumber != null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_USERS_CREATE_TEMP + "" +
						"?adminUsername=" + URLEncoder.encode(adminUsername,"UTF-8") +
						"&adminPassword=" + URLEncoder.encode(adminPassword,"UTF-8") +
						"&domain=" + URLEncoder.encode(domain,"UTF-8") +
						"&phoneNumber=" + URLEncoder.encode(phoneNumber,"UTF-8")
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					String result = Utils.readInputStreamContent((InputStream)conn.getContent());
					if(result != null) {
						return (result.equals(SUCCESS_CODE_USER_CREATE + ""));
					}
				} else Utils.log(this.getClass().getName(), "bad connection content in createUser:" + domain);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to createUser:" + e.getClass().getName());}
		}
		return false;
	}
	
	/**
	 * At least one of username and uidNumber must be non-null; both are sent when both are given.
	 * The body is parsed by Gson into LdapUserIdentity. A null body or a parse failure logs the
	 * identifiers with the raw body and returns null.
	 */
	public LdapUserIdentity findIdentity(String username, String uidNumber) {
		if(ldapManagerWebserviceURL != null && adminUsername != null && adminPassword != null && (username != null || uidNumber != null)) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_IDENTITY + "" +
						"?adminUsername=" + URLEncoder.encode(adminUsername,"UTF-8") +
						"&adminPassword=" + URLEncoder.encode(adminPassword,"UTF-8") +
						(username == null ? "" : "&username=" + URLEncoder.encode(username,"UTF-8")) +
						(uidNumber == null ? "" : "&uidNumber=" + URLEncoder.encode(uidNumber,"UTF-8"))
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					String result = Utils.readInputStreamContent((InputStream)conn.getContent());
					if(result != null) {
						try {
							return gson.fromJson(result, new TypeToken<LdapUserIdentity>() {}.getType());
						} catch (Exception e) {
						}
					}
					// Reached when the body was null or Gson threw. Including the raw body in the
					// log keeps any error code the service returned visible.
					Utils.log(this.getClass().getName(), "bad identity result for " + (username != null ? "username:" + username + " " : "") + (uidNumber != null ? "uidNumber:" + uidNumber + " " : "") + " -> " + result);
				} else Utils.log(this.getClass().getName(), "bad connection content in findIdentity:" + username);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to findIdentity:" + e.getClass().getName());}
		}
		return null;
	}
	
	/**
	 * An admin reset: it replaces the user's password using the stored admin credentials and needs
	 * no old password.
	 */
	public boolean setPassword(String username, String password) {
		if(ldapManagerWebserviceURL != null && adminUsername != null && adminPassword != null && username != null && password != null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_SET_PASSWORD + "" +
						"?adminUsername=" + URLEncoder.encode(adminUsername,"UTF-8") +
						"&adminPassword=" + URLEncoder.encode(adminPassword,"UTF-8") +
						"&username=" + URLEncoder.encode(username,"UTF-8") +
						"&password=" + URLEncoder.encode(password,"UTF-8")  
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					String result = Utils.readInputStreamContent((InputStream)conn.getContent());
					if(result != null) {
						return (result.equals(SUCCESS_CODE_SET_PASSWORD + ""));
					}
				} else Utils.log(this.getClass().getName(), "bad connection content in setPassword:" + username);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to setPassword:" + e.getClass().getName());}
		}
		return false;
	}
	
	/**
	 * Authorized by the ticket and the old password instead of admin credentials; the guard does
	 * not check the admin fields. True only for the exact body "1000".
	 */
	public boolean changePassword(String digestedAuthentication, String oldPassword, String newPassword) {
		if(ldapManagerWebserviceURL != null && digestedAuthentication != null && oldPassword != null && newPassword != null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_CHANGE_PASSWORD + "" +
						"?ticket=" + URLEncoder.encode(digestedAuthentication,"UTF-8") +
						"&oldPassword=" + URLEncoder.encode(oldPassword,"UTF-8") + 
						"&newPassword=" + URLEncoder.encode(newPassword,"UTF-8") 
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					String result = Utils.readInputStreamContent((InputStream)conn.getContent());
					if(result != null) {
						return (result.equals(SUCCESS_CODE_CHANGE_PASSWORD + ""));
					}
				} else Utils.log(this.getClass().getName(), "bad connection content in changePassword:" + digestedAuthentication);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to changePassword:" + e.getClass().getName());}
		}
		return false;
	}
	
	/**
	 * Sends no admin credentials or ticket. It returns the raw body so callers can tell outcomes
	 * apart, for example "1000" for SUCCESS_CODE_SLA or "-700" for
	 * ERROR_CODE_SLA_EXISTING_USERNAME. newDisplayName is optional and sent as "name"; null means
	 * the request failed locally or could not be read.
	 */
	public String slaChangeUsername(String phoneNumber, String newUserpassword, String newUsername, String newDisplayName) {
		if(ldapManagerWebserviceURL != null && phoneNumber != null && newUserpassword != null && newUsername != null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_SLA_CHANGE_USERNAME + "" +
						"?phoneNumber=" + URLEncoder.encode(phoneNumber,"UTF-8") +
						"&password=" + URLEncoder.encode(newUserpassword,"UTF-8") +
						"&username=" + URLEncoder.encode(newUsername,"UTF-8") +
						(newDisplayName == null ? "" : "&name=" + URLEncoder.encode(newDisplayName,"UTF-8")) 
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					return Utils.readInputStreamContent((InputStream)conn.getContent());
				} else Utils.log(this.getClass().getName(), "bad connection content in slaChangeUsername:" + newUsername);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to slaChangeUsername:" + e.getClass().getName());}
		}
		return null;
	}
	
	/**
	 * The userDN argument is sent as the "username" parameter. The body is returned unchecked, and
	 * null means a failed guard, a non-stream body or a caught exception.
	 */
	public String selectFieldByAdminPassword(String userDN, String attributeName) {
		if(ldapManagerWebserviceURL != null && adminUsername != null && adminPassword != null && userDN != null && attributeName != null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_FIELD_SELECT + "" +
						"?adminUsername=" + URLEncoder.encode(adminUsername,"UTF-8") +
						"&adminPassword=" + URLEncoder.encode(adminPassword,"UTF-8") +
						"&username=" + URLEncoder.encode(userDN,"UTF-8") +
						"&field=" + URLEncoder.encode(attributeName,"UTF-8")
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					return Utils.readInputStreamContent((InputStream)conn.getContent());
				} else Utils.log(this.getClass().getName(), "bad connection content in selectFieldByAdminPassword:" + userDN);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to selectFieldByAdminPassword:" + e.getClass().getName());}
		}
		return null;
	}
	
	/**
	 * The value is encoded twice: Base64 over its UTF-8 bytes, then URL encoding of the Base64
	 * text. For example, "ab" becomes "YWI=" and is sent as "YWI%3D", because URLEncoder escapes
	 * the '=' padding as well as '+' and '/'.
	 */
	public boolean changeFieldByAdminPassword(String userDN, String attributeName, String attributeValue) {
		if(ldapManagerWebserviceURL != null && adminUsername != null && adminPassword != null && userDN != null && attributeName != null && attributeValue != null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_FIELD_CHANGE + "" +
						"?adminUsername=" + URLEncoder.encode(adminUsername,"UTF-8") +
						"&adminPassword=" + URLEncoder.encode(adminPassword,"UTF-8") +
						"&username=" + URLEncoder.encode(userDN,"UTF-8") +
						"&field=" + URLEncoder.encode(attributeName,"UTF-8") +
						"&value=" + URLEncoder.encode(new String(Base64.encodeBase64(attributeValue.getBytes("UTF-8"))), "UTF-8")
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					String result = Utils.readInputStreamContent((InputStream)conn.getContent());
					if(result != null) {
						return (result.equals(SUCCESS_CODE_FIELD_CHANGE + ""));
					}
				} else Utils.log(this.getClass().getName(), "bad connection content in changeFieldByAdminPassword:" + userDN);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to changeFieldByAdminPassword:" + e.getClass().getName());}
		}
		return false;
	}
	
	/**
	 * Same request and result rules as selectFieldByAdminPassword, but on the local field
	 * endpoint. The uid number, display name, admin flag, quota and lock status helpers read
	 * through this method.
	 */
	public String selectLocalFieldByAdminPassword(String userDN, String attributeName) {
		if(ldapManagerWebserviceURL != null && adminUsername != null && adminPassword != null && userDN != null && attributeName != null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_LOCAL_FIELD_SELECT + "" +
						"?adminUsername=" + URLEncoder.encode(adminUsername,"UTF-8") +
						"&adminPassword=" + URLEncoder.encode(adminPassword,"UTF-8") +
						"&username=" + URLEncoder.encode(userDN,"UTF-8") +
						"&field=" + URLEncoder.encode(attributeName,"UTF-8")
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					return Utils.readInputStreamContent((InputStream)conn.getContent());
				} else Utils.log(this.getClass().getName(), "bad connection content in selectLocalFieldByAdminPassword:" + userDN);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to selectLocalFieldByAdminPassword:" + e.getClass().getName());}
		}
		return null;
	}
	
	/**
	 * Same Base64-then-URL encoding as changeFieldByAdminPassword, sent to the local change
	 * endpoint. Success is again the exact body "1000".
	 */
	public boolean changeLocalFieldByAdminPassword(String userDN, String localAttributeName, String attributeValue) {
		if(ldapManagerWebserviceURL != null && adminUsername != null && adminPassword != null && userDN != null && localAttributeName != null && attributeValue != null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_LOCAL_FIELD_CHANGE + "" +
						"?adminUsername=" + URLEncoder.encode(adminUsername,"UTF-8") +
						"&adminPassword=" + URLEncoder.encode(adminPassword,"UTF-8") +
						"&username=" + URLEncoder.encode(userDN,"UTF-8") +
						"&field=" + URLEncoder.encode(localAttributeName,"UTF-8") +
						"&value=" + URLEncoder.encode(new String(Base64.encodeBase64(attributeValue.getBytes("UTF-8"))), "UTF-8")
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					String result = Utils.readInputStreamContent((InputStream)conn.getContent());
					if(result != null) {
						return (result.equals(SUCCESS_CODE_FIELD_CHANGE + ""));
					}
				} else Utils.log(this.getClass().getName(), "bad connection content in changeLocalFieldByAdminPassword:" + userDN);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to changeLocalFieldByAdminPassword:" + e.getClass().getName());}
		}
		return false;
	}
	
	/**
	 * The ticket replaces the admin credentials, so the guard needs only the URL, the ticket and
	 * the attribute name. The body is returned raw, or null on failure.
	 */
	public String selectField(String digestedAuthentication, String attributeName) {
		if(ldapManagerWebserviceURL != null && digestedAuthentication != null && attributeName != null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_USER_FIELD_SELECT + "" +
						"?ticket=" + URLEncoder.encode(digestedAuthentication,"UTF-8") +
						"&field=" + URLEncoder.encode(attributeName,"UTF-8")
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					return Utils.readInputStreamContent((InputStream)conn.getContent());
				} else Utils.log(this.getClass().getName(), "bad connection content in selectField:" + digestedAuthentication);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to selectField:" + e.getClass().getName());}
		}
		return null;
	}
	
	/**
	 * Same encoding of the value as the admin variants. The result is compared with
	 * SUCCESS_CODE_USER_FIELD_CHANGE, which is also 1000.
	 */
	public boolean changeField(String digestedAuthentication, String attributeName, String attributeValue) {
		if(ldapManagerWebserviceURL != null && digestedAuthentication != null && attributeName != null && attributeValue != null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_USER_FIELD_CHANGE + "" +
						"?ticket=" + URLEncoder.encode(digestedAuthentication,"UTF-8") +
						"&field=" + URLEncoder.encode(attributeName,"UTF-8") +
						"&value=" + URLEncoder.encode(new String(Base64.encodeBase64(attributeValue.getBytes("UTF-8"))), "UTF-8")
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					String result = Utils.readInputStreamContent((InputStream)conn.getContent());
					if(result != null) {
						return (result.equals(SUCCESS_CODE_USER_FIELD_CHANGE + ""));
					}
				} else Utils.log(this.getClass().getName(), "bad connection content in changeField:" + digestedAuthentication);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to changeField:" + e.getClass().getName());}
		}
		return false;
	}
	
	/**
	 * Ticket-based counterpart of selectLocalFieldByAdminPassword, backing the ticket versions of
	 * the local field helpers.
	 */
	public String selectLocalField(String digestedAuthentication, String attributeName) {
		if(ldapManagerWebserviceURL != null && digestedAuthentication != null && attributeName != null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_USER_LOCAL_FIELD_SELECT + "" +
						"?ticket=" + URLEncoder.encode(digestedAuthentication,"UTF-8") +
						"&field=" + URLEncoder.encode(attributeName,"UTF-8")
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					return Utils.readInputStreamContent((InputStream)conn.getContent());
				} else Utils.log(this.getClass().getName(), "bad connection content in selectLocalField:" + digestedAuthentication);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to selectLocalField:" + e.getClass().getName());}
		}
		return null;
	}
	
	/**
	 * Ticket-based counterpart of changeLocalFieldByAdminPassword, used by changeDisplayName and
	 * changeLockStatus.
	 */
	public boolean changeLocalField(String digestedAuthentication, String localAttributeName, String attributeValue) {
		if(ldapManagerWebserviceURL != null && digestedAuthentication != null && localAttributeName != null && attributeValue != null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_USER_LOCAL_FIELD_CHANGE + "" +
						"?ticket=" + URLEncoder.encode(digestedAuthentication,"UTF-8") +
						"&field=" + URLEncoder.encode(localAttributeName,"UTF-8") +
						"&value=" + URLEncoder.encode(new String(Base64.encodeBase64(attributeValue.getBytes("UTF-8"))), "UTF-8")
					).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					String result = Utils.readInputStreamContent((InputStream)conn.getContent());
					if(result != null) {
						return (result.equals(SUCCESS_CODE_USER_FIELD_CHANGE + ""));
					}
				} else Utils.log(this.getClass().getName(), "bad connection content in changeLocalField:" + digestedAuthentication);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to changeLocalField:" + e.getClass().getName());}
		}
		return false;
	}
	
	/**
	 * These wrappers fix the attribute name and pass through the generic plain-field methods, so
	 * they inherit their null-on-failure result.
	 */
	public String selectRealUsernameByAdminPassword(String userDN) {
		return selectFieldByAdminPassword(userDN, FIELD_USERNAME);
	}
	
	public String selectRealUsername(String digestedAuthentication) {
		return selectField(digestedAuthentication, FIELD_USERNAME);
	}
	
	public String selectPhoneNumberByAdminPassword(String userDN) {
		return selectFieldByAdminPassword(userDN, FIELD_PHONE_NUMBER);
	}
	
	public String selectPhoneNumber(String digestedAuthentication) {
		return selectField(digestedAuthentication, FIELD_PHONE_NUMBER);
	}
	
	public String selectLocalLdapAddressByAdminPassword(String userDN) {
		return selectFieldByAdminPassword(userDN, FIELD_LOCAL_LDAP_ADDRESS);
	}
	
	public String selectLocalLdapAddress(String digestedAuthentication) {
		return selectField(digestedAuthentication, FIELD_LOCAL_LDAP_ADDRESS);
	}
	
	/**
	 * From here, the helpers for uid number, display name, admin flag, quota and lock status go
	 * through the local field methods instead of the plain ones.
	 */
	public String selectUidNumberByAdminPassword(String userDN) {
		return selectLocalFieldByAdminPassword(userDN, FIELD_UID_NUMBER);
	}
	
	public String selectUidNumber(String digestedAuthentication) {
		return selectLocalField(digestedAuthentication, FIELD_UID_NUMBER);
	}
	
	public String selectDisplayNameByAdminPassword(String userDN) {
		return selectLocalFieldByAdminPassword(userDN, FIELD_DISPLAY_NAME);
	}
	
	public String selectDisplayName(String digestedAuthentication) {
		return selectLocalField(digestedAuthentication, FIELD_DISPLAY_NAME);
	}
	
	public boolean changeDisplayNameByAdminPassword(String userDN, String displayName) {
		return changeLocalFieldByAdminPassword(userDN, FIELD_DISPLAY_NAME, displayName);
	}
	
	public boolean changeDisplayName(String digestedAuthentication, String displayName) {
		return changeLocalField(digestedAuthentication, FIELD_DISPLAY_NAME, displayName);
	}
	
	/**
	 * Only the exact string "1" counts as admin. A null result from a failed request, "0", "true"
	 * or any error code string all yield false, so a failure reads the same as "not admin".
	 */
	public boolean selectIsAdminByAdminPassword(String userDN) {
		String isAdminstr = selectLocalFieldByAdminPassword(userDN, FIELD_ADMIN);
		return (isAdminstr != null && isAdminstr.equals("1"));
	}
	
	/**
	 * Same rule as the admin variant, with the ticket identifying the user.
	 */
	public boolean selectIsAdmin(String digestedAuthentication) {
		String isAdminstr = selectLocalField(digestedAuthentication, FIELD_ADMIN);
		return (isAdminstr != null && isAdminstr.equals("1"));
	}
	
	/**
	 * The quota is returned as the raw string and is not parsed into a number, so callers must
	 * parse it and handle null.
	 */
	public String selectQuotaHardByAdminPassword(String userDN) {
		return selectLocalFieldByAdminPassword(userDN, FIELD_QUOTA_HARD);
	}
	
	public String selectQuotaHard(String digestedAuthentication) {
		return selectLocalField(digestedAuthentication, FIELD_QUOTA_HARD);
	}
	
	/**
	 * Returned raw; compare it with the "1" and "0" strings that the changeLockStatus methods
	 * write.
	 */
	public String selectLockStatusByAdminPassword(String userDN) {
		return selectLocalFieldByAdminPassword(userDN, FIELD_LOCK_STATUS);
	}
	
	public String selectLockStatus(String digestedAuthentication) {
		return selectLocalField(digestedAuthentication, FIELD_LOCK_STATUS);
	}
	
	/**
	 * Sets the lock status field to "1" (locked) or "0" (unlocked).
	 * 
	 * @return true when the webservice reports success
	 */
	public boolean changeLockStatusByAdminPassword(String userDN, boolean lock) {
		// Example: lock = true writes "1", which becomes Base64 "MQ==" and is sent as "MQ%3D%3D";
		// lock = false writes "0" through the same steps.
		return changeLocalFieldByAdminPassword(userDN, FIELD_LOCK_STATUS, (lock ? "1" : "0"));
	}
	
	/**
	 * Ticket-based variant, with the same "1"/"0" values and the same encoding as the admin
	 * version.
	 */
	public boolean changeLockStatus(String digestedAuthentication, boolean lock) {
		return changeLocalField(digestedAuthentication, FIELD_LOCK_STATUS, (lock ? "1" : "0"));
	}
	
	/**
	 * The newProfilePackageId value is sent as the "storage" parameter in plain decimal, so 3
	 * becomes "&storage=3". description must be non-null, though it may be empty, or the method
	 * returns false without a request.
	 */
	public boolean increaseQuota(String userDN, int newProfilePackageId, String description) {
		if(ldapManagerWebserviceURL != null && adminUsername != null && adminPassword != null && userDN != null && description != null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(ldapManagerWebserviceURL + WEBSERVICE_SUFFIX_QUOTA_INCREASE + "" +
						"?adminUsername=" + URLEncoder.encode(adminUsername,"UTF-8") +
						"&adminPassword=" + URLEncoder.encode(adminPassword,"UTF-8") +
						"&username=" + URLEncoder.encode(userDN,"UTF-8") +
						"&storage=" + newProfilePackageId +
						"&description=" + URLEncoder.encode(description, "UTF-8")
				).openConnection();
				conn.setRequestMethod("GET");
				if(conn.getContent() != null && conn.getContent() instanceof InputStream) {
					String result = Utils.readInputStreamContent((InputStream)conn.getContent());
					if(result != null) {
						return (result.equals(SUCCESS_CODE_INCREASE_QUOTA + ""));
					}
				} else Utils.log(this.getClass().getName(), "bad connection content in increaseQuota:" + userDN);
			} catch (Exception e) {e.printStackTrace(); Utils.log(this.getClass().getName(), "Cannot connect to LdapManager Webservice to increaseQuota:" + e.getClass().getName());}
		}
		// Reached when the guard fails, the body is not a stream, the read yields null, or an
		// exception was caught.
		return false;
	}
	
}
