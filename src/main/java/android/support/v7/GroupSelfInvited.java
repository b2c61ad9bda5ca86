/*
 * Immutable record of one group update: the constructor stores the group id, message id, inviter
 * id and date in final fields, and each getter returns its value unchanged, getGroupId meeting
 * GroupUpdate's abstract contract.
 */
package android.support.v7;

/**
 * The signed-in user was invited into the group.
 */
public class GroupSelfInvited extends GroupUpdate {
    private final int b;
    private final long c;
    private final int d;
    private final long e;

    public GroupSelfInvited(int groupId, long messageId, int inviterId, long date) {
        this.b = groupId;
        this.c = messageId;
        this.d = inviterId;
        this.e = date;
    }

    @Override
    public int getGroupId() {
        return b;
    }

    public long getMessageId() {
        return c;
    }

    public int getInviterId() {
        return d;
    }

    public long getDate() {
        return e;
    }
}
