/*
 * Once a sticker's file has arrived, onDownloaded hands that file to the wrapped StickerView.
 */
package android.support.v7;

import android.net.Uri;

import java.io.File;

import im.actor.sdk.view.emoji.stickers.StickerView;

/**
 * Shows a downloaded sticker file in its view.
 */
public class StickerFileCallback {
    private final StickerView a;

    public StickerFileCallback(StickerView view) {
        this.a = view;
    }

    public void onDownloaded(File file) {
        // The view records the file and is marked loaded before its image is set from the file's
        // URI.
        a.setThumbFile(file);
        a.setLoaded(true);
        a.setImageURI(Uri.fromFile(file));
    }
}
