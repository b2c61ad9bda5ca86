/*
 * Keeps the options of a tile overlay and wraps their TileProvider in a binder stub, so tile
 * requests arriving over Binder reach that provider.
 */
package android.support.v7;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;

public class TileOverlayImpl implements TileOverlayConstants {
    final TileOverlayOptions options;
    private final ITileProviderDelegate tileProvider;

    public TileOverlayImpl(TileOverlayOptions tileOverlayOptions) {
        this.options = tileOverlayOptions;
        // The provider is fetched once here and captured by the stub, so a later change to the
        // options' provider does not reach the stub.
        final TileProvider provider = tileOverlayOptions.getTileProvider();
        this.tileProvider = new ITileProviderDelegateStub() {
            @Override
            public Tile getTile(int x, int y, int zoom) {
                return provider.getTile(x, y, zoom);
            }
        };
    }
}
