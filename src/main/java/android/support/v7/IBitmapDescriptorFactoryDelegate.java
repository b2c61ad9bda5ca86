package android.support.v7;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Each factory returns an ObjectWrapper handle, which BitmapDescriptor wraps.
 */
public interface IBitmapDescriptorFactoryDelegate extends IInterface {
    ObjectWrapper defaultMarker() throws RemoteException;

    /**
     * The hue variant is separate from the no-argument default.
     */
    ObjectWrapper defaultMarker(float hue) throws RemoteException;

    ObjectWrapper fromAsset(String assetName) throws RemoteException;

    ObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException;

    ObjectWrapper fromFile(String fileName) throws RemoteException;

    ObjectWrapper fromPath(String path) throws RemoteException;

    ObjectWrapper fromResourceId(int resourceId) throws RemoteException;
}
