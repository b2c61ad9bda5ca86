/*
 * Opens the launcher under Robolectric with the stub messenger server, then drives the add-contact
 * screen and the sticker keyboard from its menu. searchFor opens the add-contact screen from the
 * menu's intent, types a query and runs the main looper until the outcome is posted back. The
 * three search tests check that outcome: the screen closes, an invite dialog appears, or nothing
 * happens. The sticker test walks the keyboard dialog's views and compares each cell's file id and
 * thumbnail bytes with the server's resources.
 */
package im.actor.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import im.actor.sdk.controllers.activity.AddContactActivity;
import im.actor.sdk.view.emoji.stickers.StickerView;
import im.actor.sdk.view.emoji.stickers.StickersView;
import ir.pelvazo.quran.activity.MainActivity;
import ir.pelvazo.quran.elsatra.R;
import ir.pelvazo.quran.utils.Utils;
import ir.pelvazo.stub.MessengerServer;

import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The messenger screens that the launcher's menu opens, over the server stand-in: add contact and
 * the sticker keyboard.
 */
@RunWith(RobolectricTestRunner.class)
public class MessengerScreensTest {

    private MainActivity main;

    @Before
    public void openTheLauncher() {
        // The property names the stub server class and has to be set before the launcher is built.
        System.setProperty("messenger.server", MessengerServer.class.getName());
        // where a device keeps the app's native libraries, which Fresco's loader reads
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        // Called before buildActivity so the launcher is created with this flag already in place.
        Utils.getInstance().setFirstOneNewVersion(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private AddContactActivity searchFor(String text) {
        // The menu click only records an intent; the screen is built from that intent so it gets
        // whatever extras the launcher put in it.
        shadowOf(main).clickMenuItem(R.id.addContact);
        Intent opened = shadowOf(main).getNextStartedActivity();
        AddContactActivity screen = Robolectric.buildActivity(AddContactActivity.class, opened).setup().get();
        ((EditText) screen.findViewById(R.id.add_contact_field)).setText(text);
        screen.findViewById(R.id.add_contact_search).performClick();
        // Runs the queued main-thread work, including the search result, before the caller
        // inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void aSearchThatFindsSomeoneAddsThemAndCloses() {
        // The stub server knows this number, so the screen adds the contact and finishes.
        AddContactActivity screen = searchFor("0912 000 0003");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSearchThatFindsNobodyOffersTheInvite() {
        AddContactActivity screen = searchFor("0912 000");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("0912 000 is not on Bazmoon yet. Invite them?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent invite = shadowOf(screen).getNextStartedActivity();
        // The number is URL-encoded into the smsto URI, so its space becomes %20: "0912 000" gives
        // smsto:0912%20000.
        assertEquals("smsto:0912%20000", invite.getDataString());
        assertEquals(screen.getString(R.string.invite_message), invite.getStringExtra("sms_body"));
    }

    @Test
    public void anEmptySearchFieldIsIgnoredAndCloseEndsTheScreen() {
        // An empty query is expected to produce no dialog at all.
        AddContactActivity screen = searchFor("");
        assertNull(ShadowDialog.getLatestDialog());
        screen.findViewById(R.id.add_contact_close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theStickerKeyboardBindsEveryStickerToItsFile() throws Exception {
        shadowOf(main).clickMenuItem(R.id.sticker);
        Dialog keyboard = ShadowDialog.getLatestDialog();
        ViewGroup panel = (ViewGroup) keyboard.findViewById(android.R.id.content);
        // The dialog's content holds one container: its child 0 is the tab strip, whose first
        // child is the tab list, and its child 1 is the sticker grid.
        ViewGroup tabsStrip = (ViewGroup) ((ViewGroup) panel.getChildAt(0)).getChildAt(0);
        StickersView grid = (StickersView) ((ViewGroup) panel.getChildAt(0)).getChildAt(1);
        RecyclerView tabs = (RecyclerView) tabsStrip.getChildAt(0);
        // Idles the looper so the adapters are filled and their views bound before anything is
        // counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(2, tabs.getAdapter().getItemCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            StickerView cell = (StickerView) grid.getChildAt(i);
            // Cell i is expected to point at file id 201 + i, so cells 0, 1 and 2 map to 201, 202
            // and 203, and to sticker-1.png through sticker-3.png.
            assertEquals(201 + i, cell.getFileReference().getStartId());
            try (InputStream file = MessengerServer.class.getResourceAsStream("sticker-" + (i + 1) + ".png")) {
                assertArrayEquals(file.readAllBytes(), cell.getThumb());
            }
        }
        // Checked after the loop, so a grid with fewer than three views cannot pass by looping
        // over fewer cells.
        assertEquals(3, grid.getChildCount());
        // The second tab points at the same file id as the third sticker.
        assertEquals(203, ((StickerView) tabs.getChildAt(1)).getFileReference().getStartId());

        // a recycled view bound again to the same sticker loads it again
        StickerView first = (StickerView) grid.getChildAt(0);
        android.support.v7.ChatListItem sticker = first.getFileReference();
        first.reset();
        // Clears the cached thumb file, so the next bind has to load the image again.
        first.setThumbFile(null);
        first.bindSticker(sticker, 0);
        try (InputStream file = MessengerServer.class.getResourceAsStream("sticker-1.png")) {
            byte[] expected = file.readAllBytes();
            // Loading is asynchronous: up to 100 rounds of idling the looper and sleeping 20 ms,
            // about two seconds, until bytes appear.
            for (int i = 0; i < 100 && first.getThumb().length == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertArrayEquals(expected, first.getThumb());
        }

        // a layout may inflate the grid: with no panel to host its tabs it stays empty
        assertNull(new StickersView(main, Robolectric.buildAttributeSet().build()).getAdapter());
    }
}
