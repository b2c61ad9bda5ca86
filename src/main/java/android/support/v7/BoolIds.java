/*
 * Groups named integer constants in one final class for other code to read, with no methods or
 * state beyond these compile-time values. The sixteen values are all distinct and fill one
 * consecutive block.
 */
package android.support.v7;

public final class BoolIds {
    /**
     * Values are not in declaration order; the lowest is show_surat_prefix. Any new constant needs
     * a value not already taken here so that lookups stay distinct.
     */
    public static final int abc_action_bar_embed_tabs = 2131492869;
    public static final int abc_action_bar_embed_tabs_pre_jb = 2131492866;
    public static final int abc_action_bar_expanded_action_views_exclusive = 2131492873;
    public static final int abc_allow_stacked_button_bar = 2131492865;
    public static final int abc_config_actionMenuItemAllCaps = 2131492874;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 2131492867;
    public static final int abc_config_closeDialogWhenTouchOutside = 2131492875;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131492876;
    public static final int default_circle_indicator_centered = 2131492877;
    public static final int default_circle_indicator_snap = 2131492878;
    public static final int immersive_in_portrait = 2131492879;
    public static final int is_right_to_left = 2131492868;
    public static final int is_tablet = 2131492871;
    public static final int show_sura_names_translation = 2131492870;
    public static final int show_surat_prefix = 2131492864;
    public static final int use_tablet_interface_by_default = 2131492872;
}
