package android.support.v7;

/**
 * The server's answer to a group edit: the update it made, and the group as it stands.
 */
public class eei {
    private final ful a;
    private final ApiGroup b;

    public eei(ful update, ApiGroup group) {
        this.a = update;
        this.b = group;
    }

    public ful a() {
        return a;
    }

    public ApiGroup b() {
        return b;
    }
}
