package android.support.v7;

import android.content.Context;

import java.util.Locale;

/**
 * The suras of the Quran: how many ayahs each has, and the label of a position.
 */
public class QuranInfo {

    /** ayahs of suras 1 to 114 */
    public static final int[] AYAH_COUNTS = {7, 286, 200, 176, 120, 165, 206, 75, 129, 109, 123, 111, 43, 52, 99, 128, 111, 110,
            98, 135, 112, 78, 118, 64, 77, 227, 93, 88, 69, 60, 34, 30, 73, 54, 45, 83, 182, 88, 75, 85, 54, 53, 89, 59,
            37, 35, 38, 29, 18, 45, 60, 49, 62, 55, 78, 96, 29, 22, 24, 13, 14, 11, 11, 18, 12, 12, 30, 52, 52, 44, 28,
            28, 20, 56, 40, 31, 50, 40, 46, 42, 29, 19, 36, 25, 22, 17, 19, 26, 30, 20, 15, 21, 11, 8, 8, 19, 5, 8, 8,
            11, 11, 8, 3, 9, 5, 4, 7, 3, 6, 3, 5, 4, 5, 6};

    /** "sura:ayah", in the digits of the context's locale */
    public static String label(Context context, int sura, int ayah) {
        Locale locale = context.getResources().getConfiguration().locale;
        return String.format(locale, "%d:%d", sura, ayah);
    }
}
