package ir.pelvazo.stub;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.IBinder;
import android.support.v7.IBitmapDescriptorFactoryDelegateStub;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the map renderer's bitmap descriptor factory (part of the maps host, not rebuilt):
 * it makes each descriptor's bitmap from the app's resources, assets, files (by name, in the app's
 * files directory) or a path, and a default marker as a bitmap of the hue asked for, wrapped for
 * the caller.
 */
public class MapBitmapFactory extends IBitmapDescriptorFactoryDelegateStub {

    private final Context context;

    public MapBitmapFactory(Context context) {
        this.context = context;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public IObjectWrapper fromResourceId(int resourceId) {
        return ObjectWrapper.wrap(BitmapFactory.decodeResource(context.getResources(), resourceId));
    }

    @Override
    public IObjectWrapper fromAsset(String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            return ObjectWrapper.wrap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public IObjectWrapper fromFile(String fileName) {
        return ObjectWrapper.wrap(BitmapFactory.decodeFile(context.getFileStreamPath(fileName).getPath()));
    }

    @Override
    public IObjectWrapper fromPath(String path) {
        return ObjectWrapper.wrap(BitmapFactory.decodeFile(path));
    }

    @Override
    public IObjectWrapper defaultMarker() {
        return defaultMarker(0f);
    }

    @Override
    public IObjectWrapper defaultMarker(float hue) {
        Bitmap marker = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        marker.eraseColor(Color.HSVToColor(new float[]{hue, 1f, 1f}));
        return ObjectWrapper.wrap(marker);
    }

    @Override
    public IObjectWrapper fromBitmap(Bitmap bitmap) {
        return ObjectWrapper.wrap(bitmap);
    }
}
