/*
 * Wraps a remote invitation and scoring web service behind blocking HTTP GET calls, with one
 * public method per endpoint. Each call first checks its required inputs for null. It then builds
 * a URL from three parts: the base address stored at construction, a path constant, and
 * URL-encoded query parameters. Admin calls add a username and password; user calls add a ticket.
 * The response body is read through Utils. Plain-number replies are parsed as int or double and
 * returned unchanged, so the service's own status codes reach the caller directly, while JSON
 * replies go through the shared Gson instance into lists or maps. Failures are reported by return
 * value, not by exception: ERROR_CODE_PARSE_ERROR or ERROR_CODE_CONNECTION_ERROR for numeric
 * methods, and null for list and map methods.
 */
package ir.pelvazo.invitation;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.pelvazo.sql.property.impl.SQLPropertyDate;
import ir.pelvazo.util.Utils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Holds the base URL, the admin credentials and one Gson instance. No method here reassigns them
 * after construction, so one instance serves any number of calls.
 */
public class InvitationManagerCommunicator
{
	/**
	 * Shares the value 1000 with SUCCESS and the other success constants, so a createAccount
	 * result can be compared with any of them.
	 */
	public static final int CREATE_ACCOUNT_SUCCESS = 1000;
	/**
	 * No method here returns this value itself. It can reach a caller only as the parsed reply of
	 * createAccount, because the local failure values are -500 and -666.
	 */
	public static final int CREATE_ACCOUNT_FAILED = -2000;
	/**
	 * Possible createAccount replies. They pass through unchanged, since createAccount returns
	 * whatever integer the service sends.
	 */
	public static final int ERROR_CREATE_ACCOUNT_CODE_NOT_VALID_UIDNUMBER = -101;
	public static final int ERROR_CREATE_ACCOUNT_CODE_UID_EXIST = -1100;
	/**
	 * Every path constant begins with '/' and is appended directly, so a base address ending in
	 * '/' produces a double slash in the request URL.
	 */
	private String invitationManagerWebserviceURL;
	/**
	 * Used both to serialize list arguments into query parameters (listScoreByAdmin, inviteList)
	 * and to parse JSON replies into typed lists and maps.
	 */
	private Gson gson;
	/**
	 * Sent as query parameters by every admin method except inviteByAdmin, which takes its own
	 * pair as arguments. If either field is null, those methods skip the request and return their
	 * failure value.
	 */
	private String adminUsername, adminPassword;

	/**
	 * The body is empty, so running the class as a program does nothing.
	 */
	public static void main(String[] args)
	{
	}

	/**
	 * Stores the arguments without checking them. A null is noticed only later, by the guard at
	 * the top of each method that needs it.
	 */
	public InvitationManagerCommunicator(String invitationWebserviceURL, String adminUsername, String adminPassword)
	{
		this.invitationManagerWebserviceURL = invitationWebserviceURL;
		this.adminUsername = adminUsername;
		this.adminPassword = adminPassword;
		this.gson = new Gson();
	}
	
	public String getInvitationManagerWebserviceURL()
	{
		return invitationManagerWebserviceURL;
	}

	public String getAdminUsername()
	{
		return adminUsername;
	}

	public String getAdminPassword()
	{
		return adminPassword;
	}
	
	/**
	 * The integer constants mirror replies from the service, and several names share one value.
	 * For example, every success code is 1000 and every authentication code is -200. A result
	 * therefore identifies its cause only together with the method that returned it.
	 */
	public static final int SUCCESS_DELETE_ACCOUNT = 1000;
	/**
	 * deleteAccount appends this path to the base URL, and the query string starts right after it
	 * with '?'.
	 */
	public static final String WEBSERVICE_SUFFIX_ACCOUNT_DELETE = "/account/delete";
	/**
	 * -100 also appears as ERROR_CODE_INVITATION_EXIST,
	 * ERROR_CODE_INVITATION_COUNT_INVALID_UIDNUMBER and several score codes, so check which method
	 * returned it before reading it as a missing uid.
	 */
	public static final int ERRPR_CODE_DELETE_ACCOUNT_UID_NOT_EXIST = -100;
	public static final int ERROR_CODE_DELETE_ACCOUNT_AUTHENTICATION = -200;
	public static final int SUCCESS_INVITE = 1000;
	public static final int ERROR_CODE_INVITATION_EXIST = -100;

	/**
	 * Path used by createAccount. The reply is compared with the CREATE_ACCOUNT_* and
	 * ERROR_CREATE_ACCOUNT_* values above.
	 */
	public static final String WEBSERVICE_SUFFIX_ACCOUNT_CREATE = "/account/create";
	public static final int ERROR_CODE_CREATE_ACCOUNT_AUTHENTICATION = -200;

	public static final String WEBSERVICE_SUFFIX_TOP_MEMBERS_BY_ADMIN = "/top/membersByAdmin";
	public static final int ERROR_CODE_TOP_MEMBERS_AUTHENTICATION = -200;


	public static final int ERROR_CODE_GET_TOP_SCORE_AUTHENTICATION = -200;

	/**
	 * Path used by renewExpiredInvitations. Its reply is returned as an int, and 1000 means
	 * success.
	 */
	public static final String WEBSERVICE_SUFFIX_INVITATION_RENEW = "/invitation/renew";
	public static final int SUCCESS_RENEW_EXPIRED_INVITATION = 1000;

	public static final int ERROR_CODE_RENEW_EXPIRED_INVITATION_AUTHENTICATION = -200;
	/**
	 * renewExpiredInvitations returns the service's integer as is, so this -400 reaches the caller
	 * unchanged.
	 */
	public static final int ERROR_CODE_RENEW_EXPIRED_INVITATION_NOT_ALLOWED = -400;

	public static final String WEBSERVICE_SUFFIX_INVITATION_INVITE_LIST = "/invitation/inviteList";

	/**
	 * ERROR_CODE_PHONE_NUMBER_EXIST and ERROR_CODE_PHONE_NUMBER_NULL are both -300. An invite
	 * result of -300 cannot be told apart by value alone.
	 */
	public static final int ERROR_CODE_PHONE_NUMBER_EXIST = -300;

	/**
	 * Path used by invite, which authenticates with a ticket.
	 */
	public static final String WEBSERVICE_SUFFIX_INVITATION_INVITE = "/invitation/invite";

	/**
	 * Path used by inviteByAdmin, which authenticates with credentials passed as arguments.
	 */
	public static final String WEBSERVICE_SUFFIX_INVITATION_INVITE_BY_ADMIN = "/invitation/inviteByAdmin";

