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
    public int b() {
        return b;
    }

    public long c() {
        return c;
    }

    public int d() {
        return d;
    }

    public String e() {
        return e;
    }

    public long f() {
        return f;
    }
}
