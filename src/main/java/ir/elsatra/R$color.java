/*
 * Gives each color name a fixed, distinct int identifier, in the form of Android's R.color
 * resource-identifier constants, so code can refer to a color by a checked Java name rather than a
 * bare number. All 562 fields are public static final int literals, each exactly one above the one
 * before, running from 2131755008 (hex 0x7F100000) to 2131755569 (hex 0x7F100231). Only the low 16
 * bits vary across the class. The fields hold no shared mutable state and need no setup or call
 * order. The names form two separate runs, each sorted by character code, and the numbering
 * continues across the break between them.
 */
package ir.elsatra;

/**
 * The class holds only compile-time constants and declares no constructor, so Java gives it a
 * public no-argument one, and creating an instance gives access to nothing beyond the static
 * fields. Because every field is a constant expression, javac copies the literal into each class
 * that reads it, so a changed value here reaches callers only after they are recompiled too. Being
 * final, the class cannot be subclassed.
 */
public final class R$color {

    /**
     * This is the base of the numbering, offset 0, and it stands first even though its name would
     * sort after the abc_ entries below it. Any field's offset from the base is its value minus
     * 2131755008, and that offset also counts the fields above it. Its counterpart
     * crop__selector_focused is at offset 69, not next to it, so neighbouring names do not imply
     * neighbouring values.
     */
    public static final int crop__selector_pressed = 2131755008;

    /**
     * The first sorted run starts here at offset 1 and runs unbroken up to the white field. Within
     * it, names follow plain character-code order, not word or numeric order. The later rules on
     * digits, capitals and underscores all follow from that one ordering.
     */
    public static final int abc_input_method_navigation_guard = 2131755009;

    /**
     * The three abc_search_url_text_ entries take offsets 2, 3 and 4 and differ only in their last
     * word. The bare abc_search_url_text name with no suffix is not beside them but in the second
     * run, at offset 550 (2131755558).
     */
    public static final int abc_search_url_text_normal = 2131755010;

    public static final int abc_search_url_text_pressed = 2131755011;

    public static final int abc_search_url_text_selected = 2131755012;

    /**
     * Worked example of the value formula: 2131755013 minus the base 2131755008 gives offset 5.
     * That matches accent being the sixth field, after crop__selector_pressed,
     * abc_input_method_navigation_guard and the three abc_search_url_text_ entries.
     */
    public static final int accent = 2131755013;

    public static final int accent_color = 2131755014;

    public static final int accent_color_dark = 2131755015;

    public static final int accent_hovered = 2131755016;

    public static final int accent_material_dark = 2131755017;

    public static final int accent_material_light = 2131755018;

    public static final int accent_pressed = 2131755019;

    public static final int action = 2131755020;

    public static final int action_hovered = 2131755021;

    public static final int action_pressed = 2131755022;

    /**
     * apptheme_color is at offset 15 (2131755023). It follows action_pressed because the character
     * 'p' in "app" sorts after 'c' in "act". Both names start with 'a', so the second character
     * decides their order.
     */
    public static final int apptheme_color = 2131755023;

    public static final int audio_highlight = 2131755024;

    public static final int audio_notification_background_color = 2131755025;

    public static final int audio_notification_color = 2131755026;

    public static final int ayah_bookmark_color = 2131755027;

    public static final int background_floating_material_dark = 2131755028;

    public static final int background_floating_material_light = 2131755029;

    public static final int background_material_dark = 2131755030;

    public static final int background_material_light = 2131755031;

    /**
     * blue is at offset 24 (2131755032). It is the first field whose name starts with 'b', so
     * every 'a' name in this run lies at offsets 1 to 23.
     */
    public static final int blue = 2131755032;

    public static final int bookmark_highlight = 2131755033;

    public static final int bright_foreground_disabled_material_dark = 2131755034;

    public static final int bright_foreground_disabled_material_light = 2131755035;

    public static final int bright_foreground_inverse_material_dark = 2131755036;

    public static final int bright_foreground_inverse_material_light = 2131755037;

    public static final int bright_foreground_material_dark = 2131755038;

    public static final int bright_foreground_material_light = 2131755039;

    /**
     * btn_normal and btn_pressed take offsets 32 and 33 and sit before button_material_dark. They
     * do so because 'n' in "btn" sorts before 'u' in "but", even though the later names are
     * longer.
     */
    public static final int btn_normal = 2131755040;

    public static final int btn_pressed = 2131755041;

    public static final int button_material_dark = 2131755042;

    public static final int button_material_light = 2131755043;

    public static final int cardview_dark_background = 2131755044;

    public static final int cardview_light_background = 2131755045;

    public static final int cardview_shadow_end_color = 2131755046;

    public static final int cardview_shadow_start_color = 2131755047;

    /**
     * colorAccent comes before color_control_activated because capital 'A' (65) sorts below the
     * underscore (95). colorPrimary likewise precedes colorPrimaryDark because a string that is a
     * prefix of another sorts first. That places colorPrimary at offset 41 and colorPrimaryDark at
     * 42.
     */
    public static final int colorAccent = 2131755048;

    public static final int colorPrimary = 2131755049;

    public static final int colorPrimaryDark = 2131755050;

    public static final int colorPrimaryLight = 2131755051;

    /**
     * The two color_control_ fields follow all four camel-case color fields because of the
     * underscore ordering. They are at offsets 44 and 45, values 2131755052 and 2131755053.
     */
    public static final int color_control_activated = 2131755052;

