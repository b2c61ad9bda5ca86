package ir.pelvazo.invitation;

/**
 * A change of a user's score in the invitation manager.
 */
public class InvitationManagerReportScoreActivity {
	private String uidNumber;
	private Double score;
	private String date;
	private String description;

	public String getUidNumber() {
		return uidNumber;
	}

	public Double getScore() {
		return score;
	}

	public String getDate() {
		return date;
	}

	public String getDescription() {
		return description;
	}
}
