package android.support.v7;

/**
 * Text helpers.
 */
public class TextUtil {
    /** the text cut to at most max characters; null stays null */
    public static String limit(String text, int max) {
        return text == null || text.length() <= max ? text : text.substring(0, max);
    }
}
