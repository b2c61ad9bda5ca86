/*
 * Collects the parameters of one e-mail send: the admin credentials, sender, recipients, subject
 * and body. It has setters only, so it is filled field by field and read only by whatever
 * serializes it.
 */
package ir.pelvazo.email;

import java.util.List;

/**
 * The JSON body of a request to the e-mail sender service.
 */
public class SendEmailRequest {

	private String ticket;
	private String adminUsername;
	private String adminPassword;
	private String from;
	private List<String> recipients;
	private String subject;
	private String body;

	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

	public void setAdminUsername(String adminUsername) {
		this.adminUsername = adminUsername;
	}

	public void setAdminPassword(String adminPassword) {
		this.adminPassword = adminPassword;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	/**
	 * The list is kept by reference, so later changes to it show up in the request.
	 */
	public void setRecipients(List<String> recipients) {
		this.recipients = recipients;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setBody(String body) {
		this.body = body;
	}
}
