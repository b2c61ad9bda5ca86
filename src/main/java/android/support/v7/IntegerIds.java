/*
 * Int constants named after integer resources; only number_of_card is set in a static block, so it
 * is read at run time while the others are inlined into callers.
 */
package android.support.v7;

public final class IntegerIds {
    public static final int abc_config_activityDefaultDur = 2131623941;
    public static final int abc_config_activityShortDur = 2131623942;
    public static final int abc_max_action_buttons = 2131623937;
    public static final int activity_switch_time = 2131623943;
    public static final int bottom_sheet_slide_duration = 2131623944;
    public static final int cancel_button_image_alpha = 2131623945;
    public static final int default_circle_indicator_orientation = 2131623946;
    public static final int design_snackbar_text_max_lines = 2131623938;
    public static final int gallery_items_count = 2131623936;
    public static final int num_column = 2131623939;
    /**
     * Blank final filled by the block below, so it cannot act as a switch case label.
     */
    public static final int number_of_card;

    static {
        number_of_card = 2131623940;
    }
    public static final int status_bar_notification_info_maxnum = 2131623948;
}
