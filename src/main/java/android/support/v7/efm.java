package android.support.v7;

/**
 * The server's answer to a new group: the group.
 */
public class efm {
    private final ApiGroup a;

    public efm(ApiGroup value) {
        this.a = value;
    }

    public ApiGroup a() {
        return a;
    }
}
