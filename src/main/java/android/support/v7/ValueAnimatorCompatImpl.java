/*
 * Drives one platform ValueAnimator, created with this object, through package-private methods
 * that ValueAnimatorCompat calls. Each listener setter replaces whatever it registered before, so
 * at most one update listener and one end listener are attached at a time.
 */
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

    void start() {
        a.start();
    }

    boolean isRunning() {
        return a.isRunning();
    }

    void setInterpolator(Interpolator interpolator) {
        a.setInterpolator(interpolator);
    }

    void setUpdateListener(final ImplUpdateListener listener) {
        // Removing everything first makes each call replace the earlier listener instead of adding
        // a second; passing null only clears.
        a.removeAllUpdateListeners();
        if (listener != null)
            a.addUpdateListener(animation -> listener.onAnimationUpdate());
    }

    void setListener(final ImplEndListener listener) {
        // Only the end event is forwarded; the platform also calls onAnimationEnd when a running
        // animation is cancelled.
        a.removeAllListeners();
        if (listener != null)
            a.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd();
                }
            });
    }

    void setIntValues(int from, int to) {
        a.setIntValues(from, to);
    }

    int getAnimatedIntValue() {
        // The cast needs the last range to have come from setIntValues; after setFloatValues it
        // throws ClassCastException.
        return (Integer) a.getAnimatedValue();
    }

    void setFloatValues(float from, float to) {
        a.setFloatValues(from, to);
    }

    float getAnimatedFloatValue() {
        return (Float) a.getAnimatedValue();
    }

    void setDuration(int duration) {
        a.setDuration(duration);
    }

    void cancel() {
        a.cancel();
    }

    float getAnimatedFraction() {
        return a.getAnimatedFraction();
    }

    long getDuration() {
        return a.getDuration();
    }
}
