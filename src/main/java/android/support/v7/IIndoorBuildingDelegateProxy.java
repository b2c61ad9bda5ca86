/*
 * Client-side Binder proxy for an indoor building. Every method goes through call, which writes
 * the interface token, adds a binder argument for code 5 only, transacts synchronously and returns
 * the reply still unread. Each caller then reads its value from that reply and recycles it in a
 * finally block, as readInt, getLevels and equalsDelegate do.
 */
package android.support.v7;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Calls an IIndoorBuildingDelegate across a Binder, in the codes of its stub.
 */
class IIndoorBuildingDelegateProxy implements IIndoorBuildingDelegate {
    private static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate";
    private final IBinder remote;

    IIndoorBuildingDelegateProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** runs the call and hands back the reply, positioned after the exception header */
    private Parcel call(int code, IBinder argument) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Only equalsDelegate, code 5, sends an argument; the other codes pass null, which is
            // never written. A null other goes out as a null binder.
            if (code == 5)
                data.writeStrongBinder(argument);
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } finally {
            // Only data is recycled here, because reply is handed back to the caller, which owns
            // it and recycles it after reading.
            data.recycle();
        }
    }

    /**
     * Shared by the four int-returning calls, codes 1, 2, 4 and 6, which send no argument.
     */
    private int readInt(int code) throws RemoteException {
        Parcel reply = call(code, null);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public int getActiveLevelIndex() throws RemoteException {
        return readInt(1);
    }

    @Override
    public int getDefaultLevelIndex() throws RemoteException {
        return readInt(2);
    }

    @Override
    public List<IBinder> getLevels() throws RemoteException {
        Parcel reply = call(3, null);
        try {
            return reply.createBinderArrayList();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public boolean isUnderground() throws RemoteException {
        // The boolean comes back as an int, and any nonzero value reads as true.
        return readInt(4) != 0;
    }

    @Override
    public boolean equalsDelegate(IIndoorBuildingDelegate other) throws RemoteException {
        Parcel reply = call(5, other == null ? null : other.asBinder());
        try {
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public int getLevelCount() throws RemoteException {
        return readInt(6);
    }
}
