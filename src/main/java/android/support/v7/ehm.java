package android.support.v7;

/**
 * The group's invite link changed.
 */
public class ehm extends ful {
    private final int b;
    private final String c;

    public ehm(int groupId, String inviteLink) {
        this.b = groupId;
        this.c = inviteLink;
    }

    @Override
    public int b() {
        return b;
    }

    public String c() {
        return c;
    }
}
