/*
 * Forwards getTile across Binder to a remote tile provider and returns the Tile decoded from the
 * reply, or null.
 */
package android.support.v7;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

class ITileProviderDelegateProxy implements ITileProviderDelegate {
    private IBinder remote;

    ITileProviderDelegateProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    public IBinder asBinder() {
        return this.remote;
    }

    public Tile getTile(int x, int y, int zoom) throws RemoteException {
        // Both parcels come from the pool and are returned in finally, even when transact or
        // readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token and the x, y, zoom order must match what the stub's enforceInterface and
            // reads expect.
            data.writeInterfaceToken("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
            data.writeInt(x);
            data.writeInt(y);
            data.writeInt(zoom);
            this.remote.transact(1, data, reply, 0);
            // readException rethrows any exception the remote side reported before the result is
            // read.
            reply.readException();
            return reply.readInt() != 0 ? Tile.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
