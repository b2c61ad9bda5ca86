/*
 * Carries a group's new invite link; onInviteLinkChanged only stores it in the chat, so nothing
 * goes through chatRouter() and no message is posted.
 */
package android.support.v7;

/**
 * The group's invite link changed.
 */
public class GroupInviteLinkChanged extends GroupUpdate {
    private final int b;
    private final String c;

    public GroupInviteLinkChanged(int groupId, String inviteLink) {
        this.b = groupId;
        this.c = inviteLink;
    }

    @Override
    public int getGroupId() {
        return b;
    }

    public String getInviteLink() {
        return c;
    }
}
