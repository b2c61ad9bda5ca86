package android.support.v7;

/**
 * Told of each new value of a ValueAnimatorCompat animation.
 */
public interface AnimatorUpdateListener {
    void onAnimationUpdate(ValueAnimatorCompat animator);
}
