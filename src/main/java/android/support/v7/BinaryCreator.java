package android.support.v7;

/**
 * Makes an empty record to parse into.
 */
public interface BinaryCreator<T> {
    T newInstance();
}
