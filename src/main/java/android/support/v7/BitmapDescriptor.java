/*
 * Holds a non-null IObjectWrapper handle for a bitmap and returns it unchanged from getDelegate;
 * construction with null fails at once.
 */
package android.support.v7;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class BitmapDescriptor {
    private final IObjectWrapper delegate;

    public BitmapDescriptor(IObjectWrapper objectWrapper) {
        this.delegate = Preconditions.checkNotNull(objectWrapper);
    }

    public IObjectWrapper getDelegate() {
        return this.delegate;
    }
}
