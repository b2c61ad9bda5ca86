package ir.pelvazo.messagePanel;

import java.util.Date;

/**
 * One message of a conversation in the message panel.
 */
public class PelvazoMessage {

	private Long recordID;
	private String contact;
	private String content;
	private Date date;
	private boolean read;

	public boolean isRead() {
		return read;
	}

	public String getContact() {
		return contact;
	}

	public Date getRealDate() {
		return date;
	}
}
