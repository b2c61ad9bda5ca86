package android.support.v7;

import android.util.Log;

/**
 * Debug log.
 */
public class iyc {
    public static void a(String message) {
        Log.d("iyc", message);
    }
}
