/*
 * Starts the push service when it receives its own start action or the boot-completed broadcast.
 * Each start also schedules a repeating alarm that fires the same service intent to keep the
 * service running.
 */
package ir.elsatra;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Date;

/**
 *	Class that start service
 */
public final class ElsatraPushStarter extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("PushRegister", "context.startService with broadcast");
		// Only these two actions start the service; any other broadcast is ignored.
		if (intent.getAction().equals("ir.elsatra.intent.START")
				|| intent.getAction().equals(
						"android.intent.action.BOOT_COMPLETED")) {
			Intent service = new Intent(context, ElsatraPushService.class);
			startService(context, service);
		}
	}

	/**
	 * Schedules the service to be restarted every ten minutes and starts it now.
	 */
	public static void startService(Context context, Intent service) {
		// Request code 111 with the same service intent gives a matching PendingIntent on each
		// call, so setRepeating replaces the earlier alarm instead of adding another.
		PendingIntent pintent = PendingIntent.getService(context, 111, service,
				0);
		AlarmManager alarm = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		alarm.setRepeating(AlarmManager.RTC,
				new Date().getTime(), 600000, pintent);
		context.startService(service);
	}
}
