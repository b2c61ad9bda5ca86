package ir.pelvazo.invitation;

/**
 * A member in the invitation manager's top list.
 */
public class InvitationManagerReportMember {
	private String uidNumber;
	private Double score;

	public String getUidNumber() {
		return uidNumber;
	}

	public Double getScore() {
		return score;
	}
}
