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
    public int b() {
        return b;
    }

    public long c() {
        return c;
    }

    public int d() {
        return d;
    }

    public long e() {
        return e;
    }
}
