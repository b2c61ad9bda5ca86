/*
 * Holds one invitation as a report lists it. With no constructor arguments and no setters, its
 * fields stay null unless they are filled reflectively. The field and getter names keep their
 * snake_case form.
 */
package ir.pelvazo.invitation;

/**
 * An invitation in the invitation manager's reports.
 */
public class InvitationManagerReportInvitation {
	private String phone_number;
	private String name;
	private String email;
	private String sms_content;
	private String status;
	private Integer sending_attempt;
	/**
	 * The date is kept as the received text; nothing here parses it.
	 */
	private String invite_date;
	private String inviter_uidNumber;
	private String invited_uidNumber;

	public String getPhone_number() {
		return phone_number;
	}

	public String getName() {
		return name;
	}

	public String getEmail() {
		return email;
	}

	public String getSms_content() {
		return sms_content;
	}

	public String getStatus() {
		return status;
	}

	public Integer getSending_attempt() {
		return sending_attempt;
	}

	public String getInvite_date() {
		return invite_date;
	}

	public String getInviter_uidNumber() {
		return inviter_uidNumber;
	}

	public String getInvited_uidNumber() {
		return invited_uidNumber;
	}
}
