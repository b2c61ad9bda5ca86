package android.support.v7;

import android.net.Uri;

import java.io.File;

import im.actor.sdk.view.emoji.stickers.StickerView;

/**
 * Shows a downloaded sticker file in its view.
 */
public class hwi {
    private final StickerView a;

    public hwi(StickerView view) {
        this.a = view;
    }

    public void a(File file) {
        a.setThumbFile(file);
        a.setLoaded(true);
        a.setImageURI(Uri.fromFile(file));
    }
}
