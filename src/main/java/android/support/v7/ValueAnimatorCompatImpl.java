package android.support.v7;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

/**
 * The animation behind ValueAnimatorCompat: a platform ValueAnimator over an int or a float range.
 */
class ValueAnimatorCompatImpl {
    private final ValueAnimator a = new ValueAnimator();

    void a() {
        a.start();
    }

    boolean b() {
        return a.isRunning();
    }

    void a(Interpolator interpolator) {
        a.setInterpolator(interpolator);
    }

    void a(final ImplUpdateListener listener) {
        a.removeAllUpdateListeners();
        if (listener != null)
            a.addUpdateListener(animation -> listener.a());
    }

    void a(final ImplEndListener listener) {
        a.removeAllListeners();
        if (listener != null)
            a.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.a();
                }
            });
    }

    void a(int from, int to) {
        a.setIntValues(from, to);
    }

    int c() {
        return (Integer) a.getAnimatedValue();
    }

    void a(float from, float to) {
        a.setFloatValues(from, to);
    }

    float d() {
        return (Float) a.getAnimatedValue();
    }

    void a(int duration) {
        a.setDuration(duration);
    }

    void e() {
        a.cancel();
    }

    float f() {
        return a.getAnimatedFraction();
    }

    long g() {
        return a.getDuration();
    }
}
