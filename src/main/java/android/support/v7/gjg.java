package android.support.v7;

/**
 * A step that takes a value and answers nothing.
 */
public interface gjg<T> {
    void a(T value);
}
