/*
 * Immutable record of an invitation: group id, message id, invited user, inviter and date are
 * stored in final fields and returned by getters. userId and inviterId are both ints, so swapping
 * them in a constructor call compiles without complaint.
 */
package android.support.v7;

/**
 * A user was invited into the group.
 */
public class GroupUserInvited extends GroupUpdate {
    private final int b;
    private final long c;
    private final int d;
    private final int e;
    private final long f;

    public GroupUserInvited(int groupId, long messageId, int userId, int inviterId, long date) {
        this.b = groupId;
        this.c = messageId;
        this.d = userId;
        this.e = inviterId;
        this.f = date;
    }

    @Override
    public int getGroupId() {
        return b;
    }

    public long getMessageId() {
        return c;
    }

    public int getUserId() {
        return d;
    }

    public int getInviterId() {
        return e;
    }

    public long getDate() {
        return f;
    }
}
