/*
 * Checks a user name and password by opening a mail store connection to a configured server and
 * closing it again at once. The server address, port and protocol come from the constructor or the
 * setters and are read on each authenticate call, so a change takes effect on the next check.
 */
package ir.pelvazo.util;

import java.util.Properties;

import javax.mail.Session;
import javax.mail.Store;

public final class ImapAuthenticator {

	private String imapServerAddress;
	private String imapServerPort;
	private String imapProtocol;

	public ImapAuthenticator(final String imapServerAddress, final String imapServerPort, final String imapProtocol) {
		this.imapServerAddress = imapServerAddress;
		this.imapServerPort = imapServerPort;
		this.imapProtocol = imapProtocol;
	}

	/**
	 * @return the imapServerAddress
	 */
	public String getImapServerAddress() {
		return this.imapServerAddress;
	}

	/**
	 * @param imapServerAddress
	 *            the imapServerAddress to set
	 */
	public void setImapServerAddress(final String imapServerAddress) {
		this.imapServerAddress = imapServerAddress;
	}

	/**
	 * @return the imapServerPort
	 */
	public String getImapServerPort() {
		return this.imapServerPort;
	}

	/**
	 * @param imapServerPort
	 *            the imapServerPort to set
	 */
	public void setImapServerPort(final String imapServerPort) {
		this.imapServerPort = imapServerPort;
	}

	/**
	 * @return the imapProtocol
	 */
	public String getImapProtocol() {
		return this.imapProtocol;
	}

	/**
	 * @param imapProtocol
	 *            the imapProtocol to set
	 */
	public void setImapProtocol(final String imapProtocol) {
		this.imapProtocol = imapProtocol;
	}

	public boolean authenticate(final String username, final String password) {
		// A missing setting or user name makes the check fail without any connection; the password
		// is not tested for null here.
		if (this.imapServerAddress != null && this.imapServerPort != null && this.imapProtocol != null
				&& username != null) {
			try {
				// These are the JVM-wide system properties, so the protocol and port set here stay
				// in place for later mail sessions, including those of SMTPConnector.
				Properties properties = System.getProperties();
				properties.setProperty("mail.store.protocol", getImapProtocol());
				// The key is built from the protocol; for example, protocol imaps gives
				// mail.imaps.port.
				properties.setProperty("mail." + getImapProtocol() + ".port", getImapServerPort());
				Session emailSession = Session.getInstance(properties, null);
				Store store = emailSession.getStore(getImapProtocol());
				store.connect(getImapServerAddress(), username, password);
				store.close();
				return true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

}
