/*
 * Keeps one Volley RequestQueue and one ImageLoader for the process, backed by an LruBitmapCache
 * sized from the screen. getInstance builds the object on its first call, and addToRequestQueue
 * and getImageLoader then share that same queue.
 */
package ir.pelvazo.quran.service.volley;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class VolleySingleInstance {

    private static VolleySingleInstance mInstance;
    private static Context mCtx;
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    private VolleySingleInstance(Context context) {
        mCtx = context;
        // mCtx must be assigned first, because getRequestQueue reads it to build the queue.
        mRequestQueue = getRequestQueue();

        mImageLoader = new ImageLoader(mRequestQueue,
                new LruBitmapCache(LruBitmapCache.getCacheSize(mCtx)));
    }

    /**
     * only one instance of class is produced.
     */
    public static synchronized VolleySingleInstance getInstance(Context context) {
        // The context passed on later calls is ignored; only the first one is kept.
        if (mInstance == null) {
            mInstance = new VolleySingleInstance(context);
        }
        return mInstance;
    }

    /**
     * creates requestQueue in order send requests
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Builds the queue from the application context of the context that was first given.
            mRequestQueue = Volley.newRequestQueue(mCtx.getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

}
