package android.support.v7;

/**
 * An end listener as ValueAnimatorCompatImpl calls it.
 */
interface ImplEndListener {
    void onAnimationEnd();
}
