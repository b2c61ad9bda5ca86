package android.support.v7;

/**
 * Takes the server's updates; answers null for an update it does not handle.
 */
public interface UpdateProcessor {
    Promise<Void> process(GroupUpdate update);
}
