/*
 * Declares the binder calls for one polyline. They read its id, colour, joint type, points, width,
 * z-index and its clickable, geodesic and visible flags, change all of these except id and joint
 * type, and remove it. equalsDelegate and hashCodeDelegate carry equality and hashing to the
 * remote object, and each call may throw RemoteException.
 */
package android.support.v7;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface IPolylineDelegate extends IInterface {
    boolean equalsDelegate(IPolylineDelegate other) throws RemoteException;

    int getColor() throws RemoteException;

    String getId() throws RemoteException;

    int getJointType() throws RemoteException;

    List<LatLng> getPoints() throws RemoteException;

    float getWidth() throws RemoteException;

    float getZIndex() throws RemoteException;

    boolean isClickable() throws RemoteException;

    boolean isGeodesic() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void remove() throws RemoteException;

    void setClickable(boolean clickable) throws RemoteException;

    void setColor(int color) throws RemoteException;

    void setGeodesic(boolean geodesic) throws RemoteException;

    void setPoints(List<LatLng> points) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setWidth(float width) throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;
}
