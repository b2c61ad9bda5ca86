/*
 * Client for an HTTP email-sending web service: builds a SendEmailRequest, serialises it to JSON
 * with Gson and POSTs it to the base URL plus a fixed path, returning the raw response body as a
 * string. One route authenticates with the stored admin username and password, the other with a
 * caller-supplied ticket. Subject, body and, on the admin route, the password are URL-encoded as
 * UTF-8 before going into the JSON. A null required argument or any exception yields null instead
 * of a response.
 */
package ir.pelvazo.email;

import com.google.gson.Gson;

import ir.pelvazo.util.Utils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class EmailSenderCommunicator {
	/**
	 * Response code strings; the methods here return the reply unparsed and do not compare it with
	 * these, so callers must inspect it.
	 */
	public static final String SUCCESS_CODE_SEND_EMAIL = "1000";
	
	public static final String ERROR_CODE_RECIPIENTS = "-300";
	
	/**
	 * Path suffixes are appended straight to emailSenderWebserviceURL with no separator handling.
	 */
	public static final String WEBSERVICE_SUFFIX_SEND_EMAIL = "/email/sendEmail";
	
	public static final String WEBSERVICE_SUFFIX_SEND_EMAIL_BY_ADMIN_PASSWORD = "/email/sendEmailByAdminPassword";

	private String emailSenderWebserviceURL;
	
	private String adminUsername;
	
	private String adminPassword;
	
	private Gson gson;

	public EmailSenderCommunicator(String emailSenderWebserviceURL, String adminUsername, String adminPassword) {
		super();
		this.emailSenderWebserviceURL = emailSenderWebserviceURL;
		this.adminUsername = adminUsername;
		this.adminPassword = adminPassword;
		gson = new Gson();
	}

	public String getEmailSenderWebserviceURL() {
		return emailSenderWebserviceURL;
	}

	public String getAdminUsername() {
		return adminUsername;
	}

	public String getAdminPassword() {
		return adminPassword;
	}

	/**
	 * All seven values must be non-null, otherwise null is returned without any network call. from
	 * is sent unencoded and recipients go into the JSON as a list.
	 */
	public String sendEmailByAdminPassword(String from, List<String> recipients, String subject, String body) {
		String emailSenderResponseString = null;
		if (emailSenderWebserviceURL != null && adminUsername != null && adminPassword != null && from != null
				&& recipients != null && subject != null && body != null) {
			try {
				SendEmailRequest sendEmailRequest = new SendEmailRequest();
				sendEmailRequest.setAdminUsername(adminUsername);
				// The encoded form, not the raw password, is what goes into the JSON.
				sendEmailRequest.setAdminPassword(URLEncoder.encode(adminPassword, "UTF-8"));
				sendEmailRequest.setFrom(from);
				sendEmailRequest.setRecipients(recipients);
				sendEmailRequest.setSubject(URLEncoder.encode(subject, "UTF-8"));
				sendEmailRequest.setBody(URLEncoder.encode(body, "UTF-8"));

				String sendEmailRequestJsonString = gson.toJson(sendEmailRequest);
				HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(emailSenderWebserviceURL + WEBSERVICE_SUFFIX_SEND_EMAIL_BY_ADMIN_PASSWORD).openConnection();
				httpURLConnection.setRequestMethod("POST");
				// Needed before getOutputStream so the request can carry a body.
				httpURLConnection.setDoOutput(true);
				httpURLConnection.setRequestProperty("Accept-Charset", StandardCharsets.UTF_8.name());
				httpURLConnection.setRequestProperty("Content-Type", "application/json");
				OutputStream os = httpURLConnection.getOutputStream();
				os.write(sendEmailRequestJsonString.getBytes(StandardCharsets.UTF_8));
				
				// getContent sends the request and reads the reply; only an InputStream result is
				// read into the returned string, and anything else leaves it null and is logged.
				if (httpURLConnection.getContent() != null && httpURLConnection.getContent() instanceof InputStream) {
					emailSenderResponseString = Utils.readInputStreamContent((InputStream) httpURLConnection.getContent());
				} else {
					Utils.log(getClass().getName(), "bad connection content in sendEmailByAdminPassword:" + from);
				}
			} catch (Exception e) {
				e.printStackTrace();
				Utils.log(getClass().getName(), "Cannot connect to EmailSender Webservice to sendEmailByAdminPassword:" + e.getClass().getName());
			}
		}
		return emailSenderResponseString;
	}

	/**
	 * Ticket route: the admin fields are not used or checked, so only the URL, ticket, recipients,
	 * subject and body must be non-null.
	 */
	public String sendEmail(String ticket, List<String> recipients, String subject, String body) {
		String emailSenderResponseString = null;
		if (emailSenderWebserviceURL != null && ticket != null && recipients != null && subject != null && body != null) {
			try {
				SendEmailRequest sendEmailRequest = new SendEmailRequest();
				sendEmailRequest.setTicket(ticket);
				sendEmailRequest.setRecipients(recipients);
				sendEmailRequest.setSubject(URLEncoder.encode(subject, "UTF-8"));
				sendEmailRequest.setBody(URLEncoder.encode(body, "UTF-8"));

				String sendEmailRequestJsonString = gson.toJson(sendEmailRequest);
				HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(emailSenderWebserviceURL + WEBSERVICE_SUFFIX_SEND_EMAIL).openConnection();
				httpURLConnection.setRequestMethod("POST");
				httpURLConnection.setDoOutput(true);
				httpURLConnection.setRequestProperty("Accept-Charset", StandardCharsets.UTF_8.name());
				httpURLConnection.setRequestProperty("Content-Type", "application/json");
				OutputStream os = httpURLConnection.getOutputStream();
				os.write(sendEmailRequestJsonString.getBytes(StandardCharsets.UTF_8));
				
				// Same handling as the admin route: only an InputStream reply is returned,
				// otherwise null is logged and returned.
				if (httpURLConnection.getContent() != null && httpURLConnection.getContent() instanceof InputStream) {
					emailSenderResponseString = Utils.readInputStreamContent((InputStream) httpURLConnection.getContent());
				} else {
					Utils.log(getClass().getName(), "bad connection content in sendEmail");
				}
			} catch (Exception e) {
				e.printStackTrace();
				Utils.log(getClass().getName(), "Cannot connect to EmailSender Webservice to sendEmail:" + e.getClass().getName());
			}
		}
		return emailSenderResponseString;
	}
}
