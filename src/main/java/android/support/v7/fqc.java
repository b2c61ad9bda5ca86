package android.support.v7;

/**
 * Tells the group router to load a stored group's details once.
 */
public class fqc {
    private final int a;

    public fqc(int value) {
        this.a = value;
    }

    public int a() {
        return a;
    }
}
