/*
 * Holds NO_TILE, one shared Tile with width and height of -1 and null data.
 */
package android.support.v7;

import com.google.android.gms.maps.model.Tile;

public interface TileOverlayConstants {
    public static final Tile NO_TILE = new Tile(-1, -1, null);
}
