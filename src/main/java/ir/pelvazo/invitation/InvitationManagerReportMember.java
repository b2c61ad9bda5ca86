package ir.pelvazo.invitation;

/**
 * A member in the invitation manager's top list.
 */
public class InvitationManagerReportMember {
}
