/*
 * Declares the calls that can be made on the renderer's building object across a Binder. Every
 * method may throw RemoteException, and IIndoorBuildingDelegateProxy maps them to transaction
 * codes 1 to 6 in declaration order.
 */
package android.support.v7;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The map renderer's side of an indoor building: its levels.
 */
public interface IIndoorBuildingDelegate extends IInterface {
    int getActiveLevelIndex() throws RemoteException;

    int getDefaultLevelIndex() throws RemoteException;

    List<IBinder> getLevels() throws RemoteException;

    boolean isUnderground() throws RemoteException;

    boolean equalsDelegate(IIndoorBuildingDelegate other) throws RemoteException;

    int getLevelCount() throws RemoteException;
}
