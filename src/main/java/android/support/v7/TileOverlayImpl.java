package android.support.v7;

import com.google.android.gms.maps.model.TileOverlayOptions;

public class TileOverlayImpl implements TileOverlayConstants {
    final TileOverlayOptions options;
    private final ITileProviderDelegate tileProvider;

    /**
     * The options are kept as passed. The provider is taken from them once, here.
     */
    public TileOverlayImpl(TileOverlayOptions tileOverlayOptions) {
        this.options = tileOverlayOptions;
        this.tileProvider = TileOverlayOptions.a(tileOverlayOptions);
    }
}
