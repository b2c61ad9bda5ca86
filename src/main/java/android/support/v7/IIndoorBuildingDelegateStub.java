/*
 * Serves an indoor building object over Binder. asInterface picks a local implementation or a
 * proxy. onTransact maps codes 1 to 6 onto the active level index, default level index, level
 * list, underground flag, equality with another building and level count. Results are written
 * after the no-exception header, with booleans sent as int 1 or 0.
 */
package android.support.v7;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class IIndoorBuildingDelegateStub extends Binder implements IIndoorBuildingDelegate {
    public static IIndoorBuildingDelegate asInterface(IBinder iBinder) {
        IIndoorBuildingDelegate result;
        if (iBinder == null) {
            result = null;
        } else {
            // A same-process implementation attached under this descriptor is returned directly;
            // otherwise calls go through IIndoorBuildingDelegateProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IIndoorBuildingDelegate)) {
                return new IIndoorBuildingDelegateProxy(iBinder);
            }
            result = (IIndoorBuildingDelegate) queryLocalInterface;
        }
        return result;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean z = true;
        int intValue;
        List levels;
        switch (code) {
            case 1:
                data.enforceInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                intValue = getActiveLevelIndex();
                reply.writeNoException();
                reply.writeInt(intValue);
                return true;
            case 2:
                data.enforceInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                intValue = getDefaultLevelIndex();
                reply.writeNoException();
                reply.writeInt(intValue);
                return true;
            case 3:
                data.enforceInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                levels = getLevels();
                reply.writeNoException();
                // writeBinderList expects a list of IBinder objects, and each one is sent as a
                // binder reference rather than as data.
                reply.writeBinderList(levels);
                return true;
            case 4:
                data.enforceInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                boolean isUnderground = isUnderground();
                reply.writeNoException();
                // z starts true and is cleared only when the building is not underground, so the
                // int written is 1 exactly when isUnderground returned true.
                if (!isUnderground) {
                    z = false;
                }
                reply.writeInt(z ? 1 : 0);
                return true;
            case 5:
                data.enforceInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                // The other building arrives as a binder and passes through asInterface, so a null
                // binder is compared as null and a remote one is wrapped in a proxy first.
                z = equalsDelegate(asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(z ? 1 : 0);
                return true;
            case 6:
                data.enforceInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                intValue = getLevelCount();
                reply.writeNoException();
                reply.writeInt(intValue);
                return true;
            // This code is answered with only the descriptor string.
            case 1598968902:
                reply.writeString("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
