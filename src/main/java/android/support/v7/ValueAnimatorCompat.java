/*
 * Callers animate through this object, while all the work happens in a ValueAnimatorCompatImpl
 * fixed for the object's lifetime. Plain calls return the impl's results unchanged. Only the two
 * listener setters do more than pass their argument on. Set a range with setIntValues or
 * setFloatValues before reading the matching animated value, because the impl reads that value in
 * the type of the last range set.
 */
package android.support.v7;

import android.view.animation.Interpolator;

/**
 * Forwards every call to the ValueAnimatorCompatImpl given at construction.
 */
public class ValueAnimatorCompat {

    private final ValueAnimatorCompatImpl a;

    /**
     * Package-private, so only code in this package can create one; the impl is stored as given.
     */
    ValueAnimatorCompat(ValueAnimatorCompatImpl impl) {
        this.a = impl;
    }

    public void start() {
        this.a.start();
    }

    public boolean isRunning() {
        return this.a.isRunning();
    }

    public void setInterpolator(Interpolator interpolator) {
        this.a.setInterpolator(interpolator);
    }

    /**
     * A non-null listener is wrapped together with this object; null clears the listener.
     */
    public void setUpdateListener(AnimatorUpdateListener listener) {
        if (listener != null) {
            this.a.setUpdateListener(new UpdateListenerForwarder(this, listener));
        } else {
            this.a.setUpdateListener(null);
        }
    }

    /**
     * Same pattern as the other listener setter: wrap when non-null, clear with null.
     */
    public void setListener(AnimatorListener listener) {
        if (listener != null) {
            this.a.setListener(new EndListenerForwarder(this, listener));
        } else {
            this.a.setListener(null);
        }
    }

    public void setIntValues(int x, int y) {
        this.a.setIntValues(x, y);
    }

    public int getAnimatedIntValue() {
        return this.a.getAnimatedIntValue();
    }

    public void setFloatValues(float x, float y) {
        this.a.setFloatValues(x, y);
    }

    public float getAnimatedFloatValue() {
        return this.a.getAnimatedFloatValue();
    }

    /**
     * The duration is in milliseconds, as ValueAnimator takes it, and the int is widened to the
     * long the impl stores.
     */
    public void setDuration(int duration) {
        this.a.setDuration(duration);
    }

    public void cancel() {
        this.a.cancel();
    }

    public float getAnimatedFraction() {
        return this.a.getAnimatedFraction();
    }

    public long getDuration() {
        return this.a.getDuration();
    }
}