    public static final int color_control_normal = 2131755053;

    public static final int common_action_bar_splitter = 2131755054;

    /**
     * The eight common_google_signin_btn_text_ fields here carry dark or light plus a state word
     * and fill offsets 47 to 54. The two names without a state word, ending just in _dark and
     * _light, are in the second run at offsets 553 and 554. A search by prefix must therefore look
     * in both runs.
     */
    public static final int common_google_signin_btn_text_dark_default = 2131755055;

    public static final int common_google_signin_btn_text_dark_disabled = 2131755056;

    public static final int common_google_signin_btn_text_dark_focused = 2131755057;

    public static final int common_google_signin_btn_text_dark_pressed = 2131755058;

    public static final int common_google_signin_btn_text_light_default = 2131755059;

    public static final int common_google_signin_btn_text_light_disabled = 2131755060;

    public static final int common_google_signin_btn_text_light_focused = 2131755061;

    public static final int common_google_signin_btn_text_light_pressed = 2131755062;

    /**
     * The common_plus_signin_btn_text_ group repeats the eight-entry pattern of the group above,
     * at offsets 55 to 62 (2131755063 to 2131755070). Its unsuffixed _dark and _light names
     * likewise live in the second run, at 2131755563 and 2131755564.
     */
    public static final int common_plus_signin_btn_text_dark_default = 2131755063;

    public static final int common_plus_signin_btn_text_dark_disabled = 2131755064;

    public static final int common_plus_signin_btn_text_dark_focused = 2131755065;

    public static final int common_plus_signin_btn_text_dark_pressed = 2131755066;

    public static final int common_plus_signin_btn_text_light_default = 2131755067;

    public static final int common_plus_signin_btn_text_light_disabled = 2131755068;

    public static final int common_plus_signin_btn_text_light_focused = 2131755069;

    public static final int common_plus_signin_btn_text_light_pressed = 2131755070;

    public static final int conv_date_bg = 2131755071;

    public static final int conv_media_date_bg = 2131755072;

    public static final int conv_offline = 2131755073;

    public static final int conv_online = 2131755074;

    /**
     * crop__button_bar and crop__button_text are at offsets 67 and 68, and crop__selector_focused
     * follows at 69. The matching crop__selector_pressed is not here because it is the base field
     * at offset 0.
     */
    public static final int crop__button_bar = 2131755075;

    public static final int crop__button_text = 2131755076;

    public static final int crop__selector_focused = 2131755077;

    public static final int darken_teal_800 = 2131755078;

    public static final int darken_teal_900 = 2131755079;

    /**
     * The three default_circle_indicator_ fields take offsets 72 to 74. Their names differ only in
     * the word before _color, so fill, page and stroke sort in that order.
     */
    public static final int default_circle_indicator_fill_color = 2131755080;

    public static final int default_circle_indicator_page_color = 2131755081;

    public static final int default_circle_indicator_stroke_color = 2131755082;

    /**
     * The seven design_fab_ fields fill offsets 75 to 81. shadow entries come before stroke
     * entries, and within each, end sorts before mid, start and top by first letter.
     */
    public static final int design_fab_shadow_end_color = 2131755083;

    public static final int design_fab_shadow_mid_color = 2131755084;

    public static final int design_fab_shadow_start_color = 2131755085;

    public static final int design_fab_stroke_end_inner_color = 2131755086;

    public static final int design_fab_stroke_end_outer_color = 2131755087;

    public static final int design_fab_stroke_top_inner_color = 2131755088;

    public static final int design_fab_stroke_top_outer_color = 2131755089;

    public static final int design_snackbar_background_color = 2131755090;

    public static final int design_textinput_error_color_dark = 2131755091;

    public static final int design_textinput_error_color_light = 2131755092;

    public static final int dim_foreground_disabled_material_dark = 2131755093;

    public static final int dim_foreground_disabled_material_light = 2131755094;

    public static final int dim_foreground_material_dark = 2131755095;

    public static final int dim_foreground_material_light = 2131755096;

    public static final int download_button_background = 2131755097;

    public static final int end_call = 2131755098;

    public static final int foreground_material_dark = 2131755099;

    public static final int foreground_material_light = 2131755100;

    /**
     * grey is at offset 93 (2131755101), so the 'g' names start 93 fields after the base. It is a
     * single field, unlike the md_grey_ family of eleven further down.
     */
    public static final int grey = 2131755101;

    public static final int header_background = 2131755102;

    public static final int header_text_color = 2131755103;

    public static final int highlighted_text_material_dark = 2131755104;

    public static final int highlighted_text_material_light = 2131755105;

    public static final int hint_foreground_material_dark = 2131755106;

    public static final int hint_foreground_material_light = 2131755107;

    public static final int hizb_number_color = 2131755108;

    public static final int home_grid_bg = 2131755109;

    public static final int icon_page_indicator_color = 2131755110;

    public static final int indicator_color = 2131755111;

    /**
     * light_teal_50 comes after light_teal_200 because the names compare as text, and '5' sorts
     * above '2'. Numeric suffixes therefore do not come in numeric order: 100 at offset 104, 200
     * at 105, 50 at 106.
     */
    public static final int light_teal_100 = 2131755112;

    public static final int light_teal_200 = 2131755113;

    public static final int light_teal_50 = 2131755114;

    /**
     * The material_blue_grey_ and material_deep_teal_ fields are ordered by text too, so 800, 900,
     * 950 run in order here only because they share the same number of digits.
     */
    public static final int material_blue_grey_800 = 2131755115;

