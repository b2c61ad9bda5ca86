package android.support.v7;

/**
 * A command: it runs when it is given the callback that takes its outcome.
 */
public interface Command<T> {
    void start(CommandCallback<T> callback);
}