	/**
	 * General success value, equal to every other success constant in the class.
	 */
	public static final int SUCCESS = 1000;
	public static final int ERROR_CODE_UIDNUMBER_NOT_EXIST = -150;
	/**
	 * Possible integer replies of invite and inviteByAdmin. Both methods return the parsed reply
	 * without interpreting it.
	 */
	public static final int ERROR_CODE_INVITE_FAILED = -450;
	public static final int ERROR_CODE_INVITE_IS_NOT_ALLOWED = -350;
	public static final int ERROR_CODE_PHONE_NUMBER_NULL = -300;


	public static final int ERROR_CODE_INVITE_AUTHENTICATION = -200;

	public static final int ERROR_CODE_INVITATION_LIST_AUTHENTICATION = -200;
	/**
	 * Possible replies for list requests with a bad invited or inviter uidNumber. The list methods
	 * parse JSON, so such a numeric reply would not become a list.
	 */
	public static final int ERROR_CODE_INVITATION_LIST_INVITED_UIDNUMBER = -120;
	public static final int ERROR_CODE_INVITATION_LIST_INVITER_UIDNUMBER = -130;

	public static final int ERROR_CODE_INVITATION_COUNT_AUTHENTICATION = -200;
	public static final int ERROR_CODE_INVITATION_COUNT_INVALID_UIDNUMBER = -100;

	public static final int ERROR_CODE_SELECT_SCORE_UIDNUMBER_NOT_EXIST = -100;

	/**
	 * Admin paths take adminUsername and adminPassword in the query. Their /user/ counterparts
	 * take a ticket instead.
	 */
	public static final String WEBSERVICE_SUFFIX_ADMIN_SCORE_ACTIVITY_LIST = "/admin/scoreActivityList";

	public static final String WEBSERVICE_SUFFIX_USER_SCORE_ACTIVITY_LIST = "/user/scoreActivityList";

	public static final String WEBSERVICE_SUFFIX_ADMIN_SCORE = "/admin/score";

	/**
	 * Path used by listScoreByAdmin, which sends many uidNumbers at once as a JSON array.
	 */
	public static final String WEBSERVICE_SUFFIX_ADMIN_LISTSCORE = "/admin/listScore";

	public static final String WEBSERVICE_SUFFIX_USER_SCORE = "/user/score";

	public static final String WEBSERVICE_SUFFIX_ADMIN_INVITATION_COUNT = "/admin/invitationCount";

	public static final String WEBSERVICE_SUFFIX_USER_INVITATION_COUNT = "/user/invitationCount";
	
	public static final String WEBSERVICE_SUFFIX_ADMIN_INVITATION_LIST = "/admin/invitationList";

	public static final String WEBSERVICE_SUFFIX_USER_INVITATION_LIST = "/user/invitationList";
	
	/**
	 * Path used by updateUidNumber.
	 */
	public static final String WEBSERVICE_SUFFIX_CACHE_UPDATE_UIDNUMBER = "/cache/updateUidNumber";

	public static final String WEBSERVICE_SUFFIX_TOP_SCORE_BY_ADMIN = "/top/scoreByAdmin";

	public static final String WEBSERVICE_SUFFIX_TOP_SCORE_BY_USER = "/top/scoreByUser";

	public static final String WEBSERVICE_SUFFIX_TOP_MEMBERS_BY_USER = "/top/membersByUser";

	
	public static final int ERROR_CODE_GET_SCORE_ACTIVITY_AUTHENTICATION = -200;
	
	public static final int ERROR_CODE_GET_TOP_MEMBERS_AUTHENTICATION = -200;
	
	
	public static final int ERROR_CODE_GET_SCORE_ACTIVITY_UIDNUMBER_NOT_EXIST = -100;
	
	public static final int ERROR_CODE_GET_SCORE_AUTHENTICATION = -200;
	
	
	public static final int ERROR_CODE_GET_SCORE_UID_NOT_FOUND = -100;
	
	public static final int ERROR_CODE_USER_AUTHENTICATION = -200;
	
	public static final int ERROR_CODE_AUTHENTICATION = -200;
	
		
	/**
	 * Returned locally whenever no reply could be used. That covers a null required input, a
	 * response that is not a stream, and any exception while building the URL, connecting or
	 * reading. The double-returning methods return it widened to -666.0.
	 */
	public static final int ERROR_CODE_CONNECTION_ERROR = -666;
	/**
	 * Returned locally when a numeric reply does not parse. The double methods return -500.0, so a
	 * genuine score of -500 and a parse failure look the same to the caller.
	 */
	public static final int ERROR_CODE_PARSE_ERROR = -500;

