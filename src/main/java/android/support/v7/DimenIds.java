/*
 * Holds int constants named after dimension resources, one public static final field per name,
 * with no methods. Most fields have a literal initializer, so they are compile-time constants that
 * javac copies into every class reading them. card_space, div_size, keyboard_height and
 * share_btn_size are instead assigned in static blocks, so they are read from this class at run
 * time, and reading them triggers its initialization. Every value lies between 2131558400 and
 * 2131558667. The numbers are not in name order, so a field's position says nothing about its
 * value.
 */
package android.support.v7;

public final class DimenIds {
    /**
     * A literal initializer makes this a constant variable: classes compiled against it embed the
     * number, so a change here only reaches them once they are recompiled.
     */
    public static final int abc_action_bar_content_inset_material = 2131558420;
    public static final int abc_action_bar_default_height_material = 2131558403;
    public static final int abc_action_bar_default_padding_end_material = 2131558421;
    public static final int abc_action_bar_default_padding_start_material = 2131558422;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131558449;
    public static final int abc_action_bar_overflow_padding_end_material = 2131558450;
    public static final int abc_action_bar_overflow_padding_start_material = 2131558451;
    public static final int abc_action_bar_progress_bar_size = 2131558404;
    public static final int abc_action_bar_stacked_max_height = 2131558452;
    public static final int abc_action_bar_stacked_tab_max_width = 2131558453;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131558454;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131558455;
    public static final int abc_action_button_min_height_material = 2131558456;
    public static final int abc_action_button_min_width_material = 2131558457;
    public static final int abc_action_button_min_width_overflow_material = 2131558458;
    public static final int abc_alert_dialog_button_bar_height = 2131558402;
    public static final int abc_button_inset_horizontal_material = 2131558459;
    public static final int abc_button_inset_vertical_material = 2131558460;
    public static final int abc_button_padding_horizontal_material = 2131558461;
    public static final int abc_button_padding_vertical_material = 2131558462;
    public static final int abc_config_prefDialogWidth = 2131558412;
    public static final int abc_control_corner_material = 2131558463;
    public static final int abc_control_inset_material = 2131558464;
    public static final int abc_control_padding_material = 2131558465;
    public static final int abc_dialog_fixed_height_major = 2131558413;
    public static final int abc_dialog_fixed_height_minor = 2131558414;
    public static final int abc_dialog_fixed_width_major = 2131558415;
    public static final int abc_dialog_fixed_width_minor = 2131558416;
    public static final int abc_dialog_list_padding_vertical_material = 2131558466;
    public static final int abc_dialog_min_width_major = 2131558417;
    public static final int abc_dialog_min_width_minor = 2131558418;
    public static final int abc_dialog_padding_material = 2131558467;
    public static final int abc_dialog_padding_top_material = 2131558468;
    public static final int abc_disabled_alpha_material_dark = 2131558469;
    public static final int abc_disabled_alpha_material_light = 2131558470;
    public static final int abc_dropdownitem_icon_width = 2131558471;
    public static final int abc_dropdownitem_text_padding_left = 2131558472;
    public static final int abc_dropdownitem_text_padding_right = 2131558473;
    public static final int abc_edit_text_inset_bottom_material = 2131558474;
    public static final int abc_edit_text_inset_horizontal_material = 2131558475;
    public static final int abc_edit_text_inset_top_material = 2131558476;
    public static final int abc_floating_window_z = 2131558477;
    public static final int abc_list_item_padding_horizontal_material = 2131558478;
    public static final int abc_panel_menu_list_width = 2131558479;
    public static final int abc_search_view_preferred_width = 2131558480;
    public static final int abc_search_view_text_min_width = 2131558419;
    public static final int abc_seekbar_track_background_height_material = 2131558481;
    public static final int abc_seekbar_track_progress_height_material = 2131558482;
    public static final int abc_select_dialog_padding_start_material = 2131558483;
    public static final int abc_switch_padding = 2131558433;
    public static final int abc_text_size_body_1_material = 2131558484;
    public static final int abc_text_size_body_2_material = 2131558485;
    public static final int abc_text_size_button_material = 2131558486;
    public static final int abc_text_size_caption_material = 2131558487;
    public static final int abc_text_size_display_1_material = 2131558488;
    public static final int abc_text_size_display_2_material = 2131558489;
    public static final int abc_text_size_display_3_material = 2131558490;
    public static final int abc_text_size_display_4_material = 2131558491;
    public static final int abc_text_size_headline_material = 2131558492;
    public static final int abc_text_size_large_material = 2131558493;
    public static final int abc_text_size_medium_material = 2131558494;
    public static final int abc_text_size_menu_material = 2131558495;
    public static final int abc_text_size_small_material = 2131558496;
    public static final int abc_text_size_subhead_material = 2131558497;
    public static final int abc_text_size_subtitle_material_toolbar = 2131558405;
    public static final int abc_text_size_title_material = 2131558498;
    public static final int abc_text_size_title_material_toolbar = 2131558406;
    public static final int activity_horizontal_margin = 2131558435;
    public static final int activity_vertical_margin = 2131558499;
    public static final int audiobar_button_width = 2131558500;
    public static final int audiobar_height = 2131558407;
    public static final int audiobar_separator_padding = 2131558501;
    public static final int audiobar_separator_width = 2131558502;
    public static final int audiobar_spinner_padding = 2131558503;
    public static final int audiobar_text_font_size = 2131558504;
    public static final int audiobar_text_full_font_size = 2131558505;
    public static final int call_btn_size = 2131558506;
    /**
     * Declared blank and set in the static block below, so unlike its literal-initialized
     * neighbours this is not a constant expression: it cannot serve as a switch case label or
     * annotation value, and each read goes through the field.
     */
    public static final int card_space;

