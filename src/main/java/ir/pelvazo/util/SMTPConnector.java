/*
 * Sends one plain-text mail with a UTF-8 subject and body to every given address as a TO recipient
 * over authenticated SMTP, and returns true only after sendMessage and close have finished.
 * Failures are logged by exception class name and give false.
 */
package ir.pelvazo.util;

import com.sun.mail.smtp.SMTPTransport;

import java.util.Date;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class SMTPConnector {

	public static boolean postMail(final String smtpServerAddress, final String from, final String password,
			final String recipients[], final String subject, final String message) {
		boolean result = false;
		try {
			// These are the JVM-wide system properties, so the host and auth settings persist for
			// other mail sessions in the process.
			Properties properties = System.getProperties();
			properties.put("mail.smtp.host", smtpServerAddress);
			properties.put("mail.smtp.auth", "true");
			Session session = Session.getInstance(properties, null);
			MimeMessage mimeMessage = new MimeMessage(session);
			mimeMessage.setFrom(new InternetAddress(from));
			mimeMessage.setSubject(subject, "UTF-8");
			mimeMessage.setContent(message, "text/plain; charset=UTF-8");
			mimeMessage.setSentDate(new Date());
			InternetAddress recipientAddress[] = new InternetAddress[recipients.length];
			for (int i = 0; i < recipients.length; i++) {
				recipientAddress[i] = new InternetAddress(recipients[i]);
			}
			mimeMessage.setRecipients(Message.RecipientType.TO, recipientAddress);
			SMTPTransport transport = (SMTPTransport) session.getTransport("smtp");
			// The sender address doubles as the SMTP login name.
			transport.connect(smtpServerAddress, from, password);
			transport.sendMessage(mimeMessage, mimeMessage.getAllRecipients());
			transport.close();
			result = true;
		} catch (Exception e) {
			Utils.log(SMTPConnector.class.getName(), "sending email got an exception:" + e.getClass().getName());
		}
		return result;
	}
}
