/*
 * Client-side Binder proxy for the bitmap descriptor factory. Each factory method picks a
 * transaction code from 1 to 7 and hands call a lambda that writes its argument. call frames the
 * request with the interface token, sends it synchronously, rethrows any remote failure and wraps
 * the returned binder as an IObjectWrapper. The only state is the remote IBinder, so one proxy can
 * serve many calls.
 */
package android.support.v7;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.function.Consumer;

/**
 * Calls an IBitmapDescriptorFactoryDelegate across a Binder, in the codes of its stub.
 */
class IBitmapDescriptorFactoryDelegateProxy implements IBitmapDescriptorFactoryDelegate {
    private final IBinder remote;

    IBitmapDescriptorFactoryDelegateProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * The wrapper is read from reply before the finally block recycles both pooled parcels, so
     * nothing refers to them once call returns or throws.
     */
    private IObjectWrapper call(int code, Consumer<Parcel> arguments) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
            arguments.accept(data);
            remote.transact(code, data, reply, 0);
            // readException raises here any exception the remote side wrote into the reply, so a
            // failed call never reaches the binder read.
            reply.readException();
            return IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IObjectWrapper fromResourceId(int resourceId) throws RemoteException {
        return call(1, data -> data.writeInt(resourceId));
    }

    @Override
    public IObjectWrapper fromAsset(String assetName) throws RemoteException {
        return call(2, data -> data.writeString(assetName));
    }

    @Override
    public IObjectWrapper fromFile(String fileName) throws RemoteException {
        return call(3, data -> data.writeString(fileName));
    }

    @Override
    public IObjectWrapper defaultMarker() throws RemoteException {
        // Code 4 carries only the interface token, so the lambda writes nothing.
        return call(4, data -> {
        });
    }

    @Override
    public IObjectWrapper defaultMarker(float hue) throws RemoteException {
        return call(5, data -> data.writeFloat(hue));
    }

    @Override
    public IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException {
        return call(6, data -> {
            // A leading int flags presence: 1 followed by the bitmap's parcel form, or 0 alone for
            // null, so the receiving side knows whether a bitmap follows.
            if (bitmap != null) {
                data.writeInt(1);
                bitmap.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
        });
    }

    @Override
    public IObjectWrapper fromPath(String path) throws RemoteException {
        return call(7, data -> data.writeString(path));
    }
}
