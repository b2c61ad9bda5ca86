package android.support.v7;

/**
 * Makes an empty entity to read into.
 */
public interface InstanceFactory<T> {
    T create();
}
