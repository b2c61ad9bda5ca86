/*
 * Immutable record of a removal: group id, message id, removed user, acting user and date go into
 * final fields and come back through getters. userId and actorId are both ints, so passing them in
 * the wrong order is not caught.
 */
package android.support.v7;

/**
 * A user was removed from the group.
 */
public class GroupUserKicked extends GroupUpdate {
    private final int b;
    private final long c;
    private final int d;
    private final int e;
    private final long f;

    public GroupUserKicked(int groupId, long messageId, int userId, int actorId, long date) {
        this.b = groupId;
        this.c = messageId;
        this.d = userId;
        this.e = actorId;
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

    public int getActorId() {
        return e;
    }

    public long getDate() {
        return f;
    }
}
