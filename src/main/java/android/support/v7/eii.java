package android.support.v7;

/**
 * The group's banner changed.
 */
public class eii extends ful {
    private final int b;
    private final String c;

    public eii(int groupId, String banner) {
        this.b = groupId;
        this.c = banner;
    }

    @Override
    public int b() {
        return b;
    }

    public String c() {
        return c;
    }
}