    public static final int material_blue_grey_900 = 2131755116;

    public static final int material_blue_grey_950 = 2131755117;

    public static final int material_deep_teal_200 = 2131755118;

    public static final int material_deep_teal_500 = 2131755119;

    /**
     * The material_drawer_ fields fill offsets 112 to 135. The dark_ variants sort inside the
     * family by their text, so material_drawer_dark_background sits between
     * material_drawer_background and material_drawer_divider rather than with a separate dark
     * block.
     */
    public static final int material_drawer_accent = 2131755120;

    public static final int material_drawer_background = 2131755121;

    public static final int material_drawer_dark_background = 2131755122;

    public static final int material_drawer_dark_divider = 2131755123;

    public static final int material_drawer_dark_header_selection_text = 2131755124;

    public static final int material_drawer_dark_hint_icon = 2131755125;

    public static final int material_drawer_dark_hint_text = 2131755126;

    public static final int material_drawer_dark_primary_icon = 2131755127;

    public static final int material_drawer_dark_primary_text = 2131755128;

    public static final int material_drawer_dark_secondary_text = 2131755129;

    public static final int material_drawer_dark_selected = 2131755130;

    public static final int material_drawer_dark_selected_text = 2131755131;

    public static final int material_drawer_divider = 2131755132;

    public static final int material_drawer_header_selection_text = 2131755133;

    public static final int material_drawer_hint_icon = 2131755134;

    public static final int material_drawer_hint_text = 2131755135;

    /**
     * material_drawer_primary, material_drawer_primary_dark, then material_drawer_primary_icon:
     * "dark" sorts before "icon" by first letter. The prefix-first rule puts the bare
     * material_drawer_primary ahead of all three (offset 128).
     */
    public static final int material_drawer_primary = 2131755136;

    public static final int material_drawer_primary_dark = 2131755137;

    public static final int material_drawer_primary_icon = 2131755138;

    public static final int material_drawer_primary_light = 2131755139;

    public static final int material_drawer_primary_text = 2131755140;

    public static final int material_drawer_secondary_text = 2131755141;

    public static final int material_drawer_selected = 2131755142;

    public static final int material_drawer_selected_text = 2131755143;

    /**
     * material_grey_50 falls between 300 and 600 by the same text ordering as the light_teal_
     * entries. material_grey_850 sits between 800 and 900 (offsets 140 to 142).
     */
    public static final int material_grey_100 = 2131755144;

    public static final int material_grey_300 = 2131755145;

    public static final int material_grey_50 = 2131755146;

    public static final int material_grey_600 = 2131755147;

    public static final int material_grey_800 = 2131755148;

    public static final int material_grey_850 = 2131755149;

    public static final int material_grey_900 = 2131755150;

    public static final int materialize_accent = 2131755151;

    public static final int materialize_primary = 2131755152;

    public static final int materialize_primary_dark = 2131755153;

    public static final int materialize_primary_light = 2131755154;

    /**
     * Each md_ color family with A-series entries has 14 fields: 100, 200, 300, 400, 50, 500 to
     * 900, then A100, A200, A400, A700. Capital 'A' sorts after every digit. Here md_amber_ spans
     * 2131755155 to 2131755168, exactly 14 values.
     */
    public static final int md_amber_100 = 2131755155;

    public static final int md_amber_200 = 2131755156;

    public static final int md_amber_300 = 2131755157;

    public static final int md_amber_400 = 2131755158;

    /**
     * md_amber_50 is 2131755159, offset 151, four above md_amber_100 because 100, 200, 300 and 400
     * sort before it.
     */
    public static final int md_amber_50 = 2131755159;

    public static final int md_amber_500 = 2131755160;

    public static final int md_amber_600 = 2131755161;

    public static final int md_amber_700 = 2131755162;

    public static final int md_amber_800 = 2131755163;

    public static final int md_amber_900 = 2131755164;

    /**
     * The A-series entries follow all numeric ones because 'A' (65) is above '9' (57). So
     * md_amber_A100 at offset 157 directly follows md_amber_900 at 156.
     */
    public static final int md_amber_A100 = 2131755165;

    public static final int md_amber_A200 = 2131755166;

    public static final int md_amber_A400 = 2131755167;

    public static final int md_amber_A700 = 2131755168;

    /**
     * md_black_1000 is a single-entry family at offset 161, between the amber and blue families.
     * Its four-digit suffix has no siblings to be compared with.
     */
    public static final int md_black_1000 = 2131755169;

    /**
     * md_blue_ has the same 14-entry layout as md_amber_, spanning 2131755170 to 2131755183.
     * md_blue_50 lands at 2131755174, four above md_blue_100.
     */
    public static final int md_blue_100 = 2131755170;

    public static final int md_blue_200 = 2131755171;

    public static final int md_blue_300 = 2131755172;

    public static final int md_blue_400 = 2131755173;

    public static final int md_blue_50 = 2131755174;

    public static final int md_blue_500 = 2131755175;

    public static final int md_blue_600 = 2131755176;

    public static final int md_blue_700 = 2131755177;

    public static final int md_blue_800 = 2131755178;

    public static final int md_blue_900 = 2131755179;

    public static final int md_blue_A100 = 2131755180;

    public static final int md_blue_A200 = 2131755181;

    public static final int md_blue_A400 = 2131755182;

    public static final int md_blue_A700 = 2131755183;

