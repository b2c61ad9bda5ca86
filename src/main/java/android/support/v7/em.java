package android.support.v7;

/**
 * Hands each update of the animation behind an el to an eq, with the el.
 */
class em implements ev {
    private final el a;
    private final eq b;

    em(el animator, eq listener) {
        this.a = animator;
        this.b = listener;
    }

    @Override
    public void a() {
        b.a(a);
    }
}
