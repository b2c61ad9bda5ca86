/*
 * Holds one conversation received from the message panel: its messages, a size and unread counter,
 * a contact, an image string and a bookmark flag, filled either by Gson or through setters. The
 * contact is read through getContact, which falls back to the first message's contact, and
 * equality and both contact comparators depend on that value. toString serializes the object back
 * to JSON with a new Gson instance.
 */
package ir.pelvazo.messagePanel;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PelvazoMessageList {
	/*
	 * this class is a class for the type of messages we receive from message panel
	 */
	private Integer		size		= 0;
	private int unreadCount=0;
	private List<PelvazoMessage> messages = new ArrayList<PelvazoMessage>();
	public String contact;
	private String		base64Img;
	private boolean		isBookmarked;

	public Integer getSize() {
		return size;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

	public List<PelvazoMessage> getMessages() {
		return messages;
	}

	public void setMessages(List<PelvazoMessage> messages) {
		this.messages = messages;
	}

	/**
	 * Replaces any existing messages with a new one-element list holding the given message.
	 */
	public void setMessages(PelvazoMessage message) {
		List<PelvazoMessage> res = new ArrayList<>();
		res.add(message);
		this.setMessages(res);
	}

	@Override
	public String toString() {
		return new Gson().toJson(this);
	}

	/*
	 * methods regarding unread messages profile
	 */
	public int getUnreadCount() {
		return unreadCount;
	}

	public void setUnreadCount(int unreadCount) {
		this.unreadCount = unreadCount;
	}

	/**
	 * Counts unread messages from the list itself; it neither reads nor updates the stored
	 * unreadCount field.
	 */
	public int countTheUnread() {
		int res = 0;
		for (PelvazoMessage message : messages) {
			if (!message.isRead())
				res++;
		}
		return res;
	}

	public String getContact() {
		// without an explicit contact, fall back to the contact of the first message
		String res;
		if (this.contact != null)
			res = this.contact;
		else {
			try {
				// An empty or null message list throws here; the catch then returns the contact
				// field, which is null on this path.
				res = this.messages.get(0).getContact();
			} catch (Exception e) {
				res = this.contact;
			}
		}
		return res;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public static Comparator<PelvazoMessageList> getComparatorOfListsByAlph() {
		return new Comparator<PelvazoMessageList>() {

			@Override
			public int compare(PelvazoMessageList arg0, PelvazoMessageList arg1) {
				// Orders by the resolved contact in String natural order; both contacts must
				// resolve to non-null or compare throws.
				return (arg0.getContact().compareTo(arg1.getContact()));
			}
		};
	}

	@Override
	public boolean equals(Object arg0) {
		// Two lists are equal when their resolved contacts are equal; the other list's contact
		// must not be null, since equals is called on it.
		return ((arg0 != null) && (arg0 instanceof PelvazoMessageList) && (((PelvazoMessageList) arg0).getContact()
				.equals(this.getContact())));
	}

	public static Comparator<PelvazoMessageList> getDateComparatorDescForList() {
		return new Comparator<PelvazoMessageList>() {

			@Override
			public int compare(PelvazoMessageList lhs, PelvazoMessageList rhs) {
				// Negating the comparison of each list's first message date puts the newest first;
				// each list needs at least one message.
				return -lhs.getMessages().get(0).getRealDate().compareTo(rhs.getMessages().get(0).getRealDate());
			}
		};
	}

	public static Comparator<PelvazoMessageList> getAlphabeticalComparator() {
		return new Comparator<PelvazoMessageList>() {

			@Override
			public int compare(PelvazoMessageList arg0, PelvazoMessageList arg1) {
				return (arg0.getContact().compareTo(arg1.getContact()));
			}
		};
	}

	public String getBase64Img() {
		return base64Img;
	}

	public void setBase64Img(String base64Img) {
		this.base64Img = base64Img;
	}

	public boolean isBookmarked() {
		return isBookmarked;
	}

	public void setBookmarked(boolean isBookmarked) {
		this.isBookmarked = isBookmarked;
	}
}
