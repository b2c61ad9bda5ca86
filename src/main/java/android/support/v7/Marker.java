/*
 * Wraps a non-null marker delegate and forwards position, removal, equality and hashing to it,
 * turning each RemoteException into an unchecked RemoteRuntimeException.
 */
package android.support.v7;

import com.google.android.gms.common.internal.Preconditions;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class Marker {
    private final IMarkerDelegate delegate;

    public Marker(IMarkerDelegate iMarkerDelegate) {
        this.delegate = Preconditions.checkNotNull(iMarkerDelegate);
    }

    /**
     * Two Markers are equal when their delegates say so, which makes equality a remote call that
     * can throw RemoteRuntimeException.
     */
    public boolean equals(Object object) {
        if (!(object instanceof Marker)) {
            return false;
        }
        try {
            return this.delegate.equalsDelegate(((Marker) object).delegate);
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public LatLng getPosition() {
        try {
            return this.delegate.getPosition();
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    /**
     * Hashing also goes to the delegate, so it stays consistent with equals as long as the
     * delegate's two methods agree.
     */
    public int hashCode() {
        try {
            return this.delegate.hashCodeDelegate();
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public void remove() {
        try {
            this.delegate.remove();
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }
}
