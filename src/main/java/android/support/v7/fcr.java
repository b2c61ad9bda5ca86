package android.support.v7;

/**
 * Asks the group router to apply one update.
 */
public class fcr {
    private final ful a;

    public fcr(ful value) {
        this.a = value;
    }

    public ful a() {
        return a;
    }
}