    /**
     * md_blue_grey_ follows md_blue_A700 because capital 'A' sorts below lower-case 'g'. This
     * family has only 10 fields, 2131755184 to 2131755193, with no A-series entries, so the
     * 14-entry layout does not hold for every family.
     */
    public static final int md_blue_grey_100 = 2131755184;

    public static final int md_blue_grey_200 = 2131755185;

    public static final int md_blue_grey_300 = 2131755186;

    public static final int md_blue_grey_400 = 2131755187;

    public static final int md_blue_grey_50 = 2131755188;

    public static final int md_blue_grey_500 = 2131755189;

    public static final int md_blue_grey_600 = 2131755190;

    public static final int md_blue_grey_700 = 2131755191;

    public static final int md_blue_grey_800 = 2131755192;

    public static final int md_blue_grey_900 = 2131755193;

    /**
     * md_brown_ is another 10-entry family with no A-series, at offsets 186 to 195. Counting
     * family sizes is the only way to find a member's value from its name.
     */
    public static final int md_brown_100 = 2131755194;

    public static final int md_brown_200 = 2131755195;

    public static final int md_brown_300 = 2131755196;

    public static final int md_brown_400 = 2131755197;

    public static final int md_brown_50 = 2131755198;

    public static final int md_brown_500 = 2131755199;

    public static final int md_brown_600 = 2131755200;

    public static final int md_brown_700 = 2131755201;

    public static final int md_brown_800 = 2131755202;

    public static final int md_brown_900 = 2131755203;

    /**
     * md_cyan_ returns to the 14-entry layout, offsets 196 to 209, values 2131755204 to
     * 2131755217.
     */
    public static final int md_cyan_100 = 2131755204;

    public static final int md_cyan_200 = 2131755205;

    public static final int md_cyan_300 = 2131755206;

    public static final int md_cyan_400 = 2131755207;

    public static final int md_cyan_50 = 2131755208;

    public static final int md_cyan_500 = 2131755209;

    public static final int md_cyan_600 = 2131755210;

    public static final int md_cyan_700 = 2131755211;

    public static final int md_cyan_800 = 2131755212;

    public static final int md_cyan_900 = 2131755213;

    public static final int md_cyan_A100 = 2131755214;

    public static final int md_cyan_A200 = 2131755215;

    public static final int md_cyan_A400 = 2131755216;

    public static final int md_cyan_A700 = 2131755217;

    /**
     * The ten md_dark_ names are single words rather than numbered shades. They sort between
     * md_cyan_ and md_deep_ by text ('a' in "dark" before 'e' in "deep"), filling 2131755218 to
     * 2131755227.
     */
    public static final int md_dark_appbar = 2131755218;

    public static final int md_dark_background = 2131755219;

    public static final int md_dark_cards = 2131755220;

    public static final int md_dark_dialogs = 2131755221;

    public static final int md_dark_disabled = 2131755222;

    public static final int md_dark_dividers = 2131755223;

    public static final int md_dark_primary_icon = 2131755224;

    public static final int md_dark_primary_text = 2131755225;

    public static final int md_dark_secondary = 2131755226;

    public static final int md_dark_statusbar = 2131755227;

    /**
     * md_deep_orange_ and md_deep_purple_ each have 14 entries and follow each other because
     * "orange" sorts before "purple". They cover offsets 220 to 247.
     */
    public static final int md_deep_orange_100 = 2131755228;

    public static final int md_deep_orange_200 = 2131755229;

    public static final int md_deep_orange_300 = 2131755230;

    public static final int md_deep_orange_400 = 2131755231;

    public static final int md_deep_orange_50 = 2131755232;

    public static final int md_deep_orange_500 = 2131755233;

    public static final int md_deep_orange_600 = 2131755234;

    public static final int md_deep_orange_700 = 2131755235;

    public static final int md_deep_orange_800 = 2131755236;

    public static final int md_deep_orange_900 = 2131755237;

    public static final int md_deep_orange_A100 = 2131755238;

    public static final int md_deep_orange_A200 = 2131755239;

    public static final int md_deep_orange_A400 = 2131755240;

    public static final int md_deep_orange_A700 = 2131755241;

    public static final int md_deep_purple_100 = 2131755242;

    public static final int md_deep_purple_200 = 2131755243;

    public static final int md_deep_purple_300 = 2131755244;

    public static final int md_deep_purple_400 = 2131755245;

    public static final int md_deep_purple_50 = 2131755246;

    public static final int md_deep_purple_500 = 2131755247;

    public static final int md_deep_purple_600 = 2131755248;

    public static final int md_deep_purple_700 = 2131755249;

    public static final int md_deep_purple_800 = 2131755250;

    public static final int md_deep_purple_900 = 2131755251;

    public static final int md_deep_purple_A100 = 2131755252;

    public static final int md_deep_purple_A200 = 2131755253;

    public static final int md_deep_purple_A400 = 2131755254;

    public static final int md_deep_purple_A700 = 2131755255;

    /**
     * md_green_ has 14 entries at offsets 248 to 261, with md_green_50 at 2131755260.
     */
    public static final int md_green_100 = 2131755256;

    public static final int md_green_200 = 2131755257;

    public static final int md_green_300 = 2131755258;

    public static final int md_green_400 = 2131755259;

    public static final int md_green_50 = 2131755260;

    public static final int md_green_500 = 2131755261;

    public static final int md_green_600 = 2131755262;

    public static final int md_green_700 = 2131755263;

