package ir.elsatra;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import java.util.UUID;

/**
 * Plain stand-in for the push service (no push server can be had here): on each start it
 * registers this device, keeping one token for it, and reports the token to the PushCallback
 * that was set.
 */
public class ElsatraPushService extends Service {

    private static PushCallback callback;

    public static void setCallback(PushCallback pushCallback) {
        callback = pushCallback;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SharedPreferences preferences = getSharedPreferences("push", MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).apply();
        }
        if (callback != null)
            callback.onRegistered(token);
        return START_NOT_STICKY;
    }
}