	/**
	 * Sends one uidNumber to the cache-update path using the stored admin credentials. Returns the
	 * integer the service replies with, or one of the two local error codes.
	 */
	public int updateUidNumber(String uidNumber) 
	{
		// All four values are required. If any is null, no request is made and the method falls
		// through to ERROR_CODE_CONNECTION_ERROR.
		if (invitationManagerWebserviceURL != null && adminUsername != null && adminPassword != null && uidNumber != null)
			try
			{
				// Each value is URL-encoded as UTF-8 so that '&', '=' or spaces inside it cannot
				// split the query. For example, a password a&b is sent as a%26b.
				URL url = new URL(invitationManagerWebserviceURL + WEBSERVICE_SUFFIX_CACHE_UPDATE_UIDNUMBER + "?adminUsername=" + URLEncoder.encode(adminUsername, "UTF-8") + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8") + "&uidNumber=" + URLEncoder.encode(uidNumber, "UTF-8"));
				HttpURLConnection huc = (HttpURLConnection)url.openConnection();
				// The method is set before getContent below, because getContent is what opens the
				// connection and sends the request.
				huc.setRequestMethod("GET"); 
				// Only an InputStream reply is read; null or any other content type is logged and
				// ends in ERROR_CODE_CONNECTION_ERROR. An HTTP error status makes
				// HttpURLConnection throw while fetching content, which lands in the outer catch.
				if (huc.getContent() != null && huc.getContent() instanceof InputStream) 
				{
					String content = Utils.readInputStreamContent((InputStream)huc.getContent());
					try
					{
						// Integer.parseInt accepts only an optional sign and digits. Text with
						// surrounding spaces or a trailing newline, such as "1000\n", throws here
						// and is reported as ERROR_CODE_PARSE_ERROR.
						return Integer.parseInt(content);
					}
					catch(Exception e)
					{
						Utils.log(this.getClass().getName(), content + " -> PARSE ERROR");
						return ERROR_CODE_PARSE_ERROR;
					}
				}
				else
					Utils.log(this.getClass().getName(), "bad connection content in cacheUpdateUidNumber:" + uidNumber);
			}
			catch (Exception e)
			{
				// The stack trace goes to standard error and a short line naming the exception
				// class goes to Utils.log. The exception is not rethrown, so the caller sees only
				// the return value.
				e.printStackTrace();
				Utils.log(this.getClass().getName(), "Cannot connect to InvitationManager Webservice to cacheUpdateUidNumber:" + e.getClass().getName());
			}
		// Reached on a failed guard, on non-stream content, or after the catch.
		return ERROR_CODE_CONNECTION_ERROR;
	}
	
	/**
	 * Fetches score-activity records under the stored admin credentials, with every filter
	 * optional. Returns the JSON array parsed into InvitationManagerReportScoreActivity objects.
	 * Null means failure, and Gson also returns null for an empty body.
	 */
	public List<InvitationManagerReportScoreActivity> scoreActivityByAdmin(String uidNumber, Date startDate, Date endDate, Double startScore, Double endScore, Integer limit, Integer isAscInt, String orderField, Boolean isAsc)
	{
		// uidNumber is optional here, unlike in scoreByAdmin. Only the base URL and credentials
		// are required.
		if (invitationManagerWebserviceURL != null && adminUsername != null && adminPassword != null)
			try
			{
				// Each filter is appended only when non-null, so an all-null call sends just the
				// credentials. Dates are formatted with SQLPropertyDate.SIMPLE_DATE_FORMAT and
				// then encoded. Numbers are appended as Java prints them: limit 10 gives &limit=10
				// and startScore 1.0E7 gives &startScore=1.0E7. Both isAsc and isAscInt write an
				// isAsc parameter, so with both set the query carries two, for example
				// &isAsc=true&limit=5&isAsc=1.
				URL url = new URL(invitationManagerWebserviceURL + WEBSERVICE_SUFFIX_ADMIN_SCORE_ACTIVITY_LIST + "?adminUsername=" + URLEncoder.encode(adminUsername, "UTF-8") + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8") + 
					(startDate == null ? "" : "&startDate=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(startDate), "UTF-8")) + 
					(endDate == null ? "" : "&endDate=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(endDate), "UTF-8")) + 
					(isAsc == null ? "" : "&isAsc=" + isAsc) + 
					(limit == null ? "" : "&limit=" + limit) + 
					(isAscInt == null ? "" : "&isAsc=" + isAscInt) +
					(orderField == null ? "" : "&orderField=" + URLEncoder.encode(orderField, "UTF-8")) +
					(uidNumber == null ? "" : "&uidNumber=" + URLEncoder.encode(uidNumber, "UTF-8")) +
					(startScore == null ? "" : "&startScore=" + startScore) +
					(endScore == null ? "" : "&endScore=" + endScore));
				HttpURLConnection huc = (HttpURLConnection)url.openConnection();
				huc.setRequestMethod("GET"); 
				// Same content check as in updateUidNumber. The non-stream branch logs and leads
				// to the null at the end.
				if (huc.getContent() != null && huc.getContent() instanceof InputStream) 
				{
					String content = Utils.readInputStreamContent((InputStream)huc.getContent());
					try
					{
						// The anonymous TypeToken subclass keeps the generic element type at run
						// time. That is what lets Gson build InvitationManagerReportScoreActivity
						// elements instead of generic maps.
						return gson.fromJson(content, new TypeToken<List<InvitationManagerReportScoreActivity>>(){}.getType());
					}
					catch(Exception e)
					{
						Utils.log(this.getClass().getName(), content + " -> PARSE ERROR");
						// A malformed reply returns null, the same value as a connection failure.
						// Only the log tells the two apart.
						return null;
					}
				}
				else
					Utils.log(this.getClass().getName(), "bad connection content in getInvitationListByAdmin");
			}
			catch (Exception e)
			{
				// Any exception, including a malformed URL built from a bad base address, ends
				// here and then returns null.
				e.printStackTrace();
				Utils.log(this.getClass().getName(), "Cannot connect to InvitationManager Webservice to getInvitationListByAdmin" + e.getClass().getName());
			}
		return null;
	}

	/**
	 * User counterpart of scoreActivityByAdmin. The ticket replaces the admin credentials, no
	 * uidNumber filter is sent, and the same optional filters and null-on-failure rule apply.
	 */
	public List<InvitationManagerReportScoreActivity> scoreActivity(String ticket, Date startDate, Date endDate, Double startScore, Double endScore, Integer limit, Integer isAscInt, String orderField, Boolean isAsc)
	{
		// Only the base URL and ticket are required. The stored admin fields are not consulted, so
		// this works on an instance built with null credentials.
		if (invitationManagerWebserviceURL != null && ticket != null)
			try
			{
				// Filters follow the same rules as in scoreActivityByAdmin, including the two
				// possible isAsc parameters.
				URL url = new URL(invitationManagerWebserviceURL + WEBSERVICE_SUFFIX_USER_SCORE_ACTIVITY_LIST + "?ticket=" + URLEncoder.encode(ticket, "UTF-8") +
					(startDate == null ? "" : "&startDate=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(startDate), "UTF-8")) + 
					(endDate == null ? "" : "&endDate=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(endDate), "UTF-8")) + 
					(isAsc == null ? "" : "&isAsc=" + isAsc) + 
					(limit == null ? "" : "&limit=" + limit) + 
					(isAscInt == null ? "" : "&isAsc=" + isAscInt) +
					(orderField == null ? "" : "&orderField=" + URLEncoder.encode(orderField, "UTF-8")) +
					(startScore == null ? "" : "&startScore=" + startScore) +
					(endScore == null ? "" : "&endScore=" + endScore));
				HttpURLConnection huc = (HttpURLConnection)url.openConnection();
				huc.setRequestMethod("GET"); 
				if (huc.getContent() != null && huc.getContent() instanceof InputStream) 
				{
					String content = Utils.readInputStreamContent((InputStream)huc.getContent());
					try
					{
						// Parsed the same way as in scoreActivityByAdmin, into a typed list of
						// score-activity records.
						return gson.fromJson(content, new TypeToken<List<InvitationManagerReportScoreActivity>>(){}.getType());
					}
					catch(Exception e)
					{
						Utils.log(this.getClass().getName(), content + " -> PARSE ERROR");
						return null;
					}
				}
				else
					Utils.log(this.getClass().getName(), "bad connection content in getScoreActivity");
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(this.getClass().getName(), "Cannot connect to InvitationManager getScoreActivity Webservice" + e.getClass().getName());
			}
		return null;
	}

	/**
	 * Reads one account's score as a double under admin credentials. Callers detect failure by
	 * comparing the result with ERROR_CODE_PARSE_ERROR or ERROR_CODE_CONNECTION_ERROR, since an
	 * int constant compares equal to its widened double.
	 */
	public double scoreByAdmin(String uidNumber)
	{
		// A null uidNumber skips the request and returns -666.0.
		if (invitationManagerWebserviceURL != null && adminUsername != null && adminPassword != null && uidNumber != null)
			try
			{
				URL url = new URL(invitationManagerWebserviceURL + WEBSERVICE_SUFFIX_ADMIN_SCORE + "?adminUsername=" + URLEncoder.encode(adminUsername, "UTF-8") + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8") + "&uidNumber=" + URLEncoder.encode(uidNumber, "UTF-8"));
				HttpURLConnection huc = (HttpURLConnection)url.openConnection();
				huc.setRequestMethod("GET"); 
				if (huc.getContent() != null && huc.getContent() instanceof InputStream) 
				{
					String content = Utils.readInputStreamContent((InputStream)huc.getContent());
					try
					{
						// Unlike Integer.parseInt, Double.parseDouble trims surrounding
						// whitespace, so a reply such as "12.5\n" parses to 12.5. A reply of
						// "1000" parses to 1000.0.
						return Double.parseDouble(content);
					}
					catch(Exception e)
					{
						Utils.log(this.getClass().getName(), content + " -> PARSE ERROR");
						return ERROR_CODE_PARSE_ERROR;
					}
				}
				else
					Utils.log(this.getClass().getName(), "bad connection content in getScoreByAdmin");
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(this.getClass().getName(), "Cannot connect to InvitationManager Webservice to getScoreByAdmin" + e.getClass().getName());
			}
		return ERROR_CODE_CONNECTION_ERROR;
	}

	/**
	 * Looks up many scores in one request. The list is serialized to a JSON array, for example
	 * ["7","9"], encoded into uidNumbersList, and the reply is parsed as a JSON object of string
	 * keys to string values. Returns null on any failure.
	 */
	public Map<String, String> listScoreByAdmin(List<String> uidNumbers)
	{ 
		// A null list skips the request. An empty list is still sent, as the array [].
		if (invitationManagerWebserviceURL != null && adminUsername != null && adminPassword != null && uidNumbers != null)
			try
			{
				String json = gson.toJson(uidNumbers);
				// The whole JSON text is URL-encoded, so its quotes, brackets and commas travel as
				// percent escapes inside one query parameter.
				URL url = new URL(invitationManagerWebserviceURL + WEBSERVICE_SUFFIX_ADMIN_LISTSCORE + "?adminUsername=" + URLEncoder.encode(adminUsername, "UTF-8") + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8") + "&uidNumbersList=" + URLEncoder.encode(json, "UTF-8"));
				HttpURLConnection huc = (HttpURLConnection)url.openConnection();
				huc.setRequestMethod("GET"); 
				if (huc.getContent() != null && huc.getContent() instanceof InputStream) 
				{
					String content = Utils.readInputStreamContent((InputStream)huc.getContent());
					try
					{
						return gson.fromJson(content, new TypeToken<Map<String, String>>(){}.getType());
					}
					catch(Exception e)
					{
						// Unlike the other methods, an unparsable body is printed to standard
						// output rather than sent to Utils.log. The method then returns null.
						System.out.println(content);
						return null;
					}
				}
				else
					Utils.log(this.getClass().getName(), "bad connection content in listScoreByAdmin:" + adminUsername);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(this.getClass().getName(), "Cannot connect to InvitationManager Webservice to listScoreByAdmin:" + e.getClass().getName());
			}
		return null;
	}


	/**
	 * User counterpart of scoreByAdmin, identified by ticket alone. It has the same double results
	 * and the same -500.0 and -666.0 failure values.
	 */
	public double score(String ticket)
	{
		if (invitationManagerWebserviceURL != null && ticket != null)
			try
			{
				URL url = new URL(invitationManagerWebserviceURL + WEBSERVICE_SUFFIX_USER_SCORE + "?ticket=" + URLEncoder.encode(ticket, "UTF-8"));
				HttpURLConnection huc = (HttpURLConnection)url.openConnection();
				huc.setRequestMethod("GET"); 
				if (huc.getContent() != null && huc.getContent() instanceof InputStream) 
				{
					String content = Utils.readInputStreamContent((InputStream)huc.getContent());
					try
					{
						// Parsed as in scoreByAdmin, so surrounding whitespace in the reply is
						// tolerated.
						return Double.parseDouble(content);
					}
					catch(Exception e)
					{
						Utils.log(this.getClass().getName(), content + " -> PARSE ERROR");
						return ERROR_CODE_PARSE_ERROR;
					}
				}
				else
					Utils.log(this.getClass().getName(), "bad connection content in userGetScore");
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(this.getClass().getName(), "Cannot connect to InvitationManager Webservice to userGetScore:" + e.getClass().getName());
			}
		return ERROR_CODE_CONNECTION_ERROR;
	}

	/**
	 * Counts invitations that match optional filters under admin credentials, and returns the
	 * integer reply or a local error code. Query names mix styles and must match the service as
	 * written: phone_number, sending_attempt, invited_uidNumber and inviter_uidNumber use
	 * underscores, while startDate, isAsc and orderField use camel case.
	 */
	public int invitationCountByAdmin(String phoneNumber, String name, String status, Date startDate, Date endDate, Boolean isAsc, String orderField, Integer sendingAttempt, String invitedUidNumber, String inviterUidNumber)
	{
		// No filter is required. With every filter null, only the credentials are sent.
		if (invitationManagerWebserviceURL != null && adminUsername != null && adminPassword != null)
			try
			{
				// Each non-null filter adds one parameter. For example, sendingAttempt 3 appends
				// &sending_attempt=3, and a name with spaces is percent-encoded by URLEncoder,
				// which writes spaces as '+'.
				URL url = new URL(invitationManagerWebserviceURL + WEBSERVICE_SUFFIX_ADMIN_INVITATION_COUNT + "?adminUsername=" + URLEncoder.encode(adminUsername, "UTF-8") + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8") + 
					(phoneNumber == null ? "" : "&phone_number=" + URLEncoder.encode(phoneNumber, "UTF-8")) +
					(name == null ? "" : "&name=" + URLEncoder.encode(name, "UTF-8")) + 
					(status == null ? "" : "&status=" + URLEncoder.encode(status, "UTF-8")) + 
					(startDate == null ? "" : "&startDate=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(startDate), "UTF-8")) + 
					(endDate == null ? "" : "&endDate=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(endDate), "UTF-8")) + 
					(isAsc == null ? "" : "&isAsc=" + isAsc) + 
					(orderField == null ? "" : "&orderField=" + URLEncoder.encode(orderField, "UTF-8")) +
					(sendingAttempt == null ? "" : "&sending_attempt=" + sendingAttempt) +
					(invitedUidNumber == null ? "" : "&invited_uidNumber=" + URLEncoder.encode(invitedUidNumber, "UTF-8")) +
					(inviterUidNumber == null ? "" : "&inviter_uidNumber=" + URLEncoder.encode(inviterUidNumber, "UTF-8")));
				HttpURLConnection huc = (HttpURLConnection)url.openConnection();
				huc.setRequestMethod("GET"); 
				if (huc.getContent() != null && huc.getContent() instanceof InputStream) 
				{
					String content = Utils.readInputStreamContent((InputStream)huc.getContent());
					try
					{
						// The count comes back as plain text and goes through the same strict
						// integer parse as updateUidNumber.
						return Integer.parseInt(content);
					}
					catch(Exception e)
					{
						Utils.log(this.getClass().getName(), content + " -> PARSE ERROR");
						return ERROR_CODE_PARSE_ERROR;
					}
				}
				else
					Utils.log(this.getClass().getName(), "bad connection content in getInvitationCountByAdmin");
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(this.getClass().getName(), "Cannot connect to InvitationManager Webservice to getInvitationCountByAdmin" + e.getClass().getName());
			}
		return ERROR_CODE_CONNECTION_ERROR;		
	}

	/**
	 * User counterpart of invitationCountByAdmin. The ticket replaces the credentials, and
	 * orderField and the two uidNumber filters are not accepted.
	 */
	public int invitationCount(String ticket, String phoneNumber, String name, String status, Date startDate, Date endDate, Boolean isAsc, Integer sendingAttempt)
	{
		// Only the base URL and ticket are required. The admin fields are not used.
		if (invitationManagerWebserviceURL != null && ticket != null)
			try
			{
				URL url = new URL(invitationManagerWebserviceURL + WEBSERVICE_SUFFIX_USER_INVITATION_COUNT + "?ticket=" + URLEncoder.encode(ticket, "UTF-8") + 
					(phoneNumber == null ? "" : "&phone_number=" + URLEncoder.encode(phoneNumber, "UTF-8")) +
					(name == null ? "" : "&name=" + URLEncoder.encode(name, "UTF-8")) + 
					(status == null ? "" : "&status=" + URLEncoder.encode(status, "UTF-8")) + 
					(startDate == null ? "" : "&startDate=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(startDate), "UTF-8")) + 
					(endDate == null ? "" : "&endDate=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(endDate), "UTF-8")) + 
					(isAsc == null ? "" : "&isAsc=" + isAsc) + 
					(sendingAttempt == null ? "" : "&sending_attempt=" + sendingAttempt));
				HttpURLConnection huc = (HttpURLConnection)url.openConnection();
				huc.setRequestMethod("GET"); 
				if (huc.getContent() != null && huc.getContent() instanceof InputStream) 
				{
					String content = Utils.readInputStreamContent((InputStream)huc.getContent());
					try
					{
						return Integer.parseInt(content);
					}
					catch(Exception e)
					{
						Utils.log(this.getClass().getName(), content + " -> PARSE ERROR");
						return ERROR_CODE_PARSE_ERROR;
					}
				}
				else
					Utils.log(this.getClass().getName(), "bad connection content in getInvitationCount");
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(this.getClass().getName(), "Cannot connect to InvitationManager Webservice to getInvitationCount" + e.getClass().getName());
			}
		return ERROR_CODE_CONNECTION_ERROR;						
	}

	/**
	 * Returns invitation records that match optional filters, parsed into
	 * InvitationManagerReportInvitation objects, or null on any failure. Here limit and isAscInt
	 * come before isAsc, unlike the count methods. Both are Integer, so swapping them in a call
	 * still compiles.
	 */
	public List<InvitationManagerReportInvitation> invitationListByAdmin(String phoneNumber, String name, String status, Date startDate, Date endDate, Integer limit, Integer isAscInt, Boolean isAsc, String orderField, Integer sendingAttempt, String invitedUidNumber, String inviterUidNumber)
	{
		if (invitationManagerWebserviceURL != null && adminUsername != null && adminPassword != null)
			try
			{
				// Same filters as invitationCountByAdmin plus limit and isAscInt. Setting both
				// isAsc and isAscInt sends two isAsc parameters.
				URL url = new URL(invitationManagerWebserviceURL + WEBSERVICE_SUFFIX_ADMIN_INVITATION_LIST + "?adminUsername=" + URLEncoder.encode(adminUsername, "UTF-8") + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8") + 
					(phoneNumber == null ? "" : "&phone_number=" + URLEncoder.encode(phoneNumber, "UTF-8")) +
					(name == null ? "" : "&name=" + URLEncoder.encode(name, "UTF-8")) + 
					(status == null ? "" : "&status=" + URLEncoder.encode(status, "UTF-8")) + 
					(startDate == null ? "" : "&startDate=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(startDate), "UTF-8")) + 
					(endDate == null ? "" : "&endDate=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(endDate), "UTF-8")) + 
					(isAsc == null ? "" : "&isAsc=" + isAsc) + 
					(limit == null ? "" : "&limit=" + limit) + 
					(isAscInt == null ? "" : "&isAsc=" + isAscInt) +
					(orderField == null ? "" : "&orderField=" + URLEncoder.encode(orderField, "UTF-8")) +
					(sendingAttempt == null ? "" : "&sending_attempt=" + sendingAttempt) +
					(invitedUidNumber == null ? "" : "&invited_uidNumber=" + URLEncoder.encode(invitedUidNumber, "UTF-8")) +
					(inviterUidNumber == null ? "" : "&inviter_uidNumber=" + URLEncoder.encode(inviterUidNumber, "UTF-8")));
				HttpURLConnection huc = (HttpURLConnection)url.openConnection();
				huc.setRequestMethod("GET"); 
				if (huc.getContent() != null && huc.getContent() instanceof InputStream) 
				{
					String content = Utils.readInputStreamContent((InputStream)huc.getContent());
					try
					{
						// The TypeToken keeps the generic element type at run time, so each array
						// element becomes an InvitationManagerReportInvitation.
						return gson.fromJson(content, new TypeToken<List<InvitationManagerReportInvitation>>(){}.getType());
					}
					catch(Exception e)
					{
						Utils.log(this.getClass().getName(), content + " -> PARSE ERROR");
						return null;
					}
				}
				else
					Utils.log(this.getClass().getName(), "bad connection content in getInvitationListByAdmin");
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(this.getClass().getName(), "Cannot connect to InvitationManager Webservice to getInvitationListByAdmin" + e.getClass().getName());
			}
		return null;	
	}
	
	
	/**
	 * User counterpart of invitationListByAdmin, authenticated by ticket. It has no inviter or
	 * invited uidNumber filters.
	 */
	public List<InvitationManagerReportInvitation> invitationList(String ticket, String phoneNumber, String name, String status, Date startDate, Date endDate, Integer limit, Integer isAscInt, Boolean isAsc, String orderField, Integer sendingAttempt)
	{
		if (invitationManagerWebserviceURL != null && ticket != null)
			try
			{
				URL url = new URL(invitationManagerWebserviceURL + WEBSERVICE_SUFFIX_USER_INVITATION_LIST + "?ticket=" + URLEncoder.encode(ticket, "UTF-8") + 
					(phoneNumber == null ? "" : "&phone_number=" + URLEncoder.encode(phoneNumber, "UTF-8")) +
					(name == null ? "" : "&name=" + URLEncoder.encode(name, "UTF-8")) + 
					(status == null ? "" : "&status=" + URLEncoder.encode(status, "UTF-8")) + 
					(startDate == null ? "" : "&startDate=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(startDate), "UTF-8")) + 
					(endDate == null ? "" : "&endDate=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(endDate), "UTF-8")) + 
					(isAsc == null ? "" : "&isAsc=" + isAsc) + 
					(limit == null ? "" : "&limit=" + limit) + 
					(isAscInt == null ? "" : "&isAsc=" + isAscInt) +
					(orderField == null ? "" : "&orderField=" + URLEncoder.encode(orderField, "UTF-8")) +
					(sendingAttempt == null ? "" : "&sending_attempt=" + sendingAttempt));
				HttpURLConnection huc = (HttpURLConnection)url.openConnection();
				huc.setRequestMethod("GET"); 
				if (huc.getContent() != null && huc.getContent() instanceof InputStream) 
				{
					String content = Utils.readInputStreamContent((InputStream)huc.getContent());
					try
					{
						// Gson returns null for an empty body, so null here does not always mean
						// the reply was malformed.
						return gson.fromJson(content, new TypeToken<List<InvitationManagerReportInvitation>>(){}.getType());
					}
					catch(Exception e)
					{
						Utils.log(this.getClass().getName(), content + " -> PARSE ERROR");
						return null;
					}
				}
				else
					Utils.log(this.getClass().getName(), "bad connection content in getInvitationList");
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(this.getClass().getName(), "Cannot connect to InvitationManager getInvitationList Webservice" + e.getClass().getName());
			}
		return null;		
	}

	/**
	 * Sends an invitation for inviterUidNumber. It authenticates with the adminUser and adminPass
	 * arguments, not the stored credentials, and returns the service's integer code or a local
	 * error code.
	 */
	public int inviteByAdmin(String adminUser, String adminPass, String inviterUidNumber, String smsContent, String emailContent, String phoneNumber, String email, String name, Date sendingToDate, Integer sendingFrequency, Date inviteDate)
	{ 
		// smsContent, inviterUidNumber and phoneNumber are required along with the passed
		// credentials. email, emailContent, name, both dates and sendingFrequency are optional.
		if (invitationManagerWebserviceURL != null && adminUser != null && adminPass != null && smsContent != null && inviterUidNumber != null && phoneNumber != null)
			try
			{	
				URL url = new URL(invitationManagerWebserviceURL + WEBSERVICE_SUFFIX_INVITATION_INVITE_BY_ADMIN + "?adminUsername=" + URLEncoder.encode(adminUser, "UTF-8") + "&adminPassword=" + URLEncoder.encode(adminPass, "UTF-8") + "&inviter_uidNumber=" + URLEncoder.encode(inviterUidNumber, "UTF-8") + "&sms_content=" + URLEncoder.encode(smsContent, "UTF-8") + "&phone_number=" + URLEncoder.encode(phoneNumber, "UTF-8") + 
					(email == null ? "" : "&email=" + URLEncoder.encode(email, "UTF-8") + (emailContent == null ? "" : "&email_content=" + URLEncoder.encode(emailContent, "UTF-8"))) +
					(name == null ? "" : "&name=" + URLEncoder.encode(name, "UTF-8")) +	
					(sendingToDate == null ? "" : "&sending_to_date=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(sendingToDate), "UTF-8")) +
					(sendingFrequency == null ? "" : "&sending_frequency=" + sendingFrequency) +
					(inviteDate == null ? "" : "&invite_date=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(inviteDate), "UTF-8")));
				HttpURLConnection huc = (HttpURLConnection)url.openConnection();
				huc.setRequestMethod("GET"); 
				if (huc.getContent() != null && huc.getContent() instanceof InputStream) 
				{
					String content = Utils.readInputStreamContent((InputStream)huc.getContent());
					try
					{
						// The reply is returned as is, so codes such as SUCCESS_INVITE,
						// ERROR_CODE_PHONE_NUMBER_EXIST and ERROR_CODE_INVITE_IS_NOT_ALLOWED reach
						// the caller unchanged.
						return Integer.parseInt(content);
					}
					catch(Exception e)
					{
						Utils.log(this.getClass().getName(), content + " -> PARSE ERROR");
						return ERROR_CODE_PARSE_ERROR;
					}
				}
				else
					Utils.log(this.getClass().getName(), "bad connection content in inviteByAdmin:admin -> " + adminUser);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(this.getClass().getName(), "Cannot connect to InvitationManager Webservice to inviteByAdmin" + e.getClass().getName());
			}
		return ERROR_CODE_CONNECTION_ERROR;
	}
	
	/**
	 * User counterpart of inviteByAdmin, authenticated by ticket. It takes no inviter or
	 * invite-date parameter, and returns the service's integer code or a local error code.
	 */
	public int invite(String ticket, String smsContent, String emailContent, String phoneNumber, String email, String name, Date sendingToDate, Integer sendingFrequency)
	{ 
		// The stored admin fields are not consulted. Only the base URL, ticket, smsContent and
		// phoneNumber must be non-null.
		if (invitationManagerWebserviceURL != null && ticket != null && smsContent != null && phoneNumber != null)
			try
			{	
				URL url = new URL(invitationManagerWebserviceURL + WEBSERVICE_SUFFIX_INVITATION_INVITE + "?ticket=" + URLEncoder.encode(ticket, "UTF-8") + "&sms_content=" + URLEncoder.encode(smsContent, "UTF-8") + "&phone_number=" + URLEncoder.encode(phoneNumber, "UTF-8") + 
					(email == null ? "" : "&email=" + URLEncoder.encode(email, "UTF-8") + (emailContent == null ? "" : "&email_content=" + URLEncoder.encode(emailContent, "UTF-8"))) +
					(sendingToDate == null ? "" : "&sending_to_date=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(sendingToDate), "UTF-8") + (sendingFrequency == null ? "" : "&sending_frequency=" + sendingFrequency)) +
					(name == null ? "" : "&name=" + URLEncoder.encode(name, "UTF-8")));
				HttpURLConnection huc = (HttpURLConnection)url.openConnection();
				huc.setRequestMethod("GET"); 
				if (huc.getContent() != null && huc.getContent() instanceof InputStream) 
				{
					String content = Utils.readInputStreamContent((InputStream)huc.getContent());
					try
					{
						return Integer.parseInt(content);
					}
					catch(Exception e)
					{
						Utils.log(this.getClass().getName(), content + " -> PARSE ERROR");
						return ERROR_CODE_PARSE_ERROR;
					}
				}
				else
					Utils.log(this.getClass().getName(), "bad connection content in invite");
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(this.getClass().getName(), "Cannot connect to InvitationManager Webservice to invite" + e.getClass().getName());
			}
		return  ERROR_CODE_CONNECTION_ERROR;
	}

	/**
	 * Sends a batch of invitation requests in one call, serialized as a JSON array in the request
	 * parameter. Returns the reply parsed as a string-to-string map, or null on any failure.
	 */
	public Map<String, String> inviteList(String ticket, List<InvitationManagerListInviteRequest> requests)
	{ 
		// A null list skips the request. An empty list is still sent, as [].
		if (invitationManagerWebserviceURL != null && ticket != null && requests != null)
			try
			{
				// the serialized list is URL-encoded as a whole because it is sent in the query
				String publicKeyJSON = gson.toJson(requests);
				// The whole batch travels in the query string of a GET, so a larger batch gives a
				// proportionally longer URL.
				URL url = new URL(invitationManagerWebserviceURL + WEBSERVICE_SUFFIX_INVITATION_INVITE_LIST + "?ticket=" + URLEncoder.encode(ticket, "UTF-8") + "&request=" + URLEncoder.encode(publicKeyJSON, "UTF-8"));
				HttpURLConnection huc = (HttpURLConnection)url.openConnection();
				huc.setRequestMethod("GET"); 
				if (huc.getContent() != null && huc.getContent() instanceof InputStream) 
				{
					String content = Utils.readInputStreamContent((InputStream)huc.getContent());
					try
					{
						// The reply is read as one JSON object of string keys to string values.
						// Any non-string value that Gson cannot coerce to a string ends in the
						// catch below.
						return gson.fromJson(content, new TypeToken<Map<String, String>>(){}.getType());
					}
					catch(Exception e)
					{
						// Unlike the other methods, the unparsable body itself is not logged, only
						// a fixed marker.
						Utils.log(this.getClass().getName(), "ERROR_CODE_PARSE_ERROR");
						return null;
					}
				}
				else
					Utils.log(this.getClass().getName(), "bad connection content in inviteList");
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(this.getClass().getName(), "Cannot connect to InvitationManager Webservice to inviteList" + e.getClass().getName());
			}
		// Logged on every path that reaches this point: a null required input, non-stream content,
		// or an exception. A parse failure has already returned above.
		Utils.log(this.getClass().getName(), "ERROR_CODE_CONNECTION_ERROR");
		return null;
	}

	/**
	 * Sends a renewal request for the ticket's user relative to one date and returns the service's
	 * code. Possible values include SUCCESS_RENEW_EXPIRED_INVITATION and
	 * ERROR_CODE_RENEW_EXPIRED_INVITATION_NOT_ALLOWED, alongside the local error codes.
	 */
	public int renewExpiredInvitations(String ticket, Date date)
	{ 
		// The date is required here, unlike the optional dates elsewhere. A null date skips the
		// request and returns ERROR_CODE_CONNECTION_ERROR.
		if (invitationManagerWebserviceURL != null && ticket != null && date != null)
			try
			{
				// The date is formatted with SQLPropertyDate.SIMPLE_DATE_FORMAT before encoding,
				// the same as the date filters in the list and count methods.
				URL url = new URL(invitationManagerWebserviceURL + WEBSERVICE_SUFFIX_INVITATION_RENEW + "?ticket=" + URLEncoder.encode(ticket, "UTF-8") + "&date=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(date), "UTF-8"));
				HttpURLConnection huc = (HttpURLConnection)url.openConnection();
				huc.setRequestMethod("GET"); 
				if (huc.getContent() != null && huc.getContent() instanceof InputStream) 
				{
					String content = Utils.readInputStreamContent((InputStream)huc.getContent());
					try
					{
						return Integer.parseInt(content);
					}
					catch(Exception e)
					{
						Utils.log(this.getClass().getName(), content + " -> PARSE ERROR");
						return ERROR_CODE_PARSE_ERROR;
					}
				}
				else
					Utils.log(this.getClass().getName(), "bad connection content in renew");
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(this.getClass().getName(), "Cannot connect to InvitationManager Webservice to renew" + e.getClass().getName());
			}
		return ERROR_CODE_CONNECTION_ERROR;
	}

	/**
	 * Reads a single top score as a double using only the stored credentials; no filter is sent.
	 * Failure values are -500.0 and -666.0.
	 */
	public double topScoreByAdmin()
	{
		if (invitationManagerWebserviceURL != null && adminUsername != null && adminPassword != null)
			try
			{
				URL url = new URL(invitationManagerWebserviceURL + WEBSERVICE_SUFFIX_TOP_SCORE_BY_ADMIN + "?adminUsername=" + URLEncoder.encode(adminUsername, "UTF-8") + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8"));
				HttpURLConnection huc = (HttpURLConnection)url.openConnection();
				huc.setRequestMethod("GET"); 
				if (huc.getContent() != null && huc.getContent() instanceof InputStream) 
				{
					String content = Utils.readInputStreamContent((InputStream)huc.getContent());
					try
					{
						// Double.parseDouble also accepts forms such as "1e3" and "NaN", which
						// come back as numbers, not as parse errors.
						return Double.parseDouble(content);
					}
					catch(Exception e)
					{
						Utils.log(this.getClass().getName(), content + " -> PARSE ERROR");
						return ERROR_CODE_PARSE_ERROR;
					}
				}
				else
					Utils.log(this.getClass().getName(), "bad connection content in getTopScoreByAdmin");
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(this.getClass().getName(), "Cannot connect to InvitationManager getTopScoreByAdmin Webservice " + e.getClass().getName());
			}
		return ERROR_CODE_CONNECTION_ERROR;
	}

	/**
	 * User counterpart of topScoreByAdmin, identified by ticket, with the same double results.
	 */
	public double topScore(String ticket)
	{
		if (invitationManagerWebserviceURL != null && ticket != null)
			try
			{
				URL url = new URL(invitationManagerWebserviceURL + WEBSERVICE_SUFFIX_TOP_SCORE_BY_USER + "?ticket=" + URLEncoder.encode(ticket, "UTF-8"));
				HttpURLConnection huc = (HttpURLConnection)url.openConnection();
				huc.setRequestMethod("GET"); 
				if (huc.getContent() != null && huc.getContent() instanceof InputStream) 
				{
					String content = Utils.readInputStreamContent((InputStream)huc.getContent());
					try
					{
						return Double.parseDouble(content);
					}
					catch(Exception e)
					{
						Utils.log(this.getClass().getName(), content + " -> PARSE ERROR");
						return ERROR_CODE_PARSE_ERROR;
					}
				} 
				else
					Utils.log(this.getClass().getName(), "bad connection content in getTopScore");
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(this.getClass().getName(), "Cannot connect to InvitationManager getTopScore Webservice " + e.getClass().getName());
			}
		return ERROR_CODE_CONNECTION_ERROR;
	}

	/**
	 * Returns the member report list under admin credentials, parsed into
	 * InvitationManagerReportMember objects, or null on failure. A null limit omits the parameter
	 * and leaves the size to the service.
	 */
	public List<InvitationManagerReportMember> topMembersByAdmin(Integer limit)
	{
		if (invitationManagerWebserviceURL != null && adminUsername != null && adminPassword != null)
			try
			{
				// limit is appended without encoding because an Integer prints only digits and a
				// sign. For example, 20 gives &limit=20, and negative values are sent as they are.
				URL url = new URL(invitationManagerWebserviceURL + WEBSERVICE_SUFFIX_TOP_MEMBERS_BY_ADMIN + "?adminUsername=" + URLEncoder.encode(adminUsername, "UTF-8") + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8") + (limit == null ? "" : ("&limit=" + limit)));
				HttpURLConnection huc = (HttpURLConnection)url.openConnection();
				huc.setRequestMethod("GET"); 
				if (huc.getContent() != null && huc.getContent() instanceof InputStream) 
				{
					String content = Utils.readInputStreamContent((InputStream)huc.getContent());
					try
					{
						// The TypeToken gives Gson the element type, so each JSON object becomes
						// an InvitationManagerReportMember.
						return gson.fromJson(content, new TypeToken<List<InvitationManagerReportMember>>(){}.getType());
					}
					catch(Exception e)
					{
						Utils.log(this.getClass().getName(), content + " -> PARSE ERROR");
						return null;
					}
				}
				else
					Utils.log(this.getClass().getName(), "bad connection content in getTopMembersByAdmin");
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(this.getClass().getName(), "Cannot connect to InvitationManager getTopMembersByAdmin Webservice " + e.getClass().getName());
			}
		return null;
	}

	/**
	 * User counterpart of topMembersByAdmin, authenticated by ticket, with the same optional limit
	 * and null-on-failure rule.
	 */
	public List<InvitationManagerReportMember> topMembers(String ticket, Integer limit)
	{
		if (invitationManagerWebserviceURL != null && ticket != null)
			try
			{
				URL url = new URL(invitationManagerWebserviceURL + WEBSERVICE_SUFFIX_TOP_MEMBERS_BY_USER + "?ticket=" + URLEncoder.encode(ticket, "UTF-8") + (limit == null ? "" : ("&limit=" + limit)));
				HttpURLConnection huc = (HttpURLConnection)url.openConnection();
				huc.setRequestMethod("GET"); 
				if (huc.getContent() != null && huc.getContent() instanceof InputStream) 
				{
					String content = Utils.readInputStreamContent((InputStream)huc.getContent());
					try
					{
						return gson.fromJson(content, new TypeToken<List<InvitationManagerReportMember>>(){}.getType());
					}
					catch(Exception e)
					{
						Utils.log(this.getClass().getName(), content + " -> PARSE ERROR");
						return null;
					}
				} 
				else
					Utils.log(this.getClass().getName(), "bad connection content in getTopMembers");
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(this.getClass().getName(), "Cannot connect to InvitationManager getTopMembers Webservice " + e.getClass().getName());
			}
		return null;
	}

	/**
	 * Registers uidNumber under organization with the stored admin credentials. Returns the
	 * service code, for example CREATE_ACCOUNT_SUCCESS or ERROR_CREATE_ACCOUNT_CODE_UID_EXIST, or
	 * a local error code.
	 */
	public int createAccount(String uidNumber, String organization)
	{ 
		// organization is required as well as uidNumber. Either being null skips the request.
		if (invitationManagerWebserviceURL != null && adminUsername != null && adminPassword != null && uidNumber != null && organization != null)
			try 
			{
				URL url = new URL(invitationManagerWebserviceURL + WEBSERVICE_SUFFIX_ACCOUNT_CREATE + "?adminUsername=" + URLEncoder.encode(adminUsername, "UTF-8") + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8") + "&uidNumber=" + URLEncoder.encode(uidNumber, "UTF-8") + "&organization=" + URLEncoder.encode(organization, "UTF-8"));
				HttpURLConnection huc = (HttpURLConnection)url.openConnection();
				huc.setRequestMethod("GET"); 
				if (huc.getContent() != null && huc.getContent() instanceof InputStream) 
				{
					String content = Utils.readInputStreamContent((InputStream)huc.getContent());
					try
					{
						// CREATE_ACCOUNT_SUCCESS and SUCCESS are both 1000, so a successful reply
						// matches either constant.
						return Integer.parseInt(content);
					}
					catch(Exception e)
					{
						Utils.log(this.getClass().getName(), content + " -> PARSE ERROR");
						return ERROR_CODE_PARSE_ERROR;
					}
				}
				else
					Utils.log(this.getClass().getName(), "bad connection content in craeteAccount:" + uidNumber);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(this.getClass().getName(), "Cannot connect to InvitationManager Webservice to createAccount" + e.getClass().getName());
			}
		return ERROR_CODE_CONNECTION_ERROR;
	}
	
	/**
	 * Removes the account for uidNumber under the stored admin credentials. Returns the service's
	 * code, for example SUCCESS_DELETE_ACCOUNT or ERROR_CODE_DELETE_ACCOUNT_AUTHENTICATION, or a
	 * local error code.
	 */
	public int deleteAccount(String uidNumber)
	{ 
		if (invitationManagerWebserviceURL != null && adminUsername != null && adminPassword != null && uidNumber != null)
			try 
			{
				URL url = new URL(invitationManagerWebserviceURL + WEBSERVICE_SUFFIX_ACCOUNT_DELETE + "?adminUsername=" + URLEncoder.encode(adminUsername, "UTF-8") + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8") + "&uidNumber=" + URLEncoder.encode(uidNumber, "UTF-8"));
				HttpURLConnection huc = (HttpURLConnection)url.openConnection();
				huc.setRequestMethod("GET"); 
				if (huc.getContent() != null && huc.getContent() instanceof InputStream) 
				{
					String content = Utils.readInputStreamContent((InputStream)huc.getContent());
					try
					{
						// A reply of -100 here corresponds to
						// ERRPR_CODE_DELETE_ACCOUNT_UID_NOT_EXIST. It passes through unchanged
						// like any other integer.
						return Integer.parseInt(content);
					}
					catch(Exception e)
					{
						Utils.log(this.getClass().getName(), content + " -> PARSE ERROR");
						return ERROR_CODE_PARSE_ERROR;
					}
				}
				else
					Utils.log(this.getClass().getName(), "bad connection content in deleteAccount:" + uidNumber);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(this.getClass().getName(), "Cannot connect to InvitationManager Webservice to deleteAccount" + e.getClass().getName());
			}
		// Reached when a required value is null, the content is not a stream, or an exception was
		// caught.
		return ERROR_CODE_CONNECTION_ERROR;
	}
}
