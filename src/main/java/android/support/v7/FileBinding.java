package android.support.v7;

/**
 * A file bound to a callback; a() stops the callback from getting it.
 */
public class FileBinding {
    private volatile boolean a;

    public void cancel() {
        a = true;
    }

    boolean isCancelled() {
        return a;
    }
}
