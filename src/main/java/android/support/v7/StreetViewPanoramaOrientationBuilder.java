/*
 * Chained setters fill the public tilt and bearing fields, which start at 0, and build creates a
 * StreetViewPanoramaOrientation from them with tilt passed first.
 */
package android.support.v7;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public final class StreetViewPanoramaOrientationBuilder {
    public float bearing;
    public float tilt;

    public StreetViewPanoramaOrientationBuilder bearing(float bearing) {
        this.bearing = bearing;
        return this;
    }

    public StreetViewPanoramaOrientation build() {
        return new StreetViewPanoramaOrientation(this.tilt, this.bearing);
    }

    public StreetViewPanoramaOrientationBuilder tilt(float tilt) {
        this.tilt = tilt;
        return this;
    }
}
