package android.support.v7;

/**
 * Hands the end of the animation behind an el to an eo, with the el.
 */
class en implements eu {
    private final el a;
    private final eo b;

    en(el animator, eo listener) {
        this.a = animator;
        this.b = listener;
    }

    @Override
    public void a() {
        b.a(a);
    }
}
