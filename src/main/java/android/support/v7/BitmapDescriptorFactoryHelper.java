/*
 * Turns Android resource ids into BitmapDescriptor objects through one process-wide factory
 * delegate. That delegate must be installed with setDelegate before fromResource is called, and
 * remote failures surface as unchecked RemoteRuntimeException.
 */
package android.support.v7;

import com.google.android.gms.common.internal.Preconditions;
import android.os.RemoteException;

public final class BitmapDescriptorFactoryHelper {
    private static IBitmapDescriptorFactoryDelegate delegate;

    public static BitmapDescriptor fromResource(int resourceId) {
        try {
            return new BitmapDescriptor(getDelegate().fromResourceId(resourceId));
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    private static IBitmapDescriptorFactoryDelegate getDelegate() {
        return Preconditions.checkNotNull(delegate, "IBitmapDescriptorFactory is not initialized");
    }

    public static void setDelegate(IBitmapDescriptorFactoryDelegate iBitmapDescriptorFactoryDelegate) {
        // Only the first non-null delegate sticks and later calls are ignored; a null argument
        // while none is set throws.
        if (delegate == null) {
            delegate = Preconditions.checkNotNull(iBitmapDescriptorFactoryDelegate);
        }
    }
}
