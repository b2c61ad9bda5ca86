/*
 * Serves the bitmap descriptor factory over Binder. asInterface turns an IBinder into a local
 * implementation or a proxy. onTransact decodes each incoming call by its transaction code, runs
 * the matching abstract factory method and writes the handle back. Codes 1 to 7 map in order to
 * fromResourceId, fromAsset, fromFile, defaultMarker, defaultMarker with hue, fromBitmap and
 * fromPath, so a caller must use the same numbering and argument order.
 */
package android.support.v7;

import com.google.android.gms.dynamic.IObjectWrapper;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IBitmapDescriptorFactoryDelegateStub extends Binder implements IBitmapDescriptorFactoryDelegate {
    public static IBitmapDescriptorFactoryDelegate asInterface(IBinder iBinder) {
        IBitmapDescriptorFactoryDelegate result;
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            result = null;
        } else {
            // queryLocalInterface returns an object only when the binder lives in this process and
            // was attached under this descriptor. Calls then go straight to it with no parceling;
            // otherwise they are routed through IBitmapDescriptorFactoryDelegateProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IBitmapDescriptorFactoryDelegate)) {
                return new IBitmapDescriptorFactoryDelegateProxy(iBinder);
            }
            result = (IBitmapDescriptorFactoryDelegate) queryLocalInterface;
        }
        return result;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        IBinder iBinder = null;
        IObjectWrapper wrapper;
        switch (code) {
            case 1:
                // enforceInterface checks the caller's interface token and throws
                // SecurityException on a mismatch, so a call meant for another interface never
                // reaches the factory.
                data.enforceInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                wrapper = fromResourceId(data.readInt());
                // The no-exception header goes before the result, so the caller reads its status
                // before the binder.
                reply.writeNoException();
                // A null handle travels as a null binder, so the caller receives null instead of a
                // failure.
                reply.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
                return true;
            case 2:
                data.enforceInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                wrapper = fromAsset(data.readString());
                reply.writeNoException();
                if (wrapper != null) {
                    iBinder = wrapper.asBinder();
                }
                reply.writeStrongBinder(iBinder);
                return true;
            case 3:
                data.enforceInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                wrapper = fromFile(data.readString());
                reply.writeNoException();
                if (wrapper != null) {
                    iBinder = wrapper.asBinder();
                }
                reply.writeStrongBinder(iBinder);
                return true;
            case 4:
                data.enforceInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                wrapper = defaultMarker();
                reply.writeNoException();
                if (wrapper != null) {
                    iBinder = wrapper.asBinder();
                }
                reply.writeStrongBinder(iBinder);
                return true;
            case 5:
                data.enforceInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                wrapper = defaultMarker(data.readFloat());
                reply.writeNoException();
                if (wrapper != null) {
                    iBinder = wrapper.asBinder();
                }
                reply.writeStrongBinder(iBinder);
                return true;
            case 6:
                data.enforceInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                // A Bitmap argument is preceded by a presence int: 0 means null, and any other
                // value means a Bitmap parcel follows.
                wrapper = fromBitmap(data.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                if (wrapper != null) {
                    iBinder = wrapper.asBinder();
                }
                reply.writeStrongBinder(iBinder);
                return true;
            case 7:
                data.enforceInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                wrapper = fromPath(data.readString());
                reply.writeNoException();
                if (wrapper != null) {
                    iBinder = wrapper.asBinder();
                }
                reply.writeStrongBinder(iBinder);
                return true;
            // This code is answered with just the descriptor string and no exception header.
            case 1598968902:
                reply.writeString("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                return true;
            // Unknown codes go to Binder's default handling.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