    public static final int md_green_800 = 2131755264;

    public static final int md_green_900 = 2131755265;

    public static final int md_green_A100 = 2131755266;

    public static final int md_green_A200 = 2131755267;

    public static final int md_green_A400 = 2131755268;

    public static final int md_green_A700 = 2131755269;

    /**
     * md_grey_ has 11 entries, the usual ten plus 850, spanning 2131755270 to 2131755280. The 850
     * entry sits between 800 and 900, so md_grey_900 is one higher than the ten-entry pattern
     * would give.
     */
    public static final int md_grey_100 = 2131755270;

    public static final int md_grey_200 = 2131755271;

    public static final int md_grey_300 = 2131755272;

    public static final int md_grey_400 = 2131755273;

    public static final int md_grey_50 = 2131755274;

    public static final int md_grey_500 = 2131755275;

    public static final int md_grey_600 = 2131755276;

    public static final int md_grey_700 = 2131755277;

    public static final int md_grey_800 = 2131755278;

    public static final int md_grey_850 = 2131755279;

    public static final int md_grey_900 = 2131755280;

    /**
     * md_indigo_ is a 14-entry family at offsets 273 to 286.
     */
    public static final int md_indigo_100 = 2131755281;

    public static final int md_indigo_200 = 2131755282;

    public static final int md_indigo_300 = 2131755283;

    public static final int md_indigo_400 = 2131755284;

    public static final int md_indigo_50 = 2131755285;

    public static final int md_indigo_500 = 2131755286;

    public static final int md_indigo_600 = 2131755287;

    public static final int md_indigo_700 = 2131755288;

    public static final int md_indigo_800 = 2131755289;

    public static final int md_indigo_900 = 2131755290;

    public static final int md_indigo_A100 = 2131755291;

    public static final int md_indigo_A200 = 2131755292;

    public static final int md_indigo_A400 = 2131755293;

    public static final int md_indigo_A700 = 2131755294;

    /**
     * The md_light_ names interleave with the md_light_blue_ and md_light_green_ families by text
     * order. md_light_appbar and md_light_background come first, then 14 md_light_blue_ entries,
     * then md_light_cards to md_light_dividers, then md_light_green_, then the remaining md_light_
     * words.
     */
    public static final int md_light_appbar = 2131755295;

    public static final int md_light_background = 2131755296;

    public static final int md_light_blue_100 = 2131755297;

    public static final int md_light_blue_200 = 2131755298;

    public static final int md_light_blue_300 = 2131755299;

    public static final int md_light_blue_400 = 2131755300;

    public static final int md_light_blue_50 = 2131755301;

    public static final int md_light_blue_500 = 2131755302;

    public static final int md_light_blue_600 = 2131755303;

    public static final int md_light_blue_700 = 2131755304;

    public static final int md_light_blue_800 = 2131755305;

    public static final int md_light_blue_900 = 2131755306;

    public static final int md_light_blue_A100 = 2131755307;

    public static final int md_light_blue_A200 = 2131755308;

    public static final int md_light_blue_A400 = 2131755309;

    public static final int md_light_blue_A700 = 2131755310;

    /**
     * md_light_cards is at offset 303 (2131755311). It follows md_light_blue_A700 because "c"
     * sorts after "b", even though it belongs with md_light_appbar by name.
     */
    public static final int md_light_cards = 2131755311;

    public static final int md_light_dialogs = 2131755312;

    public static final int md_light_disabled = 2131755313;

    public static final int md_light_dividers = 2131755314;

    public static final int md_light_green_100 = 2131755315;

    public static final int md_light_green_200 = 2131755316;

    public static final int md_light_green_300 = 2131755317;

    public static final int md_light_green_400 = 2131755318;

    public static final int md_light_green_50 = 2131755319;

    public static final int md_light_green_500 = 2131755320;

    public static final int md_light_green_600 = 2131755321;

    public static final int md_light_green_700 = 2131755322;

    public static final int md_light_green_800 = 2131755323;

    public static final int md_light_green_900 = 2131755324;

    public static final int md_light_green_A100 = 2131755325;

    public static final int md_light_green_A200 = 2131755326;

    public static final int md_light_green_A400 = 2131755327;

    public static final int md_light_green_A700 = 2131755328;

    /**
     * The last four md_light_ words, from primary_icon to statusbar, come after the
     * md_light_green_ family, at offsets 321 to 324.
     */
    public static final int md_light_primary_icon = 2131755329;

    public static final int md_light_primary_text = 2131755330;

    public static final int md_light_secondary = 2131755331;

    public static final int md_light_statusbar = 2131755332;

    /**
     * md_lime_, md_orange_, md_pink_ and md_purple_ are each 14-entry families in that
     * alphabetical order, covering offsets 325 to 380.
     */
    public static final int md_lime_100 = 2131755333;

    public static final int md_lime_200 = 2131755334;

    public static final int md_lime_300 = 2131755335;

    public static final int md_lime_400 = 2131755336;

    public static final int md_lime_50 = 2131755337;

    public static final int md_lime_500 = 2131755338;

    public static final int md_lime_600 = 2131755339;

    public static final int md_lime_700 = 2131755340;

    public static final int md_lime_800 = 2131755341;

    public static final int md_lime_900 = 2131755342;

    public static final int md_lime_A100 = 2131755343;

    public static final int md_lime_A200 = 2131755344;

    public static final int md_lime_A400 = 2131755345;

    public static final int md_lime_A700 = 2131755346;

