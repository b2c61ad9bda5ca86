package android.support.v7;

/**
 * A step that turns a value into another.
 */
public interface ValueFunction<A, B> {
    B apply(A value);
}
