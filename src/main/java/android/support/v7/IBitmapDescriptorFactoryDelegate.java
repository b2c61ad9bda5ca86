/*
 * Declares the binder calls a bitmap descriptor factory answers: seven creators taking a resource
 * id, asset name, file name, path, Bitmap, hue, or nothing for the default marker, and any of them
 * may fail with RemoteException.
 */
package android.support.v7;

import com.google.android.gms.dynamic.IObjectWrapper;
import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Each factory returns an IObjectWrapper handle, which BitmapDescriptor wraps.
 */
public interface IBitmapDescriptorFactoryDelegate extends IInterface {
    IObjectWrapper defaultMarker() throws RemoteException;

    IObjectWrapper defaultMarker(float hue) throws RemoteException;

    IObjectWrapper fromAsset(String assetName) throws RemoteException;

    IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException;

    IObjectWrapper fromFile(String fileName) throws RemoteException;

    IObjectWrapper fromPath(String path) throws RemoteException;

    IObjectWrapper fromResourceId(int resourceId) throws RemoteException;
}
