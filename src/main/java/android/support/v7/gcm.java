package android.support.v7;

/**
 * The result of a step that answers nothing: its only value is null.
 */
public final class gcm {
    private gcm() {
    }
}
