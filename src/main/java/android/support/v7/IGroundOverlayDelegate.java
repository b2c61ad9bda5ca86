/*
 * Declares the binder calls for one ground overlay. They read its id, position, bounds, size,
 * bearing, transparency, z-index, visibility and clickability, change all of these except id and
 * z-index, set its image and remove it. equalsDelegate and hashCodeDelegate let a wrapper base
 * equality and hashing on the remote object. Every call may fail with RemoteException.
 */
package android.support.v7;

import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface IGroundOverlayDelegate extends IInterface {
    boolean equalsDelegate(IGroundOverlayDelegate other) throws RemoteException;

    float getBearing() throws RemoteException;

    LatLngBounds getBounds() throws RemoteException;

    float getHeight() throws RemoteException;

    String getId() throws RemoteException;

    LatLng getPosition() throws RemoteException;

    float getTransparency() throws RemoteException;

    float getWidth() throws RemoteException;

    float getZIndex() throws RemoteException;

    int hashCodeDelegate() throws RemoteException;

    boolean isClickable() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void remove() throws RemoteException;

    void setBearing(float bearing) throws RemoteException;

    void setBounds(LatLngBounds latLngBounds) throws RemoteException;

    void setClickable(boolean clickable) throws RemoteException;

    /**
     * Sets width and height in one call, where setWidth and setHeight each change a single
     * dimension.
     */
    void setDimensions(float width, float height) throws RemoteException;

    void setHeight(float height) throws RemoteException;

    /**
     * The image arrives as an IObjectWrapper handle, the same kind BitmapDescriptor carries.
     */
    void setImage(IObjectWrapper objectWrapper) throws RemoteException;

    void setPosition(LatLng latLng) throws RemoteException;

    void setTransparency(float transparency) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setWidth(float width) throws RemoteException;
}
