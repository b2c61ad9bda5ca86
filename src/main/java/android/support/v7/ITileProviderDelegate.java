/*
 * Declares one binder call that returns a Tile for coordinates x and y at a zoom level and may
 * throw RemoteException.
 */
package android.support.v7;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public interface ITileProviderDelegate extends IInterface {
    Tile getTile(int x, int y, int zoom) throws RemoteException;
}