    public static final int md_orange_100 = 2131755347;

    public static final int md_orange_200 = 2131755348;

    public static final int md_orange_300 = 2131755349;

    public static final int md_orange_400 = 2131755350;

    public static final int md_orange_50 = 2131755351;

    public static final int md_orange_500 = 2131755352;

    public static final int md_orange_600 = 2131755353;

    public static final int md_orange_700 = 2131755354;

    public static final int md_orange_800 = 2131755355;

    public static final int md_orange_900 = 2131755356;

    public static final int md_orange_A100 = 2131755357;

    public static final int md_orange_A200 = 2131755358;

    public static final int md_orange_A400 = 2131755359;

    public static final int md_orange_A700 = 2131755360;

    public static final int md_pink_100 = 2131755361;

    public static final int md_pink_200 = 2131755362;

    public static final int md_pink_300 = 2131755363;

    public static final int md_pink_400 = 2131755364;

    public static final int md_pink_50 = 2131755365;

    public static final int md_pink_500 = 2131755366;

    public static final int md_pink_600 = 2131755367;

    public static final int md_pink_700 = 2131755368;

    public static final int md_pink_800 = 2131755369;

    public static final int md_pink_900 = 2131755370;

    public static final int md_pink_A100 = 2131755371;

    public static final int md_pink_A200 = 2131755372;

    public static final int md_pink_A400 = 2131755373;

    public static final int md_pink_A700 = 2131755374;

    public static final int md_purple_100 = 2131755375;

    public static final int md_purple_200 = 2131755376;

    public static final int md_purple_300 = 2131755377;

    public static final int md_purple_400 = 2131755378;

    public static final int md_purple_50 = 2131755379;

    public static final int md_purple_500 = 2131755380;

    public static final int md_purple_600 = 2131755381;

    public static final int md_purple_700 = 2131755382;

    public static final int md_purple_800 = 2131755383;

    public static final int md_purple_900 = 2131755384;

    public static final int md_purple_A100 = 2131755385;

    public static final int md_purple_A200 = 2131755386;

    public static final int md_purple_A400 = 2131755387;

    public static final int md_purple_A700 = 2131755388;

    /**
     * md_red_ is a 14-entry family at offsets 381 to 394, with md_red_50 at 2131755393.
     */
    public static final int md_red_100 = 2131755389;

    public static final int md_red_200 = 2131755390;

    public static final int md_red_300 = 2131755391;

    public static final int md_red_400 = 2131755392;

    public static final int md_red_50 = 2131755393;

    public static final int md_red_500 = 2131755394;

    public static final int md_red_600 = 2131755395;

    public static final int md_red_700 = 2131755396;

    public static final int md_red_800 = 2131755397;

    public static final int md_red_900 = 2131755398;

    public static final int md_red_A100 = 2131755399;

    public static final int md_red_A200 = 2131755400;

    public static final int md_red_A400 = 2131755401;

    public static final int md_red_A700 = 2131755402;

    /**
     * md_teal_ is a 14-entry family at offsets 395 to 408. It is separate from the plain teal_500
     * field and the light_teal_ fields, which sort under other first letters.
     */
    public static final int md_teal_100 = 2131755403;

    public static final int md_teal_200 = 2131755404;

    public static final int md_teal_300 = 2131755405;

    public static final int md_teal_400 = 2131755406;

    public static final int md_teal_50 = 2131755407;

    public static final int md_teal_500 = 2131755408;

    public static final int md_teal_600 = 2131755409;

    public static final int md_teal_700 = 2131755410;

    public static final int md_teal_800 = 2131755411;

    public static final int md_teal_900 = 2131755412;

    public static final int md_teal_A100 = 2131755413;

    public static final int md_teal_A200 = 2131755414;

    public static final int md_teal_A400 = 2131755415;

    public static final int md_teal_A700 = 2131755416;

    /**
     * md_white_1000 is a single entry at offset 409, the counterpart in form to md_black_1000.
     * Like that one it has no siblings.
     */
    public static final int md_white_1000 = 2131755417;

    /**
     * md_yellow_ is the last md_ family, 14 entries from 2131755418 to 2131755431. After it the
     * run goes on with names starting 'n'.
     */
    public static final int md_yellow_100 = 2131755418;

    public static final int md_yellow_200 = 2131755419;

    public static final int md_yellow_300 = 2131755420;

    public static final int md_yellow_400 = 2131755421;

    public static final int md_yellow_50 = 2131755422;

    public static final int md_yellow_500 = 2131755423;

    public static final int md_yellow_600 = 2131755424;

    public static final int md_yellow_700 = 2131755425;

    public static final int md_yellow_800 = 2131755426;

    public static final int md_yellow_900 = 2131755427;

    public static final int md_yellow_A100 = 2131755428;

    public static final int md_yellow_A200 = 2131755429;

    public static final int md_yellow_A400 = 2131755430;

    public static final int md_yellow_A700 = 2131755431;

    /**
     * note_highlight at offset 424 is the first field after all md_ families. The md_ names
     * therefore span offsets 147 to 423.
     */
    public static final int note_highlight = 2131755432;

    public static final int notification_color = 2131755433;

    public static final int overlay_text_color = 2131755434;

    public static final int page_background = 2131755435;

    public static final int panel_background_color = 2131755436;

    public static final int panel_label = 2131755437;

    /**
     * The picker_ names form an unbroken block of 37 fields, 2131755438 to 2131755474. The one
     * exception is picker_controller_text_color, which sits alone in the second run at 2131755565.
     */
    public static final int picker_black = 2131755438;

