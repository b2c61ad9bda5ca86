/*
 * An immutable two-value holder; server calls and actor mailbox entries are built from it.
 */
package android.support.v7;

/**
 * Two values carried together.
 */
public class Pair<A, B> {
    private final A a;
    private final B b;

    public Pair(A first, B second) {
        this.a = first;
        this.b = second;
    }

    public A first() {
        return a;
    }

    public B second() {
        return b;
    }
}
