/*
 * Forwards a long click on a street view panorama to a remote listener. The single method writes
 * the interface token and the orientation, sends transaction code 1 synchronously and rethrows any
 * remote failure. Both parcels are recycled in finally, whether the call succeeds or throws.
 */
package android.support.v7;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

/**
 * Calls an IOnStreetViewPanoramaLongClickListener across a Binder.
 */
class IOnStreetViewPanoramaLongClickListenerProxy implements IOnStreetViewPanoramaLongClickListener {
    private final IBinder remote;

    IOnStreetViewPanoramaLongClickListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onStreetViewPanoramaLongClick(StreetViewPanoramaOrientation orientation) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnStreetViewPanoramaLongClickListener");
            // A presence flag comes first: 1 followed by the orientation's parcel form, or 0 alone
            // for null, so the listener side can tell the two cases apart.
            if (orientation != null) {
                data.writeInt(1);
                orientation.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
