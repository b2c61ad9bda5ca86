package android.support.v7;

/**
 * A step that takes a value and answers nothing.
 */
public interface ValueConsumer<T> {
    void accept(T value);
}
