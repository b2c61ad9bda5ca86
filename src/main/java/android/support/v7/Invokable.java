package android.support.v7;

/**
 * Something that can be run without arguments.
 */
interface Invokable {
    void invoke();
}
