package android.support.v7;

/**
 * Hands each update of the animation behind a ValueAnimatorCompat to an AnimatorUpdateListener,
 * with the ValueAnimatorCompat.
 */
class UpdateListenerForwarder implements ImplUpdateListener {
    private final ValueAnimatorCompat a;
    private final AnimatorUpdateListener b;

    UpdateListenerForwarder(ValueAnimatorCompat animator, AnimatorUpdateListener listener) {
        this.a = animator;
        this.b = listener;
    }

    @Override
    public void onAnimationUpdate() {
        b.onAnimationUpdate(a);
    }
}
