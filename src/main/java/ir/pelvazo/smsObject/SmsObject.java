/*
 * Holds one SMS record as eight plain strings, set through the constructor or the setters and read
 * back through the getters. No field is parsed, checked or converted, so a date, try count or type
 * stays in whatever text form the caller gave.
 */
package ir.pelvazo.smsObject;

public class SmsObject {
	private String panelId;
	private String sender;
	private String receiver;
	private String content;
	private String date;
	private String serviced;
	private String tryCount;
	private String type;
	
	/**
	 * Stores each argument as given, in the order panelId, sender, receiver, content, date,
	 * serviced, tryCount, type; nulls are accepted and the getters later return them unchanged.
	 */
	public SmsObject(String panelId, String sender, String receiver,
			String content, String date, String serviced, String tryCount,
			String type) {
		super();
		this.panelId = panelId;
		this.sender = sender;
		this.receiver = receiver;
		this.content = content;
		this.date = date;
		this.serviced = serviced;
		this.tryCount = tryCount;
		this.type = type;
	}
	public String getContent() {
		return content;
	}
	public String getDate() {
		return date;
	}
	public String getPanelId() {
		return panelId;
	}
	public String getReceiver() {
		return receiver;
	}
	public String getSender() {
		return sender;
	}
	public String getServiced() {
		return serviced;
	}
	public String getTryCount() {
		return tryCount;
	}
	public String getType() {
		return type;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setPanelId(String panelId) {
		this.panelId = panelId;
	}
	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}
	public void setSender(String sender) {
		this.sender = sender;
	}
	public void setServiced(String serviced) {
		this.serviced = serviced;
	}
	public void setTryCount(String tryCount) {
		this.tryCount = tryCount;
	}
	public void setType(String type) {
		this.type = type;
	}
}
