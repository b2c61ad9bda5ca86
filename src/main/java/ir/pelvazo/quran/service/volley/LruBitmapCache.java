/*
 * Caches decoded bitmaps by URL for Volley's ImageLoader and evicts the least recently used
 * entries once the total size passes the limit. getCacheSize derives that limit from the screen,
 * and sizeOf counts each bitmap's bytes, so the limit is measured in bytes rather than in entries.
 */
package ir.pelvazo.quran.service.volley;

import android.content.Context;
import android.graphics.Bitmap;
import com.android.volley.toolbox.ImageLoader;
import android.support.v4.util.LruCache;
import android.util.DisplayMetrics;

public class LruBitmapCache extends LruCache<String, Bitmap>
        implements ImageLoader.ImageCache {
    public LruBitmapCache(Context ctx) {
        this(getCacheSize(ctx));
    }

    public LruBitmapCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }

    /**
     * Max size of cache memory
     */
    public static int getCacheSize(Context ctx) {
        int CONST_CACHE_FACTOR = 3;

        final DisplayMetrics displayMetrics = ctx.getResources().
                getDisplayMetrics();
        final int screenWidth = displayMetrics.widthPixels;
        final int screenHeight = displayMetrics.heightPixels;
        // 4 bytes per pixel
        final int screenBytes = screenWidth * screenHeight * 4;

        // Room for three full screens; a 1080 by 1920 display gives 1080*1920*4 = 8,294,400 bytes,
        // times 3 = 24,883,200.
        return screenBytes * CONST_CACHE_FACTOR;
    }
}
