/*
 * Receives long-click callbacks for a Street View panorama over Binder and passes each one to the
 * abstract onStreetViewPanoramaLongClick. asInterface returns a same-process listener directly or
 * wraps a remote binder in a proxy. asBinder exposes this object itself as the binder to send to
 * the other side.
 */
package android.support.v7;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public abstract class IOnStreetViewPanoramaLongClickListenerStub extends Binder implements IOnStreetViewPanoramaLongClickListener {
    public static IOnStreetViewPanoramaLongClickListener asInterface(IBinder iBinder) {
        IOnStreetViewPanoramaLongClickListener result;
        if (iBinder == null) {
            result = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IOnStreetViewPanoramaLongClickListener");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IOnStreetViewPanoramaLongClickListener)) {
                return new IOnStreetViewPanoramaLongClickListenerProxy(iBinder);
            }
            result = (IOnStreetViewPanoramaLongClickListener) queryLocalInterface;
        }
        return result;
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        StreetViewPanoramaOrientation streetViewPanoramaOrientation = null;
        switch (code) {
            case 1:
                data.enforceInterface("com.google.android.gms.maps.internal.IOnStreetViewPanoramaLongClickListener");
                // A leading int of 0 means no orientation was sent, and the callback then receives
                // null; any other value means an orientation parcel follows.
                if (data.readInt() != 0) {
                    streetViewPanoramaOrientation = StreetViewPanoramaOrientation.CREATOR.createFromParcel(data);
                }
                onStreetViewPanoramaLongClick(streetViewPanoramaOrientation);
                // The reply is written only after the callback returns and carries nothing beyond
                // this header.
                reply.writeNoException();
                return true;
            // This code is answered with only the descriptor string.
            case 1598968902:
                reply.writeString("com.google.android.gms.maps.internal.IOnStreetViewPanoramaLongClickListener");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
