package android.support.v7;

/**
 * Hands the end of the animation behind a ValueAnimatorCompat to an AnimatorListener, with the
 * ValueAnimatorCompat.
 */
class EndListenerForwarder implements ImplEndListener {
    private final ValueAnimatorCompat a;
    private final AnimatorListener b;

    EndListenerForwarder(ValueAnimatorCompat animator, AnimatorListener listener) {
        this.a = animator;
        this.b = listener;
    }

    @Override
    public void onAnimationEnd() {
        b.onAnimationEnd(a);
    }
}
