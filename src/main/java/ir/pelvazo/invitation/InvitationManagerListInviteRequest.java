package ir.pelvazo.invitation;

/**
 * One invitation of a list sent to the invitation manager at once.
 */
public class InvitationManagerListInviteRequest {

	private String phone_number;
	private String name;
	private String sms_content;

	public InvitationManagerListInviteRequest(String phoneNumber, String name, String smsContent) {
		this.phone_number = phoneNumber;
		this.name = name;
		this.sms_content = smsContent;
	}
}
