/*
 * Checks the map client's helpers against the maps library's own model classes: parcel creators in
 * both directions, builders, Binder stub and proxy pairs, the bitmap descriptor factory and the
 * marker wrapper. written() serializes a library Parcelable and rewinds the parcel so that a
 * creator can read it from the start. Each proxy is built directly over an in-process stub, so a
 * call made on the proxy is expected to reach the stub's override, with arguments and results
 * arriving intact. The last test shows a RemoteException from a delegate coming out of the Marker
 * wrapper as an unchecked RemoteRuntimeException.
 */
package android.support.v7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.Tile;

import ir.pelvazo.quran.elsatra.R;
import ir.pelvazo.stub.MapBitmapFactory;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The map client helpers against the maps library's model classes, with in-process Binders.
 */
@RunWith(RobolectricTestRunner.class)
public class MapHelpersTest {

    private static Parcel written(android.os.Parcelable model) {
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Writing leaves the data position at the end, so without this rewind a reader would find
        // nothing to read.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void creatorsReadWhatTheLibraryWroteAndTheLibraryReadsTheirs() {
        CameraPosition position = new CameraPosition(new LatLng(35.7, 51.4), 12f, 30f, 90f);
        // The first check is the library's bytes read by our creator, and the second is our
        // writer's bytes read by the library's CREATOR.
        assertEquals(position, new CameraPositionCreator().readFromParcel(written(position)));
        Parcel ours = Parcel.obtain();
        CameraPositionCreator.writeToParcel(position, ours, 0);
        ours.setDataPosition(0);
        assertEquals(position, CameraPosition.CREATOR.createFromParcel(ours));

        // Every field gets a non-default value, visible(false) included, so a reader that dropped
        // a field and fell back to a default would fail one of the checks below.
        CircleOptions circle = new CircleOptions().center(new LatLng(36.3, 59.6)).radius(250).strokeWidth(3f)
                .strokeColor(0xFF112233).fillColor(0x55445566).zIndex(2f).visible(false);
        CircleOptions back = new CircleOptionsCreator().readFromParcel(written(circle));
        assertEquals(circle.getCenter(), back.getCenter());
        assertEquals(250, back.getRadius(), 0);
        assertEquals(0xFF112233, back.getStrokeColor());
        assertEquals(0x55445566, back.getFillColor());
        assertEquals(2f, back.getZIndex(), 0);
        assertFalse(back.isVisible());

        Parcel truncated = Parcel.obtain();
        CameraPositionCreator.writeToParcel(position, truncated, 0);
        truncated.setDataPosition(0);
        // The first int of a valid parcel is overwritten with a different value, and the creator
        // must throw instead of reading on.
        truncated.writeInt(0xFFFF0000 | 12);
        truncated.setDataPosition(0);
        try {
            new CameraPositionCreator().readFromParcel(truncated);
            fail("a parcel without an object header is refused");
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void buildersBuildWhatTheyWereGiven() {
        // Both builders are compared through the model classes' equals, so each setter must reach
        // its matching field.
        assertEquals(new CameraPosition(new LatLng(1, 2), 3f, 4f, 5f),
                new CameraPositionBuilder().target(new LatLng(1, 2)).zoom(3f).tilt(4f).bearing(5f).build());
        assertEquals(new StreetViewPanoramaOrientation(10f, 20f),
                new StreetViewPanoramaOrientationBuilder().tilt(10f).bearing(20f).build());
    }

    @Test
    public void stubsDispatchTheirProxiesCallsToTheDelegate() throws Exception {
        ITileProviderDelegateStub tiles = new ITileProviderDelegateStub() {
            @Override
            public Tile getTile(int x, int y, int zoom) {
                // The tile derives width from x+y, height from zoom and data from x and y, so (3,
                // 4, 5) gives a width of 7, a height of 5 and data[1] = 4.
                return new Tile(x + y, zoom, new byte[]{(byte) x, (byte) y});
            }
        };
        Tile tile = new ITileProviderDelegateProxy(tiles).getTile(3, 4, 5);
        assertEquals(7, tile.width);
        assertEquals(5, tile.height);
        assertEquals(4, tile.data[1]);

        IBinder level = new android.os.Binder();
        IIndoorBuildingDelegateStub building = new IIndoorBuildingDelegateStub() {
            public IBinder asBinder() {
                // Answering itself as the binder lets equalsDelegate's identity check match when
                // the stub is passed back through the proxy.
                return this;
            }

            public int getActiveLevelIndex() {
                return 2;
            }

            public int getDefaultLevelIndex() {
                return 0;
            }

            public List<IBinder> getLevels() {
                // Two entries of the same binder, so the proxy must not drop duplicates and is
                // expected to return a list of size 2.
                return new ArrayList<>(Arrays.asList(level, level));
            }

            public boolean isUnderground() {
                return true;
            }

            public boolean equalsDelegate(IIndoorBuildingDelegate other) {
                return other != null && other.asBinder() == this;
            }

            public int getLevelCount() {
                return 2;
            }
        };
        IIndoorBuildingDelegate remote = new IIndoorBuildingDelegateProxy(building);
        assertEquals(2, remote.getActiveLevelIndex());
        assertEquals(0, remote.getDefaultLevelIndex());
        assertEquals(2, remote.getLevels().size());
        assertTrue(remote.isUnderground());
        // The stub itself is passed through the proxy, and true means the other side's asBinder
        // resolved back to this stub.
        assertTrue(remote.equalsDelegate(building));
        assertEquals(2, remote.getLevelCount());

        List<StreetViewPanoramaOrientation> clicks = new ArrayList<>();
        IOnStreetViewPanoramaLongClickListenerStub listener = new IOnStreetViewPanoramaLongClickListenerStub() {
            public void onStreetViewPanoramaLongClick(StreetViewPanoramaOrientation orientation) {
                clicks.add(orientation);
            }
        };
        new IOnStreetViewPanoramaLongClickListenerProxy(listener).onStreetViewPanoramaLongClick(new StreetViewPanoramaOrientation(5f, 6f));
        // A null orientation is sent too, and the listener must receive null rather than a default
        // orientation.
        new IOnStreetViewPanoramaLongClickListenerProxy(listener).onStreetViewPanoramaLongClick(null);
        assertEquals(Arrays.asList(new StreetViewPanoramaOrientation(5f, 6f), null), clicks);

        IBitmapDescriptorFactoryDelegate factory = new IBitmapDescriptorFactoryDelegateProxy(
                new MapBitmapFactory(RuntimeEnvironment.getApplication()));
        Bitmap marker = ObjectWrapper.unwrap(factory.defaultMarker(120f));
        assertEquals(16, marker.getWidth());
        Bitmap given = Bitmap.createBitmap(5, 6, Bitmap.Config.ARGB_8888);
        assertEquals(6, ((Bitmap) ObjectWrapper.unwrap(factory.fromBitmap(given))).getHeight());
        // The PNG goes into the app's private files directory, so fromFile can find it by name
        // alone.
        try (OutputStream out = RuntimeEnvironment.getApplication().openFileOutput("saved.png", 0)) {
            given.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(5, ((Bitmap) ObjectWrapper.unwrap(factory.fromFile("saved.png"))).getWidth());
    }

    @Test
    public void fromResourceGoesThroughTheRenderersFactory() {
        // The delegate has to be registered before fromResource is called, because the helper
        // produces its descriptor through that delegate.
        BitmapDescriptorFactoryHelper.setDelegate(new MapBitmapFactory(RuntimeEnvironment.getApplication()));
        BitmapDescriptor descriptor = BitmapDescriptorFactoryHelper.fromResource(R.drawable.ic_arrow_back_white_24dp);
        Bitmap bitmap = ObjectWrapper.unwrap(descriptor.getDelegate());
        // The 24dp drawable comes out 24 pixels wide at the test's default density.
        assertEquals(24, bitmap.getWidth());
    }

    @Test
    public void aRemoteExceptionBecomesARuntimeOne() {
        // Both getPosition and remove throw, while equality and hashing still work, so a dead
        // delegate can still be compared.
        IMarkerDelegate gone = new IMarkerDelegate() {
            public boolean equalsDelegate(IMarkerDelegate other) throws RemoteException {
                return other == this;
            }

            public LatLng getPosition() throws RemoteException {
                throw new RemoteException("renderer died");
            }

            public int hashCodeDelegate() {
                return 7;
            }

            public void remove() throws RemoteException {
                throw new RemoteException("renderer died");
            }

            public IBinder asBinder() {
                return null;
            }
        };
        Marker marker = new Marker(gone);
        // Two Markers over the same delegate are equal, and the hash is the delegate's value of 7.
        assertEquals(new Marker(gone), marker);
        assertEquals(7, marker.hashCode());
        try {
            marker.getPosition();
            fail("a dead renderer is reported");
        } catch (RemoteRuntimeException expected) {
            // The wrapper keeps the original RemoteException as its cause.
            assertTrue(expected.getCause() instanceof RemoteException);
        }
    }
}
