/*
 * Builds GET requests to an SMS engine web service and returns the raw response body as a string.
 * Each send or report method first checks the base URL and its own required inputs for null. It
 * then appends a fixed path suffix and URL-encoded query parameters to the base URL, and the
 * shared Gson instance turns recipient lists into JSON arrays. The request goes out when the
 * connection's content is first read, and an InputStream body is handed to
 * Utils.readInputStreamContent. A null input, a non-stream body and any exception all end in a
 * null return, so callers cannot tell these cases apart.
 */
package ir.pelvazo.smsengine;

import com.google.gson.Gson;

import ir.pelvazo.util.Utils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

public class SMSEngineCommunicator {
	/*
	 * Recipient lists are sent in JSON format.
	 */
	
	public static final int ERROR_CODE_DATABASE	=	-400;
	
	public static final int ERROR_CODE_RECIPIENTS	=	-300;
	
	public static final int ERROR_CODE_CHARGE		=	-500;
	
	//SMS_TYPE constants
	public static final int SMS_TYPE_SIGNIN_ALERT		=	1;
	public static final int SMS_TYPE_SEND_INVITATION	=	2;
	public static final int SMS_TYPE_SEND_EMAIL			=	3;
	public static final int SMS_TYPE_REMEMBER_MEETING	=	4;
	public static final int SMS_TYPE_SMS_COMMAND		=	5;
	public static final int SMS_TYPE_CHANGE_PASSWORD	=	6;
	public static final int SMS_TYPE_INVITE_OTHERS_TO_PELVAZO	=	7;
	public static final int SMS_TYPE_ALERT_ADMIN_ERROR	=	9;
	public static final int SMS_TYPE_SEND_SMS			=	10;
	public static final int SMS_TYPE_SEND_CHANNEL_MESSAGE	=	11;

	/**
	 * Each suffix is appended directly to smsEngineWebserviceURL with no separator handling, so a
	 * base URL that already ends in "/" yields a doubled slash such as "//sms/sendSMS".
	 */
	public static final String WEBSERVICE_SUFFIX_SEND_SMS					=	"/sms/sendSMS";
	public static final String WEBSERVICE_SUFFIX_SEND_EMAIL_SMS				=	"/sms/sendEmailSMS";
	public static final String WEBSERVICE_SUFFIX_SEND_CHANNEL_SMS			=	"/sms/sendChannelSMS";
	public static final String WEBSERVICE_SUFFIX_SEND_SMS_BY_ADMIN_PASSWORD	=	"/sms/sendSMSByAdminPassword";
	public static final String WEBSERVICE_SUFFIX_REPORT_STATUS				=	"/sms/reportStatus";

	private String smsEngineWebserviceURL;
	private String adminUsername;
	private String adminPassword;

	/**
	 * Created once in the constructor and reused by every method that sends a recipient list.
	 */
	private Gson gson;

	public SMSEngineCommunicator(String smsEngineWebserviceURL, String adminUsername, String adminPassword) {
		this.smsEngineWebserviceURL = smsEngineWebserviceURL;
		this.adminUsername = adminUsername;
		this.adminPassword = adminPassword;

		gson = new Gson();
	}

	public String getSMSEngineWebserviceURL() {
		return smsEngineWebserviceURL;
	}
	
	public String getAdminUsername() {
		return adminUsername;
	}
	
	public String getAdminPassword() {
		return adminPassword;
	}

	/**
	 * Sends on behalf of username using the admin credentials in place of a ticket. It returns
	 * null when the base URL, either admin credential or any object argument is null. SMS_TYPE is
	 * appended as a plain decimal number, e.g. 10 gives "&type=10".
	 */
	public String sendSMSByAdminPassword(String username, List<String> recipients, String message, int SMS_TYPE){
		if (smsEngineWebserviceURL == null || adminUsername == null || adminPassword == null
				|| username == null || recipients == null || message == null)
			return null;
		
		try {
			/*
			 * Be aware that the admin properties will be sent as plain text,
			 * so the communicating link must be secure 
			 */
			String requestURL		=	smsEngineWebserviceURL + WEBSERVICE_SUFFIX_SEND_SMS_BY_ADMIN_PASSWORD +
										"?adminUsername="		+	URLEncoder.encode(adminUsername, "UTF-8") +
										"&adminPassword="		+	URLEncoder.encode(adminPassword, "UTF-8") +
										"&username="			+	URLEncoder.encode(username, "UTF-8") +
										"&recipients="			+	URLEncoder.encode(gson.toJson(recipients), "UTF-8") +
										"&message="				+	URLEncoder.encode(message, "UTF-8") +
										"&type="				+	SMS_TYPE;

			HttpURLConnection connection = (HttpURLConnection) new URL(requestURL).openConnection();
			connection.setRequestMethod("GET");
			
			// getContent connects and sends the request on first use. An HTTP error status makes
			// HttpURLConnection throw an IOException, which the catch turns into null. A null body
			// or a body of any other type falls through to the log line and the null return.
			if (connection.getContent() != null && (connection.getContent() instanceof InputStream)) {
				return Utils.readInputStreamContent((InputStream)connection.getContent());
			}

			Utils.log(getClass().getName(), "bad connection content in sendSMSByAdminPassword:" + username);

		} catch (Exception e) {
			// Catches any exception, including the checked UnsupportedEncodingException from
			// URLEncoder.encode and any connection failure. Each is printed and logged by class
			// name only, then control falls to the null return.
			e.printStackTrace();
			Utils.log(getClass().getName(), "Cannot connect to SMSEngine Webservice to sendSMSByAdminPassword:" + e.getClass().getName());
		}

		return null;
	}

