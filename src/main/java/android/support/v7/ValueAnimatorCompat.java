package android.support.v7;

import android.view.animation.Interpolator;

/**
 * Forwards every call to the ValueAnimatorCompatImpl given at construction.
 */
public class ValueAnimatorCompat {

    private final ValueAnimatorCompatImpl a;

    ValueAnimatorCompat(ValueAnimatorCompatImpl impl) {
        this.a = impl;
    }

    public void a() {
        this.a.a();
    }

    public boolean b() {
        return this.a.b();
    }

    public void a(Interpolator interpolator) {
        this.a.a(interpolator);
    }

    /**
     * A non-null listener is wrapped together with this object. The typed null clears the listener
     * and picks the right overload, since a bare null would be ambiguous.
     */
    public void a(AnimatorUpdateListener listener) {
        if (listener != null) {
            this.a.a(new UpdateListenerForwarder(this, listener));
        } else {
            this.a.a((ImplUpdateListener) null);
        }
    }

    /**
     * Same pattern as the other listener setter: wrap when non-null, clear with a typed null.
     */
    public void a(AnimatorListener listener) {
        if (listener != null) {
            this.a.a(new EndListenerForwarder(this, listener));
        } else {
            this.a.a((ImplEndListener) null);
        }
    }

    public void a(int x, int y) {
        this.a.a(x, y);
    }

    public int c() {
        return this.a.c();
    }

    public void a(float x, float y) {
        this.a.a(x, y);
    }

    public float d() {
        return this.a.d();
    }

    public void a(int duration) {
        this.a.a(duration);
    }

    public void e() {
        this.a.e();
    }

    public float f() {
        return this.a.f();
    }

    public long g() {
        return this.a.g();
    }
}