    static {
        // Java requires a blank static final to be assigned exactly once in a static initializer,
        // so adding a second assignment or deleting this one fails to compile.
        card_space = 2131558507;
    }
    /**
     * Literal initializers resume here; static initialization runs in textual order, but no field
     * reads another, so moving these declarations around changes nothing.
     */
    public static final int cardview_compat_inset_shadow = 2131558508;
    public static final int cardview_default_elevation = 2131558509;
    public static final int cardview_default_radius = 2131558510;
    public static final int crop__bar_height = 2131558408;
    public static final int default_circle_indicator_radius = 2131558511;
    public static final int default_circle_indicator_stroke_width = 2131558512;
    public static final int design_appbar_elevation = 2131558513;
    public static final int design_bottom_sheet_modal_elevation = 2131558514;
    public static final int design_bottom_sheet_modal_peek_height = 2131558515;
    public static final int design_fab_border_width = 2131558516;
    public static final int design_fab_elevation = 2131558517;
    public static final int design_fab_image_size = 2131558518;
    public static final int design_fab_size_mini = 2131558519;
    public static final int design_fab_size_normal = 2131558520;
    public static final int design_fab_translation_z_pressed = 2131558521;
    public static final int design_navigation_elevation = 2131558522;
    public static final int design_navigation_icon_padding = 2131558523;
    public static final int design_navigation_icon_size = 2131558524;
    public static final int design_navigation_max_width = 2131558423;
    public static final int design_navigation_padding_bottom = 2131558525;
    public static final int design_navigation_separator_vertical_padding = 2131558526;
    public static final int design_snackbar_action_inline_max_width = 2131558424;
    public static final int design_snackbar_background_corner_radius = 2131558425;
    public static final int design_snackbar_elevation = 2131558527;
    public static final int design_snackbar_extra_spacing_horizontal = 2131558426;
    public static final int design_snackbar_max_width = 2131558427;
    public static final int design_snackbar_min_width = 2131558428;
    public static final int design_snackbar_padding_horizontal = 2131558528;
    public static final int design_snackbar_padding_vertical = 2131558529;
    public static final int design_snackbar_padding_vertical_2lines = 2131558429;
    public static final int design_snackbar_text_size = 2131558530;
    public static final int design_tab_max_width = 2131558531;
    public static final int design_tab_scrollable_min_width = 2131558430;
    public static final int design_tab_text_size = 2131558532;
    public static final int design_tab_text_size_2line = 2131558533;
    public static final int disabled_alpha_material_dark = 2131558534;
    public static final int disabled_alpha_material_light = 2131558535;
    /**
     * Like card_space, this one is blank and filled in by its own static block, so callers read
     * its value at run time instead of having it inlined.
     */
    public static final int div_size;

