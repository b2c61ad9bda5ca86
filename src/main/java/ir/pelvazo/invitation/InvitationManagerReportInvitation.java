package ir.pelvazo.invitation;

/**
 * An invitation in the invitation manager's reports.
 */
public class InvitationManagerReportInvitation {
}
