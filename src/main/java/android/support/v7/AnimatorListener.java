package android.support.v7;

/**
 * Told when a ValueAnimatorCompat animation has ended.
 */
public interface AnimatorListener {
    void onAnimationEnd(ValueAnimatorCompat animator);
}
