/*
 * Checks the first-run tour shown by the launcher and the broadcast that starts the push service.
 * The tour test steps the pager through three pages and reads each visible page's title, body and
 * image. It then presses start and expects the phone form, a cleared first-run flag and no tour on
 * a second launch. The push test sends the start broadcast and expects the service to start with a
 * repeating alarm, then runs two service instances to check they report the same token.
 */
package ir.elsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ir.pelvazo.quran.activity.MainActivity;
import ir.pelvazo.quran.elsatra.R;
import ir.pelvazo.quran.utils.Utils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The tour the launcher shows the first time, and the push starter with its service.
 */
@RunWith(RobolectricTestRunner.class)
public class ElsatraScreensTest {

    /**
     * Returns the text of the TextView with that id inside the given page.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void theFirstRunShowsTheThreeTourPagesThenGoesOn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.tour_pager);
        String[][] pages = {{"Groups", "Study and recite together in groups"}, {"Everywhere", "Your exams and chats on every device"},
                {"Secure", "Your messages stay private"}};
        for (int i = 0; i < 3; i++) {
            // Jumps without animation, then idles 100 ms so the pager settles on that page.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View page = pager.getChildAt(0);
            // The pager also keeps neighbouring pages as children, so the shown page is the child
            // whose left edge equals the scroll offset; child 0 is the fallback.
            for (int c = 0; c < pager.getChildCount(); c++)
                if (pager.getChildAt(c).getLeft() == pager.getScrollX())
                    page = pager.getChildAt(c);
            assertEquals(pages[i][0], text(page, R.id.title));
            assertEquals(pages[i][1], text(page, R.id.body));
            assertNotNull(((ImageView) page.findViewById(R.id.image)).getDrawable());
        }
        // The phone form stays hidden while the tour is showing.
        assertEquals(View.GONE, main.findViewById(R.id.phone_form).getVisibility());

        main.findViewById(R.id.tour_start).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.phone_form).getVisibility());
        assertFalse(Utils.getInstance().isFirstOneNewVersion(main));
        // A fresh launcher reads the cleared flag, so its tour must be gone.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("no tour the second time", View.GONE, again.findViewById(R.id.tour).getVisibility());
    }

    @Test
    public void theStartBroadcastStartsThePushServiceAndSchedulesItsRepeat() {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage makes the broadcast explicit to this app, so only the app's own receivers get
        // it.
        context.sendBroadcast(new Intent("ir.elsatra.intent.START").setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ElsatraPushService.class.getName(), started.getComponent().getClassName());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        // The interval is in milliseconds, so 600000 ms is ten minutes.
        assertEquals(600000, alarm.interval);

        List<String> tokens = new ArrayList<>();
        ElsatraPushService.setCallback(tokens::add);
        // Two separately built services run with start ids 1 and 2, and each reports a token
        // through the callback.
        Robolectric.buildService(ElsatraPushService.class, started).create().startCommand(0, 1);
        Robolectric.buildService(ElsatraPushService.class, started).create().startCommand(0, 2);
        assertEquals(2, tokens.size());
        assertEquals("one token for the device", tokens.get(0), tokens.get(1));

        // The receiver is called directly with another action, and it must start no service.
        new ElsatraPushStarter().onReceive(context, new Intent("some.other.ACTION"));
        assertNull("other actions are ignored", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertTrue(tokens.get(0).length() > 10);
    }
}
