package android.support.v7;

/**
 * Two values carried together.
 */
public class gjp<A, B> {
    private final A a;
    private final B b;

    public gjp(A first, B second) {
        this.a = first;
        this.b = second;
    }

    public A a() {
        return a;
    }

    public B b() {
        return b;
    }
}
