package android.support.v7;

/**
 * An update listener as ValueAnimatorCompatImpl calls it.
 */
interface ImplUpdateListener {
    void onAnimationUpdate();
}
