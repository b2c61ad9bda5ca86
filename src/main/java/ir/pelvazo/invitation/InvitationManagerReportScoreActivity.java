package ir.pelvazo.invitation;

/**
 * A change of a user's score in the invitation manager.
 */
public class InvitationManagerReportScoreActivity {
}
