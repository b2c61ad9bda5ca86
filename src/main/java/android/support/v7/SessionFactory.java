package android.support.v7;

/**
 * Makes the actor for an address.
 */
public interface SessionFactory {
    Actor create();
}