	/**
	 * Sends message to recipients under the given ticket; if the base URL or any argument is null,
	 * it returns null without contacting the engine.
	 */
	public String sendSMS(String ticket, List<String> recipients, String message){
		if (smsEngineWebserviceURL == null || ticket == null || recipients == null || message == null)
			return null;

		try {
			// Recipients become a JSON array that is then URL-encoded, e.g. ["a","b"] becomes
			// %5B%22a%22%2C%22b%22%5D; an empty list still sends %5B%5D, and a space in message
			// becomes "+".
			String requestURL		=	smsEngineWebserviceURL + WEBSERVICE_SUFFIX_SEND_SMS +
										"?ticket="			+	URLEncoder.encode(ticket, "UTF-8") +
										"&recipients="		+	URLEncoder.encode(gson.toJson(recipients), "UTF-8") +
										"&message="			+	URLEncoder.encode(message, "UTF-8");

			HttpURLConnection connection = (HttpURLConnection) new URL(requestURL).openConnection();
			connection.setRequestMethod("GET");
			
			if (connection.getContent() != null && (connection.getContent() instanceof InputStream)) {
				return Utils.readInputStreamContent((InputStream)connection.getContent());
			}

			Utils.log(getClass().getName(), "bad connection content in sendSMS");

		} catch (Exception e) {
			e.printStackTrace();
			Utils.log(getClass().getName(), "Cannot connect to SMSEngine Webservice to sendSMS:" + e.getClass().getName());
		}

		return null;
	}

	/**
	 * ccRecipients and bccRecipients are optional. When either is null, its query parameter is
	 * left out entirely, while an empty list is still sent as an encoded empty JSON array.
	 */
	public String sendEmailSMS(String ticket, List<String> recipients, List<String> ccRecipients,
			List<String> bccRecipients, String message) {
		if (smsEngineWebserviceURL == null || ticket == null || recipients == null
				|| message == null)
			return null;

		try {
			String requestURL		=	smsEngineWebserviceURL + WEBSERVICE_SUFFIX_SEND_EMAIL_SMS +
										"?ticket="			+	URLEncoder.encode(ticket, "UTF-8") +
										"&recipients="		+	URLEncoder.encode(gson.toJson(recipients), "UTF-8") +
										(ccRecipients == null ? "" :
										"&ccRecipients="	+	URLEncoder.encode(gson.toJson(ccRecipients), "UTF-8")) +
										(bccRecipients == null ? "" :
										"&bccRecipients="	+	URLEncoder.encode(gson.toJson(bccRecipients), "UTF-8")) +
										"&message="			+	URLEncoder.encode(message, "UTF-8");

			HttpURLConnection connection = (HttpURLConnection) new URL(requestURL).openConnection();
			connection.setRequestMethod("GET");
			
			if (connection.getContent() != null && (connection.getContent() instanceof InputStream)) {
				return Utils.readInputStreamContent((InputStream)connection.getContent());
			}

			Utils.log(getClass().getName(), "bad connection content in sendEmailSMS");

		} catch (Exception e) {
			e.printStackTrace();
			Utils.log(getClass().getName(), "Cannot connect to SMSEngine Webservice to sendEmailSMS:" + e.getClass().getName());
		}

		return null;
	}

	/**
	 * Takes the same query parameters and null checks as sendSMS; only the path suffix differs.
	 */
	public String sendChannelSMS(String ticket, List<String> recipients, String message) {
		if (smsEngineWebserviceURL == null || ticket == null || recipients == null || message == null)
			return null;
		
		try {
			String requestURL		=	smsEngineWebserviceURL + WEBSERVICE_SUFFIX_SEND_CHANNEL_SMS +
										"?ticket="			+	URLEncoder.encode(ticket, "UTF-8") +
										"&recipients="		+	URLEncoder.encode(gson.toJson(recipients), "UTF-8") +
										"&message="			+	URLEncoder.encode(message, "UTF-8");

			HttpURLConnection connection = (HttpURLConnection) new URL(requestURL).openConnection();
			connection.setRequestMethod("GET");
			
			if (connection.getContent() != null && (connection.getContent() instanceof InputStream)) {
				return Utils.readInputStreamContent((InputStream)connection.getContent());
			}

			Utils.log(getClass().getName(), "bad connection content in sendChannelSMS");

		} catch (Exception e) {
			e.printStackTrace();
			Utils.log(getClass().getName(), "Cannot connect to SMSEngine Webservice to sendChannelSMS:" + e.getClass().getName());
		}
		
		return null;
	}

	/**
	 * Only the ticket needs a null check and encoding. smsId is a primitive int appended in
	 * decimal, e.g. 42 gives "&smsId=42".
	 */
	public String reportStatus(String ticket, int smsId) {
		if (smsEngineWebserviceURL == null || ticket == null)
			return null;
		
		try {
			String requestURL		=	smsEngineWebserviceURL + WEBSERVICE_SUFFIX_REPORT_STATUS +
										"?ticket="		+	URLEncoder.encode(ticket, "UTF-8") +
										"&smsId="		+	smsId;

			HttpURLConnection connection = (HttpURLConnection) new URL(requestURL).openConnection();
			connection.setRequestMethod("GET");
			
			if (connection.getContent() != null && (connection.getContent() instanceof InputStream)) {
				return Utils.readInputStreamContent((InputStream)connection.getContent());
			}

			Utils.log(getClass().getName(), "bad connection content in reportStatus");

		} catch (Exception e) {
			Utils.log(getClass().getName(), "Cannot connect to SMSEngine Webservice to reportStatus:" + e.getClass().getName());
		}
		
		return null;
	}

	public static void main(String[] args) {
	}
}
