/*
 * Immutable record of a title change: the constructor stores group id, message id, actor id, new
 * title and date in final fields, and the getters return them unchanged. The title is kept as
 * passed, with no null check.
 */
package android.support.v7;

/**
 * The group's title changed.
 */
public class GroupTitleChanged extends GroupUpdate {
    private final int b;
    private final long c;
    private final int d;
    private final String e;
    private final long f;

    public GroupTitleChanged(int groupId, long messageId, int actorId, String title, long date) {
        this.b = groupId;
        this.c = messageId;
        this.d = actorId;
        this.e = title;
        this.f = date;
    }

    @Override
    public int getGroupId() {
        return b;
    }

    public long getMessageId() {
        return c;
    }

    public int getActorId() {
        return d;
    }

    public String getTitle() {
        return e;
    }

    public long getDate() {
        return f;
    }
}
