/*
 * Serves tile requests over Binder. asInterface returns a same-process provider directly or a
 * proxy for a remote binder. onTransact unpacks code 1 into a call to the abstract getTile and
 * writes the tile back.
 */
package android.support.v7;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public abstract class ITileProviderDelegateStub extends Binder implements ITileProviderDelegate {
    public static ITileProviderDelegate asInterface(IBinder iBinder) {
        ITileProviderDelegate result;
        if (iBinder == null) {
            result = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITileProviderDelegate)) {
                return new ITileProviderDelegateProxy(iBinder);
            }
            result = (ITileProviderDelegate) queryLocalInterface;
        }
        return result;
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                // Java evaluates arguments left to right, so the three ints are read as x, y and
                // zoom, in the order the proxy wrote them.
                Tile tile = getTile(data.readInt(), data.readInt(), data.readInt());
                reply.writeNoException();
                // A presence int precedes the tile: 1 followed by the tile's fields, or 0 alone
                // for null, which the proxy turns back into null.
                if (tile != null) {
                    reply.writeInt(1);
                    tile.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 1598968902:
                reply.writeString("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
