/*
 * Collects target, zoom, tilt and bearing through chained setters, each returning the same
 * builder, and passes them to a new CameraPosition on build.
 */
package android.support.v7;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionBuilder {
    private float bearing;
    private LatLng target;
    private float tilt;
    private float zoom;

    public CameraPositionBuilder bearing(float bearing) {
        this.bearing = bearing;
        return this;
    }

    public CameraPosition build() {
        // Fields never set keep Java defaults, a null target and 0 for zoom, tilt and bearing, and
        // the builder can be reused for further builds.
        return new CameraPosition(this.target, this.zoom, this.tilt, this.bearing);
    }

    public CameraPositionBuilder target(LatLng latLng) {
        this.target = latLng;
        return this;
    }

    public CameraPositionBuilder tilt(float tilt) {
        this.tilt = tilt;
        return this;
    }

    public CameraPositionBuilder zoom(float zoom) {
        this.zoom = zoom;
        return this;
    }
}
