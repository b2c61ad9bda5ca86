/*
 * Immutable record of a departure: the constructor stores the group id, message id, leaving user
 * and date in final fields, and each getter returns its value as stored.
 */
package android.support.v7;

/**
 * A user left the group.
 */
public class GroupUserLeft extends GroupUpdate {
    private final int b;
    private final long c;
    private final int d;
    private final long e;

    public GroupUserLeft(int groupId, long messageId, int userId, long date) {
        this.b = groupId;
        this.c = messageId;
        this.d = userId;
        this.e = date;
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

    public long getDate() {
        return e;
    }
}
