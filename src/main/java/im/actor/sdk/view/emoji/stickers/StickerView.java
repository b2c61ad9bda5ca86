package im.actor.sdk.view.emoji.stickers;

import android.content.Context;
import android.support.v7.bst;
import android.support.v7.bwm;
import android.support.v7.bws;
import android.support.v7.bwu;
import android.support.v7.eld;
import android.support.v7.fwj;
import android.support.v7.hgk;
import android.support.v7.hss;
import android.support.v7.hwi;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * Constructors all run init, so each instance gets the same hierarchy and its own hgk built with
 * this view.
 */
public class StickerView extends SimpleDraweeView {
    eld fileReference;
    fwj request;
    private boolean loaded = false;
    private bwu builder;
    private hgk controller;
    private File thumbFile;

    public StickerView(Context context) {
        super(context);
        init();
    }

    public StickerView(Context context, bws hierarchy) {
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
        builder = new bwu(getResources());

        setHierarchy(builder.a(200)
                .a(bwm.FIT_CENTER)
                .s());

        controller = new hgk(this);
    }

    public void bindSticker(eld fileReference, int placeholder) {
        // Binding an equal reference again does nothing, so a view rebound to the same sticker
        // keeps its image and request.
        if (this.fileReference == null || !this.fileReference.equals(fileReference)) {
            if (request != null) {
                request.a();
                request = null;
            }
            // The image is cleared before the new load so the previous sticker is not shown while
            // the new file is fetched.
            setImageURI(null);
            this.fileReference = fileReference;

            request = hss.a().a(fileReference, true, new hwi(this));
        }
    }

    /**
     * Any read error is printed and an empty array returned, so callers always get a non-null
     * array.
     */
    public byte[] getThumb(){
        byte[] b = new byte[0];
        try {
            b = bst.a(thumbFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    public bwu getBuilder() {
        return builder;
    }

    public void setLoaded(boolean value){
        loaded = value;
    }

    public eld getFileReference() {
        return fileReference;
    }

    /**
     * fileReference is left set here, so a later bindSticker with the same reference does nothing.
     */
    public void reset(){
        if (request != null) {
            request.a();
            request = null;
        }
        setImageURI(null);
        controller.a();
    }
}
