package ir.pelvazo.quran.service.volley;

import android.content.Context;
import android.support.v7.bin;
import android.support.v7.biq;
import android.support.v7.bjq;
import android.support.v7.bkg;

public class VolleySingleInstance {

    private static VolleySingleInstance mInstance;
    private static Context mCtx;
    private biq mRequestQueue;
    private bjq mImageLoader;

    private VolleySingleInstance(Context context) {
        // mCtx must be set before getRequestQueue runs, because that call reads it. The queue must
        // exist before mImageLoader is built from it.
        mCtx = context;
        mRequestQueue = getRequestQueue();

        mImageLoader = new bjq(mRequestQueue,
                new LruBitmapCache(LruBitmapCache.getCacheSize(mCtx)));
    }

    /**
     * only one instance of class is produced.
     */
    public static synchronized VolleySingleInstance getInstance(Context context) {
        // Only the first caller's context is kept; contexts passed later are ignored.
        if (mInstance == null) {
            mInstance = new VolleySingleInstance(context);
        }
        return mInstance;
    }

    /**
     * creates requestQueue in order send requests
     */
    public biq getRequestQueue() {
        if (mRequestQueue == null) {
            // Uses the application context so the queue is not tied to one Activity.
            mRequestQueue = bkg.a(mCtx.getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(bin<T> req) {
        getRequestQueue().a(req);
    }

    public bjq getImageLoader() {
        return mImageLoader;
    }

}
