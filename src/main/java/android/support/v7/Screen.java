package android.support.v7;

import android.content.res.Resources;

/**
 * The screen's metrics.
 */
public class Screen {

    /** the screen's width in pixels */
    public static int width() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** a length in dp, in pixels */
    public static int dp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