    public static final int picker_controller_background_default = 2131755439;

    public static final int picker_controller_background_empty_default = 2131755440;

    public static final int picker_controller_background_empty_pressed = 2131755441;

    public static final int picker_controller_background_pressed = 2131755442;

    public static final int picker_controller_text_color_default = 2131755443;

    public static final int picker_controller_text_color_disabled = 2131755444;

    public static final int picker_explorer_item_subtitle = 2131755445;

    public static final int picker_explorer_item_title = 2131755446;

    public static final int picker_file_item_background_pressed = 2131755447;

    public static final int picker_file_item_image_background = 2131755448;

    public static final int picker_file_item_image_color = 2131755449;

    public static final int picker_file_listitem_divider = 2131755450;

    public static final int picker_file_searchbox_focused_color = 2131755451;

    public static final int picker_file_searchbox_hint_color = 2131755452;

    /**
     * picker_globalWindowBackground precedes picker_globalWindowBackgroundTranslucent by the
     * prefix rule. Both come before picker_grey because capital 'W' sorts before lower-case 'r'.
     */
    public static final int picker_globalWindowBackground = 2131755453;

    public static final int picker_globalWindowBackgroundTranslucent = 2131755454;

    public static final int picker_grey = 2131755455;

    public static final int picker_grey_darker = 2131755456;

    public static final int picker_list_divider = 2131755457;

    public static final int picker_main_color = 2131755458;

    public static final int picker_main_color_picturepicker = 2131755459;

    public static final int picker_map_controller_background_normal = 2131755460;

    public static final int picker_map_controller_background_pressed = 2131755461;

    public static final int picker_map_controller_subtitle = 2131755462;

    public static final int picker_map_nearby_divider = 2131755463;

    public static final int picker_map_nearby_header_color = 2131755464;

    public static final int picker_map_place_subtitle = 2131755465;

    public static final int picker_picture_ab_background = 2131755466;

    public static final int picker_picture_content_background = 2131755467;

    public static final int picker_picture_item_folder_background = 2131755468;

    public static final int picker_picture_item_folder_title_background = 2131755469;

    public static final int picker_picture_item_folder_title_color = 2131755470;

    public static final int picker_picture_item_selection = 2131755471;

    public static final int picker_picture_item_selection_selected = 2131755472;

    public static final int picker_status_color = 2131755473;

    public static final int picker_status_empty_color = 2131755474;

    /**
     * placeholder_0 to placeholder_6 map directly to 2131755475 plus the digit, for example
     * placeholder_4 equals 2131755479. placeholder_empty follows because letters sort above
     * digits.
     */
    public static final int placeholder_0 = 2131755475;

    public static final int placeholder_1 = 2131755476;

    public static final int placeholder_2 = 2131755477;

    public static final int placeholder_3 = 2131755478;

    public static final int placeholder_4 = 2131755479;

    public static final int placeholder_5 = 2131755480;

    public static final int placeholder_6 = 2131755481;

    public static final int placeholder_empty = 2131755482;

    /**
     * The primary names fill offsets 475 to 495. The bare primary comes first by the prefix rule,
     * then primary_alt and its _hovered and _pressed variants, and so on.
     */
    public static final int primary = 2131755483;

    public static final int primary_alt = 2131755484;

    public static final int primary_alt_hovered = 2131755485;

    public static final int primary_alt_pressed = 2131755486;

    public static final int primary_blue = 2131755487;

    public static final int primary_blue_hovered = 2131755488;

    public static final int primary_blue_pressed = 2131755489;

    /**
     * primary_color sits between primary_blue_pressed and primary_dark, so variants of one base
     * are not kept together when another primary_ word sorts between them.
     */
    public static final int primary_color = 2131755490;

    public static final int primary_dark = 2131755491;

    public static final int primary_dark_material_dark = 2131755492;

    public static final int primary_dark_material_light = 2131755493;

    public static final int primary_hovered = 2131755494;

    public static final int primary_light = 2131755495;

    public static final int primary_material_dark = 2131755496;

    public static final int primary_material_light = 2131755497;

    public static final int primary_pressed = 2131755498;

    public static final int primary_text = 2131755499;

    /**
     * The four primary_text_ fields with default and disabled follow primary_text at offset 491
     * directly, at offsets 492 to 495.
     */
    public static final int primary_text_default_material_dark = 2131755500;

    public static final int primary_text_default_material_light = 2131755501;

    public static final int primary_text_disabled_material_dark = 2131755502;

    public static final int primary_text_disabled_material_light = 2131755503;

    /**
     * ripple_dark precedes ripple_material_dark because 'd' sorts before 'm'. The three ripple
     * fields take offsets 496 to 498.
     */
    public static final int ripple_dark = 2131755504;

    public static final int ripple_material_dark = 2131755505;

    public static final int ripple_material_light = 2131755506;

    /**
     * secondary, secondary_pressed, secondary_selected, then four secondary_text_ fields fill
     * offsets 499 to 505.
     */
    public static final int secondary = 2131755507;

    public static final int secondary_pressed = 2131755508;

    public static final int secondary_selected = 2131755509;

    public static final int secondary_text_default_material_dark = 2131755510;

    public static final int secondary_text_default_material_light = 2131755511;

    public static final int secondary_text_disabled_material_dark = 2131755512;

    public static final int secondary_text_disabled_material_light = 2131755513;

