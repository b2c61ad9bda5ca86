/*
 * Builds a vertical layout inside a Dialog: an empty frame on top, which callers fill through
 * getTabsContainer, and a StickersView below it. The dialog is built once in the constructor, and
 * show() only opens it.
 */
package android.support.v7;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import im.actor.sdk.view.emoji.stickers.StickersView;

/**
 * The sticker keyboard's panel: the pack tabs over the sticker grid, shown over the activity.
 */
public class StickerPanel {
    private final FrameLayout a;
    private final Dialog b;

    public StickerPanel(Activity activity) {
        a = new FrameLayout(activity);
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        // Screen.dp multiplies by the display density and rounds, so on a density-2 screen this
        // tab strip is 112 pixels tall and the grid below is 560.
        panel.addView(a, ViewGroup.LayoutParams.MATCH_PARENT, Screen.dp(56.0F));
        StickersView stickers = new StickersView(activity, this);
        panel.addView(stickers, ViewGroup.LayoutParams.MATCH_PARENT, Screen.dp(280.0F));
        b = new Dialog(activity);
        b.setContentView(panel);
        // The listener is attached before show() can be called, so the stickers view is released
        // on every dismissal of this dialog.
        b.setOnDismissListener(dialog -> stickers.release());
    }

    /** where the pack tabs go */
    public ViewGroup getTabsContainer() {
        return a;
    }

    public void show() {
        b.show();
    }
}
