package android.support.v7;

import android.graphics.Typeface;

/**
 * The fonts of the messenger's screens.
 */
public class Fonts {

    /** the medium weight, for titles */
    public static Typeface medium() {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }
}
