/*
 * Exercises small UI and playback helpers under Robolectric: an animator wrapper run to its end
 * and then cancelled, a helper that maps a nested view's bounds into an ancestor's coordinates, a
 * snackbar action listener, the ayah stepping of an audio request with verse and range repeats and
 * a parcel round trip, and an action binding. Each test builds its own objects. The paused main
 * looper is what they share, and idleFor advances it so that time-based code (animation frames,
 * snackbar show and hide) runs within the test.
 */
package android.support.v7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The animator and view-group helpers, the snackbar action, the recitation request and the action
 * binding.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void theAnimatorReportsItsValuesAndItsEnd() {
        ValueAnimatorCompat animator = new ValueAnimatorCompat(new ValueAnimatorCompatImpl());
        List<Integer> values = new ArrayList<>();
        boolean[] ended = {false};
        // The animation runs from 0 to 100 over 200 ms, so the last reported int value must be
        // exactly 100.
        animator.setIntValues(0, 100);
        animator.setDuration(200);
        animator.setUpdateListener(a -> values.add(a.getAnimatedIntValue()));
        // ended becomes true only when the end listener is handed this very animator, not some
        // other instance.
        animator.setListener(a -> ended[0] = a == animator);
        animator.start();
        assertTrue(animator.isRunning());
        // Idling the main looper for 300 ms, which is past the 200 ms duration, lets every frame
        // and the end callback run before the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(animator.isRunning());
        assertTrue(ended[0]);
        // More than two updates proves intermediate frames were delivered, not just a start value
        // and an end value.
        assertTrue(values.size() > 2);
        assertEquals(100, (int) values.get(values.size() - 1));
        assertEquals(1f, animator.getAnimatedFraction(), 0);
        assertEquals(200, animator.getDuration());

        // The same animator is reused with float values, and cancelling straight after start must
        // leave it stopped without idling the looper.
        animator.setFloatValues(1f, 0.5f);
        animator.start();
        animator.cancel();
        assertFalse(animator.isRunning());
    }

    @Test
    public void descendantRectanglesInTheGroupsCoordinates() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout middle = new FrameLayout(RuntimeEnvironment.getApplication());
        View leaf = new View(RuntimeEnvironment.getApplication());
        root.addView(middle);
        middle.addView(leaf);
        // With these bounds the leaf's rectangle in root coordinates is its own offset plus
        // middle's: (10+50, 20+60, 40+50, 60+60), which gives (60, 80, 90, 120).
        root.layout(0, 0, 400, 400);
        middle.layout(50, 60, 250, 260);
        leaf.layout(10, 20, 40, 60);
        // The rectangle starts out holding junk, so the assertion shows getDescendantRect
        // overwrites it rather than adding to it.
        Rect rect = new Rect(99, 99, 99, 99);
        ViewGroupUtils.getDescendantRect(root, leaf, rect);
        assertEquals(new Rect(60, 80, 90, 120), rect);

        // Scrolling middle by 5 on x moves its content left by 5, and translating it by 7 on y
        // moves it down by 7, so the expected rectangle becomes (55, 87, 85, 127).
        middle.scrollTo(5, 0);
        middle.setTranslationY(7);
        ViewGroupUtils.getDescendantRect(root, leaf, rect);
        assertEquals(new Rect(55, 87, 85, 127), rect);
    }

    @Test
    public void theSnackbarActionRunsItsListenerAndDismisses() {
        // setup() drives the activity through its lifecycle so that android.R.id.content exists to
        // host the snackbar.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Saved", Snackbar.LENGTH_INDEFINITE);
        snackbar.show();
        // Idling for a second lets the show animation finish, so isShown reports true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(snackbar.isShown());
        int[] dismissed = {-1};
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar bar, int event) {
                dismissed[0] = event;
            }
        });
        View[] clicked = {null};
        View button = new View(activity);
        // The listener is called directly with a view that is not part of the snackbar; the test
        // expects that view to be passed to the wrapped listener and the snackbar to be dismissed
        // as an action.
        new SnackbarActionListener(snackbar, v -> clicked[0] = v).onClick(button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(button, clicked[0]);
        assertFalse(snackbar.isShownOrQueued());
        // The callback records the dismiss event, which must be the action event rather than a
        // timeout or a swipe.
        assertEquals(Snackbar.Callback.DISMISS_EVENT_ACTION, dismissed[0]);
    }

    /** a caller's request: every position may be played */
    static class Recitation extends AudioRequest {
        Recitation(String name, SuraAyah position) {
            super(name, position);
        }

        /**
         * This constructor is what the parcel round trip further down uses to rebuild a request.
         */
        Recitation(Parcel parcel) {
            super(parcel);
        }

        @Override
        public boolean a(int sura, int ayah) {
            return true;
        }
    }

    /**
     * Renders a position as "sura:ayah" so that steps can be compared in a single assertion.
     */
    private static String at(AudioRequest request) {
        return request.sura + ":" + request.ayah;
    }

    @Test
    public void stepsThroughAyahsWithVerseAndRangeRepeats() {
        // Starting at 1:6, one step reaches 1:7, and the next crosses into sura 2, whose ayah
        // count the request then reports as 286.
        Recitation request = new Recitation("Husary", new SuraAyah(1, 6));
        assertTrue(request.next(false));
        assertEquals("1:7", at(request));
        assertTrue("past the sura's end", request.next(false));
        assertEquals("2:1", at(request));
        assertEquals(286, request.ayahCount);

        Recitation repeated = new Recitation("Husary", new SuraAyah(2, 5));
        // With one ayah repeat, next returns false while it replays the same verse and true when
        // it moves on: 2:5 replays (false), then 2:6 (true), 2:6 replays (false), then 2:7 (true).
        repeated.setAyahRepeats(1);
        assertFalse("the verse once more", repeated.next(false));
        assertEquals("2:5", at(repeated));
        assertTrue(repeated.next(false));
        assertFalse("the next verse repeats too", repeated.next(false));
        assertTrue(repeated.next(false));
        assertEquals("2:7", at(repeated));

        Recitation range = new Recitation("Husary", new SuraAyah(2, 5));
        // The range is 2:5 to 2:6, repeated once: 2:6, back to 2:5, 2:6 again, then out to 2:7
        // because the single repeat is used up.
        range.setRange(new SuraAyah(2, 5), new SuraAyah(2, 6));
        range.repeatRange = true;
        range.setRangeRepeats(1);
        assertTrue(range.next(false));
        assertTrue("back to the range's start", range.next(false));
        assertEquals("2:5", at(range));
        assertTrue(range.next(false));
        assertTrue("the range once only", range.next(false));
        assertEquals("2:7", at(range));
        // Jumping to a position outside the active range gives null.
        assertNull("a jump past the range ends it", range.setCurrentAyah(3, 1));

        Recitation jumping = new Recitation("Husary", new SuraAyah(1, 1));
        // With no range set, the jump returns the new position and updates ayahCount to sura 3's
        // count of 200.
        SuraAyah there = jumping.setCurrentAyah(3, 10);
        assertEquals(3, there.sura);
        assertEquals(10, there.ayah);
        assertEquals(200, jumping.ayahCount);
        assertEquals("3:10", jumping.label(RuntimeEnvironment.getApplication()));

        // The parcel is rewound to position 0 after writing so the constructor reads from the
        // start; name, position and the ayah repeat count and played counter must all survive.
        Parcel parcel = Parcel.obtain();
        repeated.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Recitation back = new Recitation(parcel);
        assertEquals(at(repeated), at(back));
        assertEquals("Husary", back.name);
        assertEquals(1, back.ayahRepeat.repeats);
        assertEquals(repeated.ayahRepeat.played, back.ayahRepeat.played);
    }

    @Test
    public void anActionBindingInvokesItsHandler() {
        // An anonymous ActionItem with an empty body is enough, because the binding only passes
        // the item along.
        ActionItem item = new ActionItem() {
        };
        List<ActionItem> handled = new ArrayList<>();
        // Every invoke hands the same item to the handler, so two invocations give two entries
        // that are both this instance.
        Invokable action = new ActionBinding(item, handled::add);
        action.invoke();
        action.invoke();
        assertEquals(2, handled.size());
        assertSame(item, handled.get(0));
    }
}
