/*
 * Calls a remote contest web service over HTTP GET and returns each response body as a string.
 * Each request URL is the base URL, then one of the suffix constants, then URL-encoded query
 * parameters. updateParentsScore authenticates with the admin username and password, while the
 * report and invitation calls identify the caller by a ticket. Every call method returns null when
 * the base URL or a required argument is null, when the connection content is not an InputStream,
 * or when any exception occurs; failures are logged, not thrown.
 */
package ir.pelvazo.contest;

import ir.pelvazo.util.Utils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class ContestClient {

	public static final String WEBSERVICE_SUFFIX_TOP_MEMBERS = "/reports/topMembers";
	public static final String WEBSERVICE_SUFFIX_INVITATIONS = "/reports/invitations";
	public static final String WEBSERVICE_SUFFIX_INVITATION_COUNT = "/reports/invitationCount";
	public static final String WEBSERVICE_SUFFIX_SUCCESSFULL_INVITATION_COUNT = "/reports/successfullInvitationCount";
	public static final String WEBSERVICE_SUFFIX_SCORE = "/reports/score";

	public static final String WEBSERVICE_SUFFIX_SEND_INVITATION = "/invitation/sendInvitation";
	public static final String WEBSERVICE_SUFFIX_UPDATE_PARENTS_SCORE = "/update/updateParentsScore";

	/**
	 * The suffix constants begin with '/' and are appended directly, so this base should not end
	 * in a slash, or the request path would hold a double slash.
	 */
	private String contestWebserviceURL;

	/**
	 * These credentials are read only by updateParentsScore, which sends them as plain query
	 * parameters.
	 */
	private String adminUsername;
	private String adminPassword;

	public ContestClient(String contestWebserviceURL, String adminUsername, String adminPassword) {
		super();
		this.contestWebserviceURL = contestWebserviceURL;
		this.adminUsername = adminUsername;
		this.adminPassword = adminPassword;
	}

	public String getContestWebserviceURL() {
		return contestWebserviceURL;
	}

	public void setContestWebserviceURL(String contestWebserviceURL) {
		this.contestWebserviceURL = contestWebserviceURL;
	}

	public String getAdminUsername() {
		return adminUsername;
	}

	public void setAdminUsername(String adminUsername) {
		this.adminUsername = adminUsername;
	}

	public String getAdminPassword() {
		return adminPassword;
	}

	public void setAdminPassword(String adminPassword) {
		this.adminPassword = adminPassword;
	}

	public String updateParentsScore(String username) {
		String returnItem = null;
		// All four values must be non-null, otherwise no request is sent and null is returned.
		if (contestWebserviceURL != null && adminUsername != null && adminPassword != null && username != null) {
			try {
				// Each value is URL-encoded as UTF-8, so a username "a b" is sent as
				// "username=a+b".
				URL url = new URL(contestWebserviceURL + WEBSERVICE_SUFFIX_UPDATE_PARENTS_SCORE + "?adminUsername="
								+ URLEncoder.encode(adminUsername, "UTF-8") + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8") + "&username="
								+ URLEncoder.encode(username, "UTF-8"));
				HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
				httpConn.setRequestMethod("GET");
				// Only an InputStream result is read into the return value; any other content
				// object is logged with the username and the method returns null.
				if (httpConn.getContent() != null && httpConn.getContent() instanceof InputStream)
					returnItem = Utils.readInputStreamContent((InputStream) httpConn.getContent());
				else
					Utils.log(getClass().getName(), "bad connection content in updateParentsScore:" + username);
			} catch (Exception e) {
				// An HTTP error status makes getContent throw an IOException, so error responses
				// end here too: the exception is printed, logged by class name only, and null is
				// returned.
				e.printStackTrace();
				Utils.log(getClass().getName(),
								"Cannot connect to Contest Webservice to updateParentsScore:" + e.getClass().getName());
			}
		}

		return returnItem;
	}

	public String sendInvitation(String ticket, String phone, String name, String email) {
		String returnItem = null;
		// Ticket, phone and name are required, while email is optional and may be null.
		if (contestWebserviceURL != null && ticket != null && phone != null && name != null) {
			try {
				URL url = new URL(contestWebserviceURL + WEBSERVICE_SUFFIX_SEND_INVITATION + "?ticket=" + URLEncoder.encode(ticket, "UTF-8")
								+ "&phone=" + URLEncoder.encode(phone, "UTF-8") + "&name=" + URLEncoder.encode(name, "UTF-8")
								+ ((email == null) ? "" : ("&email=" + URLEncoder.encode(email, "UTF-8"))));
				HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
				httpConn.setRequestMethod("GET");
				if (httpConn.getContent() != null && httpConn.getContent() instanceof InputStream)
					returnItem = Utils.readInputStreamContent((InputStream) httpConn.getContent());
				else
					Utils.log(getClass().getName(), "bad connection content in sendInvitation:" + ticket);
			} catch (Exception e) {
				e.printStackTrace();
				Utils.log(getClass().getName(), "Cannot connect to Contest Webservice to sendInvitation:" + e.getClass().getName());
			}
		}

		return returnItem;
	}

	public String invitationCount(String ticket) {
		String returnItem = null;
		// The report calls need only the base URL and a ticket; they send no admin credentials.
		if (contestWebserviceURL != null && ticket != null) {
			try {
				URL url = new URL(contestWebserviceURL + WEBSERVICE_SUFFIX_INVITATION_COUNT + "?ticket=" + URLEncoder.encode(ticket, "UTF-8"));
				HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
				httpConn.setRequestMethod("GET");
				if (httpConn.getContent() != null && httpConn.getContent() instanceof InputStream)
					returnItem = Utils.readInputStreamContent((InputStream) httpConn.getContent());
				else
					Utils.log(getClass().getName(), "bad connection content in invitationCount:" + ticket);
			} catch (Exception e) {
				e.printStackTrace();
				Utils.log(getClass().getName(), "Cannot connect to Contest Webservice to invitationCount:" + e.getClass().getName());
			}
		}
		// Null here can mean a missing ticket, unusable content or a failed request; callers
		// cannot tell these cases apart.
		return returnItem;
	}

	public String successfullInvitationCount(String ticket) {
		String returnItem = null;
		if (contestWebserviceURL != null && ticket != null) {
			try {
				URL url = new URL(contestWebserviceURL + WEBSERVICE_SUFFIX_SUCCESSFULL_INVITATION_COUNT + "?ticket=" + URLEncoder.encode(ticket, "UTF-8"));
				HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
				httpConn.setRequestMethod("GET");
				if (httpConn.getContent() != null && httpConn.getContent() instanceof InputStream)
					returnItem = Utils.readInputStreamContent((InputStream) httpConn.getContent());
				else
					Utils.log(getClass().getName(), "bad connection content in successfullInvitationCount:" + ticket);
			} catch (Exception e) {
				e.printStackTrace();
				Utils.log(getClass().getName(),
								"Cannot connect to Contest Webservice to successfullInvitationCount:" + e.getClass().getName());
			}
		}
		return returnItem;
	}

	public String score(String ticket) {
		String returnItem = null;
		if (contestWebserviceURL != null && ticket != null) {
			try {
				URL url = new URL(contestWebserviceURL + WEBSERVICE_SUFFIX_SCORE + "?ticket=" + URLEncoder.encode(ticket, "UTF-8"));
				HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
				httpConn.setRequestMethod("GET");
				if (httpConn.getContent() != null && httpConn.getContent() instanceof InputStream)
					returnItem = Utils.readInputStreamContent((InputStream) httpConn.getContent());
				else
					Utils.log(getClass().getName(), "bad connection content in score:" + ticket);
			} catch (Exception e) {
				e.printStackTrace();
				Utils.log(getClass().getName(), "Cannot connect to Contest Webservice to score:" + e.getClass().getName());
			}
		}
		return returnItem;
	}

	/**
	 * count is appended as a plain decimal without any range check, so 10 gives "&count=10" and
	 * zero or negative values are passed through as they are.
	 */
	public String topMembers(String ticket, int count) {
		String returnItem = null;
		if (contestWebserviceURL != null && ticket != null) {
			try {
				URL url = new URL(contestWebserviceURL + WEBSERVICE_SUFFIX_TOP_MEMBERS + "?ticket=" + URLEncoder.encode(ticket, "UTF-8") + "&count="
								+ count);
				HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
				httpConn.setRequestMethod("GET");
				if (httpConn.getContent() != null && httpConn.getContent() instanceof InputStream)
					returnItem = Utils.readInputStreamContent((InputStream) httpConn.getContent());
				else
					Utils.log(getClass().getName(), "bad connection content in topMembers:" + ticket);
			} catch (Exception e) {
				e.printStackTrace();
				Utils.log(getClass().getName(), "Cannot connect to Contest Webservice to topMembers:" + e.getClass().getName());
			}
		}
		// Returns the raw response text unparsed; its format is whatever the service sends.
		return returnItem;
	}

	public String invitations(String ticket) {
		String returnItem = null;
		if (contestWebserviceURL != null && ticket != null) {
			try {
				URL url = new URL(contestWebserviceURL + WEBSERVICE_SUFFIX_INVITATIONS + "?ticket=" + URLEncoder.encode(ticket, "UTF-8"));
				HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
				httpConn.setRequestMethod("GET");
				if (httpConn.getContent() != null && httpConn.getContent() instanceof InputStream)
					returnItem = Utils.readInputStreamContent((InputStream) httpConn.getContent());
				else
					Utils.log(getClass().getName(), "bad connection content in invitations:" + ticket);
			} catch (Exception e) {
				e.printStackTrace();
				Utils.log(getClass().getName(), "Cannot connect to Contest Webservice to invitations:" + e.getClass().getName());
			}
		}
		// Like the other calls, this returns null on every failure path.
		return returnItem;
	}
}
