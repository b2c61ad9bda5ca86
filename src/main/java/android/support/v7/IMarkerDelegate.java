/*
 * Declares the marker calls made across a Binder. Equality and hashing are asked of the remote
 * object through equalsDelegate and hashCodeDelegate, and every call may throw RemoteException.
 */
package android.support.v7;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/**
 * The map renderer's side of a marker.
 */
public interface IMarkerDelegate extends IInterface {
    boolean equalsDelegate(IMarkerDelegate other) throws RemoteException;

    LatLng getPosition() throws RemoteException;

    int hashCodeDelegate() throws RemoteException;

    void remove() throws RemoteException;
}
