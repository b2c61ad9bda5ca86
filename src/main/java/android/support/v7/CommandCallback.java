package android.support.v7;

/**
 * Takes a command's outcome: its result or its error.
 */
public interface CommandCallback<T> {
    void onResult(T result);

    void onError(Exception e);
}
