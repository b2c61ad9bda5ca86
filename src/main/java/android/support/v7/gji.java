package android.support.v7;

/**
 * A step that turns a value into another.
 */
public interface gji<A, B> {
    B a(A value);
}