    static {
        // This assignment runs during class initialization, after the static fields declared above
        // it have been set.
        div_size = 2131558536;
    }
    public static final int drawer_list_icon_size = 2131558436;
    public static final int drawer_list_text_size = 2131558437;
    public static final int end_call_btn_size = 2131558537;
    public static final int exam_detail_box_paddingRL = 2131558438;
    public static final int exam_detail_box_paddingTB = 2131558439;
    public static final int exam_detail_description_box_paddingB = 2131558440;
    public static final int fab_actions_spacing = 2131558538;
    public static final int fab_icon_size = 2131558539;
    public static final int fab_labels_margin = 2131558540;
    public static final int fab_plus_icon_size = 2131558541;
    public static final int fab_plus_icon_stroke = 2131558542;
    public static final int fab_shadow_offset = 2131558543;
    public static final int fab_shadow_radius = 2131558544;
    public static final int fab_size_mini = 2131558545;
    public static final int fab_size_normal = 2131558546;
    public static final int fab_stroke_width = 2131558547;
    public static final int fast_share_size = 2131558548;
    public static final int first_navdrawer_icon_size = 2131558441;
    public static final int header_size = 2131558549;
    public static final int header_text = 2131558550;
    public static final int highlight_alpha_material_colored = 2131558551;
    public static final int highlight_alpha_material_dark = 2131558552;
    public static final int highlight_alpha_material_light = 2131558553;
    public static final int hor_list_image = 2131558442;
    public static final int icon_page_indicator_height = 2131558554;
    public static final int image_height = 2131558443;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131558555;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131558556;
    public static final int item_touch_helper_swipe_escape_velocity = 2131558557;
    public static final int juz_overlay_text_size = 2131558558;
    /**
     * Another blank final set in a static block, which keeps it out of constant folding; it cannot
     * be used where the compiler demands a constant.
     */
    public static final int keyboard_height;