    /**
     * selection_ sorts before selector_ because 'i' is below 'o' at the seventh character. The
     * selector_ fields run from 2131755515 to 2131755523, with each _inv and _ripple variant right
     * after its base.
     */
    public static final int selection_highlight = 2131755514;

    public static final int selector_hover = 2131755515;

    public static final int selector_hover_inv = 2131755516;

    public static final int selector_hover_ripple = 2131755517;

    public static final int selector_messages = 2131755518;

    public static final int selector_messages_selected = 2131755519;

    public static final int selector_ripple = 2131755520;

    public static final int selector_selected = 2131755521;

    public static final int selector_selected_inv = 2131755522;

    public static final int selector_selected_ripple = 2131755523;

    public static final int snackbar_background_color = 2131755524;

    public static final int spinner_bg = 2131755525;

    public static final int spinner_header_text_color = 2131755526;

    public static final int spinner_text_color = 2131755527;

    /**
     * The three sura_ fields are at offsets 520 to 522 and come before switch_thumb_ because 'u'
     * is below 'w'.
     */
    public static final int sura_details_color = 2131755528;

    public static final int sura_info_color = 2131755529;

    public static final int sura_number_color = 2131755530;

    /**
     * The four switch_thumb_ fields with disabled or normal state are here at offsets 523 to 526.
     * The unsuffixed switch_thumb_material_dark and switch_thumb_material_light are the final two
     * fields of the second run.
     */
    public static final int switch_thumb_disabled_material_dark = 2131755531;

    public static final int switch_thumb_disabled_material_light = 2131755532;

    public static final int switch_thumb_normal_material_dark = 2131755533;

    public static final int switch_thumb_normal_material_light = 2131755534;

    public static final int tab_bg = 2131755535;

    public static final int tab_selected_color = 2131755536;

    /**
     * tab_unSelected_color follows tab_selected_color because lower-case 's' in "selected" sorts
     * below lower-case 'u'. The capital 'S' later in the name has no effect on this comparison.
     */
    public static final int tab_unSelected_color = 2131755537;

    /**
     * teal_500 at offset 530 sorts after all tab_ names because 'e' in "teal" is above 'a' in
     * "tab".
     */
    public static final int teal_500 = 2131755538;

    public static final int title_color = 2131755539;

    public static final int toolbar_background = 2131755540;

    public static final int toolbar_item_pressed = 2131755541;

    public static final int translation_hdr_color = 2131755542;

    public static final int translation_highlight = 2131755543;

    public static final int translation_sura_header = 2131755544;

    /**
     * The three transparent fields take offsets 537 to 539, with the bare name first by the prefix
     * rule.
     */
    public static final int transparent = 2131755545;

    public static final int transparent_actionbar_color = 2131755546;

    public static final int transparent_activity_bg = 2131755547;

    public static final int unread_message = 2131755548;

    public static final int upload_overlay = 2131755549;

    /**
     * white ends the first sorted run at offset 542 (2131755550). The next field starts again at
     * abc_, so an edit that assumes one sorted list would misplace new names.
     */
    public static final int white = 2131755550;

    /**
     * The second sorted run starts here at offset 543, value 2131755551, one above white. It
     * continues the numbering, so every value in the class stays unique. Names in this run again
     * follow character-code order, from abc_ through switch_thumb_.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131755551;

    public static final int abc_background_cache_hint_selector_material_light = 2131755552;

    public static final int abc_color_highlight_material = 2131755553;

    public static final int abc_primary_text_disable_only_material_dark = 2131755554;

    public static final int abc_primary_text_disable_only_material_light = 2131755555;

    public static final int abc_primary_text_material_dark = 2131755556;

    public static final int abc_primary_text_material_light = 2131755557;

    /**
     * abc_search_url_text at 2131755558 is the unsuffixed partner of the three
     * abc_search_url_text_ fields at offsets 2 to 4. It is 548 above abc_search_url_text_normal
     * despite the shared stem.
     */
    public static final int abc_search_url_text = 2131755558;

    public static final int abc_secondary_text_material_dark = 2131755559;

    public static final int abc_secondary_text_material_light = 2131755560;

    /**
     * These four unsuffixed common_ names pair with the state-suffixed groups in the first run.
     * Their values, 2131755561 to 2131755564, are unrelated to the values of those groups.
     */
    public static final int common_google_signin_btn_text_dark = 2131755561;

    public static final int common_google_signin_btn_text_light = 2131755562;

    public static final int common_plus_signin_btn_text_dark = 2131755563;

    public static final int common_plus_signin_btn_text_light = 2131755564;

    /**
     * picker_controller_text_color at offset 557 is the unsuffixed partner of
     * picker_controller_text_color_default and _disabled at offsets 435 and 436.
     */
    public static final int picker_controller_text_color = 2131755565;

    /**
     * The two sherlock_ fields take offsets 558 and 559. The shorter name comes first by the
     * prefix rule.
     */
    public static final int sherlock_primary_text = 2131755566;

    public static final int sherlock_primary_text_disable = 2131755567;

    public static final int switch_thumb_material_dark = 2131755568;

    /**
     * The last constant, offset 561 (hex 0x7F100231), makes 562 fields in all. It is far below
     * Integer.MAX_VALUE, so every value is positive and none is zero. Because all values are
     * distinct, any two of these fields can appear as separate case labels in one switch without a
     * duplicate-label error.
     */
    public static final int switch_thumb_material_light = 2131755569;
}
