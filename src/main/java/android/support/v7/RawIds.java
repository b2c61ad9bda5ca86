/*
 * Four int constants named after raw resources; notification and tone are set in static blocks and
 * read at run time.
 */
package android.support.v7;

public final class RawIds {
    public static final int bismillah = 2131230720;
    public static final int isti3atha = 2131230721;
    public static final int notification;

    static {
        notification = 2131230722;
    }
    public static final int tone;

    static {
        tone = 2131230723;
    }
}
