package android.support.v7;

/**
 * A step that takes two values, such as a promise's value and its error.
 */
public interface ValueBiConsumer<A, B> {
    void accept(A first, B second);
}