    static {
        // The sole assignment to keyboard_height; without it the class would not compile.
        keyboard_height = 2131558559;
    }
    public static final int main_layout_nav_listView_width = 2131558444;
    public static final int material_drawer_account_header_compact = 2131558560;
    public static final int material_drawer_account_header_dropdown = 2131558561;
    public static final int material_drawer_account_header_dropdown_margin_bottom = 2131558562;
    public static final int material_drawer_account_header_dropdown_padding = 2131558563;
    public static final int material_drawer_account_header_height = 2131558564;
    public static final int material_drawer_account_header_height_compact = 2131558565;
    public static final int material_drawer_account_header_horizontal_bottom = 2131558566;
    public static final int material_drawer_account_header_horizontal_top = 2131558567;
    public static final int material_drawer_account_header_secondary = 2131558568;
    public static final int material_drawer_account_header_selected = 2131558569;
    public static final int material_drawer_account_header_text = 2131558570;
    public static final int material_drawer_item_padding = 2131558571;
    public static final int material_drawer_item_primary = 2131558572;
    public static final int material_drawer_item_primary_description = 2131558573;
    public static final int material_drawer_item_primary_icon = 2131558574;
    public static final int material_drawer_item_primary_icon_padding = 2131558575;
    public static final int material_drawer_item_primary_icon_padding_right = 2131558576;
    public static final int material_drawer_item_primary_text = 2131558577;
    public static final int material_drawer_item_profile = 2131558578;
    public static final int material_drawer_item_profile_description = 2131558579;
    public static final int material_drawer_item_profile_icon = 2131558580;
    public static final int material_drawer_item_profile_icon_padding = 2131558581;
    public static final int material_drawer_item_profile_icon_padding_right = 2131558582;
    public static final int material_drawer_item_profile_icon_width = 2131558583;
    public static final int material_drawer_item_profile_setting_icon_padding = 2131558584;
    public static final int material_drawer_item_profile_text = 2131558585;
    public static final int material_drawer_item_secondary = 2131558586;
    public static final int material_drawer_item_secondary_description = 2131558587;
    public static final int material_drawer_item_secondary_extra_text = 2131558588;
    public static final int material_drawer_item_secondary_icon = 2131558589;
    public static final int material_drawer_item_secondary_icon_padding = 2131558590;
    public static final int material_drawer_item_secondary_icon_padding_right = 2131558591;
    public static final int material_drawer_item_secondary_text = 2131558592;
    public static final int material_drawer_item_section_text = 2131558593;
    public static final int material_drawer_margin = 2131558594;
    public static final int material_drawer_padding = 2131558595;
    public static final int material_drawer_vertical_padding = 2131558431;
    public static final int material_drawer_width = 2131558596;
    public static final int material_mini_drawer_item = 2131558597;
    public static final int material_mini_drawer_item_badge_text = 2131558598;
    public static final int material_mini_drawer_item_icon = 2131558599;
    public static final int material_mini_drawer_item_icon_padding = 2131558600;
    public static final int material_mini_drawer_item_padding = 2131558601;
    public static final int materialize_avatar = 2131558602;
    public static final int materialize_baseline_grid = 2131558603;
    public static final int materialize_baseline_grid_small = 2131558604;
    public static final int materialize_baseline_grid_x10 = 2131558605;
    public static final int materialize_baseline_grid_x2 = 2131558606;
    public static final int materialize_baseline_grid_x3 = 2131558607;
    public static final int materialize_baseline_grid_x4 = 2131558608;
    public static final int materialize_baseline_grid_x5 = 2131558609;
    public static final int materialize_baseline_grid_x6 = 2131558610;
    public static final int materialize_baseline_grid_x7 = 2131558611;
    public static final int materialize_baseline_grid_x8 = 2131558612;
    public static final int materialize_baseline_grid_x9 = 2131558613;
    public static final int materialize_content_margin_with_icon = 2131558614;
    public static final int materialize_icon = 2131558615;
    public static final int materialize_listitem = 2131558616;
    public static final int materialize_right_side_icon_margin = 2131558617;
    public static final int materialize_screen_edge = 2131558432;
    public static final int materialize_spacing = 2131558618;
    public static final int materialize_statusbar = 2131558619;
    public static final int materialize_subtitle = 2131558620;
    public static final int materialize_toolbar = 2131558621;
    public static final int materialize_touch_target = 2131558622;
    public static final int materialize_typography_body1 = 2131558623;
    public static final int materialize_typography_body2 = 2131558624;
    public static final int materialize_typography_caption = 2131558625;
    public static final int materialize_typography_display1 = 2131558626;
    public static final int materialize_typography_headline = 2131558627;
    public static final int materialize_typography_subheading = 2131558628;
    public static final int materialize_typography_title = 2131558629;
    public static final int max_overlay_font_size = 2131558630;
    public static final int min_overlay_font_size = 2131558631;
    public static final int notification_large_icon_height = 2131558632;
    public static final int notification_large_icon_width = 2131558633;
    public static final int notification_subtext_size = 2131558634;
    public static final int page_margin_large = 2131558635;
    public static final int page_margin_small = 2131558636;
    public static final int picker_acionbar_height = 2131558637;
    public static final int picker_controls_text_size = 2131558638;
    public static final int picker_file_filetype_size = 2131558639;
    public static final int picker_file_subtitle_size = 2131558640;
    public static final int picker_file_title_size = 2131558641;
    public static final int picker_map_controllers_subtitle = 2131558642;
    public static final int picker_map_controllers_title = 2131558643;
    public static final int picker_map_header = 2131558644;
    public static final int picker_map_place_icon_size = 2131558645;
    public static final int picker_map_place_subtitle = 2131558646;
    public static final int picker_map_place_title = 2131558647;
    public static final int picker_picture_spacing = 2131558648;
    public static final int picker_status_empty_size = 2131558649;
    public static final int picker_status_size = 2131558650;
    public static final int picture_item_folder_size = 2131558651;
    public static final int radio_image_height = 2131558445;
    public static final int repeat_superscript_text_size = 2131558652;
    public static final int repeat_text_y_padding = 2131558653;
    public static final int settings_content_padding = 2131558654;
    public static final int settings_padding = 2131558655;
    /**
     * The last of the four fields set in a static block; callers load it from this class rather
     * than embedding it.
     */
    public static final int share_btn_size;

    static {
        // Sole assignment of share_btn_size, run once when the class is initialized.
        share_btn_size = 2131558656;
    }
    public static final int sliding_panel_min_height = 2131558657;
    public static final int tab_height_size = 2131558446;
    public static final int tab_indicator_height = 2131558447;
    public static final int tab_txt_size = 2131558448;
    public static final int tag_margin = 2131558658;
    public static final int tag_text_size = 2131558659;
    public static final int tag_width = 2131558660;
    public static final int text_primary = 2131558661;
    public static final int text_secondary = 2131558662;
    public static final int tool_bar_top_padding = 2131558434;
    public static final int toolbar_height = 2131558409;
    public static final int toolbar_item_width = 2131558410;
    public static final int toolbar_pip_height = 2131558663;
    public static final int toolbar_pip_width = 2131558664;
    public static final int toolbar_total_height = 2131558411;
    public static final int tour_card_message = 2131558400;
    public static final int tour_card_title = 2131558401;
    public static final int translation_footer_spacer = 2131558665;
    public static final int translation_left_right_margin = 2131558666;
    /**
     * Ends the list; a new field follows the same rule, so a literal initializer inlines it and a
     * static block keeps it a run-time read.
     */
    public static final int translation_top_bottom_margin = 2131558667;
}
