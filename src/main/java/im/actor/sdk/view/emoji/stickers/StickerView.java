/*
 * Shows one sticker image in a Fresco SimpleDraweeView while keeping at most one file binding open
 * at a time. bindSticker cancels the previous binding, clears the image and asks MessengerAccess
 * to bind the new reference with a StickerFileCallback built with this view. reset releases the
 * same state and also calls drop on the ImageLoadController. The thumbnail bytes come from a file
 * supplied through setThumbFile.
 */
package im.actor.sdk.view.emoji.stickers;

import android.content.Context;
import android.net.Uri;
import android.support.v7.ChatListItem;
import android.support.v7.FileBinding;
import android.support.v7.ImageLoadController;
import android.support.v7.MessengerAccess;
import android.support.v7.StickerFileCallback;
import android.util.AttributeSet;

import com.facebook.common.internal.Files;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * Constructors all run init, so each instance gets the same hierarchy and its own
 * ImageLoadController built with this view.
 */
public class StickerView extends SimpleDraweeView {
    /**
     * The reference bound last; it is null before the first bind and after reset, and bindSticker
     * compares against it to skip rebinding.
     */
    ChatListItem fileReference;
    /**
     * The open binding from MessengerAccess; it is cancelled and cleared before another one
     * replaces it.
     */
    FileBinding request;
    private boolean loaded = false;
    private GenericDraweeHierarchyBuilder builder;
    private ImageLoadController controller;
    private File thumbFile;

    public StickerView(Context context) {
        super(context);
        init();
    }

    public StickerView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init();
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        builder = new GenericDraweeHierarchyBuilder(getResources());

        // Images fade in over 200 ms, and FIT_CENTER scales each image to fit inside the view
        // while keeping its aspect ratio.
        setHierarchy(builder.setFadeDuration(200)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .build());

        controller = new ImageLoadController(this);
    }

    public void bindSticker(ChatListItem fileReference, int placeholder) {
        // An equal reference does nothing, so binding the same sticker again does not cancel and
        // restart its load.
        if (this.fileReference == null || !this.fileReference.equals(fileReference)) {
            if (request != null) {
                request.cancel();
                request = null;
            }
            // The old image is cleared first so the previous sticker does not stay on screen while
            // the new file is bound.
            setImageURI((Uri) null);
            this.fileReference = fileReference;

            request = MessengerAccess.get().bindFile(fileReference, true, new StickerFileCallback(this));
        }
    }

    public byte[] getThumb(){
        byte[] b = new byte[0];
        try {
            // Any failure, such as thumbFile still being null or unreadable, is printed and leaves
            // the zero-length array as the result.
            b = Files.toByteArray(thumbFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    public GenericDraweeHierarchyBuilder getBuilder() {
        return builder;
    }

    public void setLoaded(boolean value){
        loaded = value;
    }

    public void setThumbFile(File file) {
        thumbFile = file;
    }

    public ChatListItem getFileReference() {
        return fileReference;
    }

    /**
     * fileReference is cleared too, so a later bindSticker with the same reference loads it again.
     */
    public void reset(){
        fileReference = null;
        if (request != null) {
            request.cancel();
            request = null;
        }
        setImageURI((Uri) null);
        controller.drop();
    }
}
