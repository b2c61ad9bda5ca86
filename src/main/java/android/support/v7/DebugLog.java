/*
 * Writes a message to the platform log at debug level under the tag DebugLog.
 */
package android.support.v7;

import android.util.Log;

/**
 * Debug log.
 */
public class DebugLog {
    public static void a(String message) {
        Log.d("DebugLog", message);
    }
}
