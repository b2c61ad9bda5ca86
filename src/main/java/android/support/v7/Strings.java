/*
 * Holds a flat table of named int values that other code reads by field name; there are no
 * methods, no mutable state and no call order to respect. Every member is a public static final
 * int set from a literal, so each is a compile-time constant: the compiler copies the number into
 * any class that reads it, and the field can serve as a switch case label. Declaration order
 * follows no numeric order, so neighbouring fields often hold far-apart values, and a value's
 * numeric neighbours can sit hundreds of lines away.
 */
package android.support.v7;

/**
 * Declared final so no subclass can add or shadow fields; with no constructor written, Java
 * supplies a public no-argument one, so instances can be created, though they carry no instance
 * state and every field is reached statically.
 */
public final class Strings {

    /**
     * From here through abc_toolbar_collapse_description the values rise by exactly one per field:
     * 2131296256 plus 19 gives 2131296275 on the twentieth field. Because readers hold inlined
     * copies of these literals, changing a number here only takes effect in classes recompiled
     * against this file.
     */
    public static final int com_crashlytics_android_build_id = 2131296256;
    public static final int abc_action_bar_home_description = 2131296257;
    public static final int abc_action_bar_home_description_format = 2131296258;
    public static final int abc_action_bar_home_subtitle_description_format = 2131296259;
    public static final int abc_action_bar_up_description = 2131296260;
    public static final int abc_action_menu_overflow_description = 2131296261;
    public static final int abc_action_mode_done = 2131296262;
    public static final int abc_activity_chooser_view_see_all = 2131296263;
    public static final int abc_activitychooserview_choose_application = 2131296264;
    public static final int abc_capital_off = 2131296265;
    public static final int abc_capital_on = 2131296266;
    public static final int abc_search_hint = 2131296267;
    public static final int abc_searchview_description_clear = 2131296268;
    public static final int abc_searchview_description_query = 2131296269;
    public static final int abc_searchview_description_search = 2131296270;
    public static final int abc_searchview_description_submit = 2131296271;
    public static final int abc_searchview_description_voice = 2131296272;
    public static final int abc_shareactionprovider_share_with = 2131296273;
    public static final int abc_shareactionprovider_share_with_application = 2131296274;
    public static final int abc_toolbar_collapse_description = 2131296275;
    /**
     * The value jumps from 2131296275 to 2131297037, a gap of 762; values in that gap, such as
     * 2131296305 and 2131296306, are declared further down rather than here. From here the values
     * rise by one to 2131297044 over eight fields.
     */
    public static final int about_contributors = 2131297037;
    public static final int about_contributors_summary = 2131297038;
    public static final int about_noorhidayat_summary = 2131297039;
    public static final int about_open_source = 2131297040;
    public static final int about_others = 2131297041;
    public static final int about_qaloon_images = 2131297042;
    public static final int about_quran_ksu = 2131297043;
    public static final int about_quran_ksu_summary = 2131297044;
    /**
     * Breaks the run above: 2131297330 sits next to the matching _url field's 2131297331 near the
     * end, and the field after this one resumes the run at 2131297045.
     */
    public static final int about_quranicaudio = 2131297330;
    public static final int about_quranicaudio_summary = 2131297045;
    public static final int about_tanzil = 2131297340;
    /**
     * 2131297046 is the last of the run in this block; 2131297047 through 2131297059 continue it
     * in fields spread further down (exported_data, import_data_error, logs_email, next, pause and
     * others).
     */
    public static final int about_tanzil_summary = 2131297046;
    /**
     * Starts a block in the 2131297348 to 2131297533 range whose holes are filled from elsewhere:
     * 2131297349, which falls between this field and the next, belongs to ayah_tags_page near the
     * end.
     */
    public static final int authority = 2131297348;
    public static final int ayah_translation_page = 2131297350;
    public static final int back_desc = 2131297351;
    public static final int besmellah = 2131297353;
    public static final int besmellah_Translation = 2131297354;
    public static final int character_counter_pattern = 2131297356;
    public static final int create_comment = 2131297359;
    public static final int create_feedback = 2131297360;
    public static final int date_button_set = 2131297363;
    public static final int date_label_set = 2131297364;
    public static final int date_selected = 2131297365;
    public static final int date_view_set = 2131297366;
    public static final int dec = 2131297367;
    public static final int delete_desc = 2131297371;
    public static final int drawer_close = 2131297375;
    public static final int drawer_open = 2131297376;
    public static final int empty_nick_name_field = 2131297377;
    public static final int empty_password_field = 2131297378;
    public static final int empty_real_name_field = 2131297379;
    public static final int empty_username_field = 2131297380;
    public static final int error_login = 2131297382;
    public static final int error_sendding_code = 2131297383;
    public static final int file_authority = 2131297385;
    public static final int first_note_siagh = 2131297386;
    public static final int first_quesiton_siagh = 2131297387;
    public static final int first_siagh_text = 2131297388;
    public static final int first_siagh_translation = 2131297389;
    public static final int first_sura_name = 2131297390;
    public static final int forget_password = 2131297391;
    public static final int imgView_cntnt_des_cmnt = 2131297396;
    public static final int imgView_cntnt_des_drawer = 2131297397;
    public static final int imgView_cntnt_des_like = 2131297398;
    public static final int imgView_cntnt_des_shre = 2131297399;
    public static final int img_btn_crt_cmnt_desc = 2131297400;
    public static final int img_btn_crt_note_desc = 2131297401;
    public static final int incorrect_code = 2131297402;
    public static final int kitkat_external_title = 2131297403;
    public static final int like_desc = 2131297441;
    public static final int like_number_desc = 2131297442;
    public static final int local = 2131297443;
    public static final int login_checkBox_text = 2131297444;
    public static final int login_information = 2131297445;
    public static final int messages_title = 2131297448;
    public static final int name = 2131297452;
    public static final int network_connection_problem = 2131297453;
    public static final int new_account = 2131297454;
    public static final int no_button = 2131297455;
    public static final int no_comment_txt = 2131297456;
    public static final int no_note_txt = 2131297457;
    public static final int ok_button = 2131297459;
    public static final int persian_app_name = 2131297460;
    public static final int play_options = 2131297461;
    /**
     * The prefs_* keys here run from 2131297462 to 2131297485 with one hole, 2131297463, which is
     * held by prefs_app_location much lower in the file; from prefs_ayah_before_translation on
     * they rise by one per field.
     */
    public static final int prefs_advanced_category_key = 2131297462;
    public static final int prefs_audio_manager_key = 2131297464;
    public static final int prefs_ayah_before_translation = 2131297465;
    public static final int prefs_display_category_key = 2131297466;
    public static final int prefs_display_marker_popup = 2131297467;
    public static final int prefs_download_amount = 2131297468;
    public static final int prefs_download_category_key = 2131297469;
    public static final int prefs_export = 2131297470;
    public static final int prefs_highlight_bookmarks = 2131297471;
    public static final int prefs_landscape_orientation = 2131297472;
    public static final int prefs_lock_orientation = 2131297473;
    public static final int prefs_new_background = 2131297474;
    public static final int prefs_night_mode = 2131297475;
    public static final int prefs_night_mode_text_brightness = 2131297476;
    public static final int prefs_overlay_page_info = 2131297477;
    public static final int prefs_path = 2131297478;
    public static final int prefs_prefer_streaming = 2131297479;
    public static final int prefs_send_logs = 2131297480;
    public static final int prefs_tablet_enabled = 2131297481;
    public static final int prefs_translation_manager_key = 2131297482;
    public static final int prefs_translation_text_size = 2131297483;
    public static final int prefs_use_arabic_names = 2131297484;
    public static final int prefs_volume_key_navigation = 2131297485;
    public static final int quran_e_karim = 2131297486;
    public static final int quran_title = 2131297487;
    public static final int quranapp_key = 2131297488;
    public static final int repeat_each_verse = 2131297489;
    public static final int repeat_verses_range = 2131297490;
    public static final int reply_desc = 2131297491;
    public static final int rightel_contest = 2131297492;
    public static final int rightel_contest_desc = 2131297493;
    public static final int rightel_prize_down = 2131297494;
    public static final int rightel_prize_top = 2131297495;
    public static final int send_answer_error_message = 2131297496;
    public static final int send_answer_error_message_out_of_app = 2131297497;
    public static final int send_button = 2131297498;
    public static final int send_comment_desc = 2131297499;
    public static final int send_comment_error_and_save_message = 2131297500;
    public static final int send_comment_error_message = 2131297501;
    public static final int send_comment_error_message_out_of_app = 2131297502;
    public static final int send_error_report = 2131297503;
    public static final int sent_sms_toast_message = 2131297504;
    public static final int share_desc = 2131297505;
    public static final int sign_up_rules = 2131297506;
    public static final int sign_up_rules_content = 2131297507;
    public static final int sign_up_rules_title = 2131297508;
    public static final int sign_up_rules_welcome = 2131297509;
    public static final int sla_error_type1 = 2131297510;
    public static final int sla_error_type2 = 2131297511;
    public static final int sla_error_type3 = 2131297512;
    public static final int sla_error_type4 = 2131297513;
    public static final int sla_error_type5 = 2131297514;
    public static final int sla_error_type6 = 2131297515;
    public static final int sla_limitation = 2131297516;
    public static final int sla_verification_successfull = 2131297517;
    public static final int some_title = 2131297518;
    public static final int splashscreen_contentdescription = 2131297519;
    public static final int success_answer_send_message = 2131297520;
    public static final int success_comment_send_message = 2131297521;
    public static final int successful_sign_in = 2131297522;
    public static final int support_title = 2131297523;
    public static final int support_zekraneh = 2131297524;
    public static final int tarjome_url = 2131297525;
    public static final int translation_header = 2131297527;
    public static final int txtCredits = 2131297528;
    public static final int update_siagh_error = 2131297529;
    public static final int viewpager = 2131297530;
    public static final int wrong_date = 2131297531;
    public static final int wrong_quran_page_number = 2131297532;
    /**
     * yes_button holds the largest value in the file, 2131297533; Integer.MAX_VALUE is 2147483647,
     * so 16186114 more values fit above it before an int literal here would overflow and fail to
     * compile.
     */
    public static final int yes_button = 2131297533;
    /**
     * From here to about_okhttp_url the fields fall within 2131297299 to 2131297345 in no numeric
     * order: about_dagger2 is 2131297319 and about_dagger2_url five lines down is 2131297320,
     * while about_contributors_url on the next line is 2131297318.
     */
    public static final int about_dagger2 = 2131297319;
    public static final int about_contributors_url = 2131297318;
    public static final int about_rxpreferences = 2131297336;
    public static final int about_noorhidayat_url = 2131297326;
    public static final int about_okhttp = 2131297327;
    public static final int about_dagger2_url = 2131297320;
    public static final int about_noorhidayat = 2131297325;
    public static final int about_sliding_panel = 2131297338;
    public static final int about_quranicaudio_url = 2131297331;
    public static final int about_rxandroid_url = 2131297333;
    public static final int about_rxjava_url = 2131297335;
    public static final int Traslator_name = 2131297299;
    public static final int appbar_scrolling_view_behavior = 2131297345;
    public static final int app_about_us = 2131297344;
    public static final int about_quran_ksu_url = 2131297329;
    public static final int about_tanzil_url = 2131297341;
    public static final int about_sliding_panel_url = 2131297339;
    public static final int about_rxpreferences_url = 2131297337;
    public static final int action_settings = 2131297342;
    public static final int agree_button = 2131297343;
    public static final int about_madani_images_url = 2131297321;
    public static final int about_moshi = 2131297322;
    public static final int about_moshi_url = 2131297323;
    public static final int about_rxjava = 2131297334;
    public static final int about_rxandroid = 2131297332;
    public static final int about_naskh_images_url = 2131297324;
    public static final int about_okhttp_url = 2131297328;
    /**
     * Drops back to the 2131296xxx range: 2131296309 lies between about_images (2131296308) and
     * about_naskh_images (2131296310), both declared much later in the file.
     */
    public static final int about_madani_images = 2131296309;
    /**
     * From here to the end, fields from both ranges are interleaved, so the only reliable way to
     * see whether a value is taken is to search the whole file for it. Two fields sharing a value
     * would both compile, but a switch that uses both as case labels would fail with a duplicate
     * label.
     */
    public static final int menu_bookmarks_page = 2131296599;
    public static final int menu_tags = 2131296615;
    public static final int quran_nos = 2131296802;
    public static final int menu_search = 2131296608;
    public static final int search_key = 2131296814;
    public static final int menu_translation = 2131296616;
    public static final int menu_about = 2131296595;
    public static final int quran_talt_arb3 = 2131296807;
    public static final int quran_ayah = 2131296798;
    public static final int quran_page = 2131296803;
    public static final int copy_ayah = 2131296425;
    public static final int quran_hizb = 2131296800;
    public static final int quran_rob3 = 2131296804;
    public static final int menu_sort = 2131296611;
    public static final int quran_juz2 = 2131296801;
    public static final int tag_name = 2131296844;
    /**
     * 2131296305 sits 30 above the first run's last value, 2131296275, and one below
     * about_data_sources at 2131296306.
     */
    public static final int status_bar_notification_info_overflow = 2131296305;
    public static final int update_available = 2131296878;
    /**
     * The qari_* fields are split across the file: this one holds 2131296763,
     * qari_abdulbaset_gapless holds 2131296764, and the long qari_* block lower down starts at
     * 2131296765.
     */
    public static final int qari_abdulbaset = 2131296763;
    public static final int menu_jump = 2131296602;
    public static final int menu_back_to_page = 2131296596;
    /**
     * 2131296792 here and qari_sudais_gapless at 2131296793 are adjacent values declared over two
     * hundred lines apart; the two names differ in spelling, and each reader must use the exact
     * name declared.
     */
    public static final int qari_suadis = 2131296792;
    public static final int not_tagged = 2131296628;
    public static final int new_tag = 2131296618;
    public static final int help_title = 2131296533;
    public static final int qari_abdulbaset_gapless = 2131296764;
    public static final int highlighting_database = 2131296536;
    public static final int share_ayah_text = 2131296838;
    /**
     * The two shuraym fields take 2131296790 and 2131296791, which, together with qari_suadis's
     * 2131296792, are the values the lower qari_* block skips between qari_shatri_gapless
     * (2131296789) and qari_sudais_gapless (2131296793).
     */
    public static final int qari_shuraym = 2131296790;
    public static final int qari_shuraym_gapless = 2131296791;
    public static final int app_name = 2131296338;
    public static final int undo = 2131296877;
    public static final int ayah_copied_popup = 2131296379;
    public static final int translation_ayah = 2131296869;
    public static final int quran_sura_title = 2131296806;
    public static final int menu_sort_date = 2131296612;
    public static final int menu_bookmarks = 2131296597;
    public static final int remove_dlg_msg = 2131296809;
    public static final int play_each_verse = 2131296689;
    public static final int play_verses_range = 2131296694;
    public static final int search_data = 2131296812;
    public static final int search_hint = 2131296813;
    public static final int menu_sort_group_by_tags = 2131296613;
    public static final int no_active_translation = 2131296619;
    public static final int available_translations = 2131296372;
    public static final int menu_help = 2131296601;
    public static final int menu_sort_location = 2131296614;
    public static final int get_translations = 2131296500;
    public static final int tag_bookmark = 2131296842;
    public static final int translation_settings = 2131296872;
    public static final int tag_ayah = 2131296841;
    public static final int menu_other_apps = 2131296605;
    public static final int sdcard_error = 2131296811;
    public static final int get_arabic_search_db = 2131296499;
    public static final int aboutUs = 2131297069;
    public static final int about_data_sources = 2131296306;
    public static final int about_description = 2131296307;
    public static final int about_images = 2131296308;
    public static final int about_naskh_images = 2131296310;
    public static final int app_version = 2131296890;
    public static final int audio_manager = 2131296339;
    public static final int ayah_notes = 2131297070;
    public static final int ayah_tags_page = 2131297349;
    public static final int bazkhord_btn = 2131297352;
    public static final int bookmark_ayah = 2131296380;
    public static final int bookmarks_current_page = 2131296381;
    public static final int bookmarks_list_empty = 2131296382;
    public static final int border = 2131297071;
    public static final int cancel = 2131296383;
    public static final int canceling = 2131296384;
    public static final int copyRights = 2131297072;
    public static final int create_private_comment = 2131297361;
    public static final int credits = 2131297362;
    public static final int delete_bookmark = 2131296436;
    public static final int delete_tag = 2131296437;
    public static final int deleted_message_notif = 2131297372;
    public static final int deleted_note_message = 2131297373;
    public static final int desc_list_item_icon = 2131297374;
    public static final int developedBy = 2131297073;
    public static final int dialog_ok = 2131296440;
    /**
     * Twenty-five consecutive values follow in declaration order with no gaps, from 2131296456 on
     * downloadImportantPrompt to 2131296480 on downloading_title.
     */
    public static final int downloadImportantPrompt = 2131296456;
    public static final int downloadPrompt = 2131296457;
    public static final int downloadPrompt_no = 2131296458;
    public static final int downloadPrompt_ok = 2131296459;
    public static final int downloadPrompt_title = 2131296460;
    public static final int downloadTabletPrompt = 2131296461;
    public static final int download_cancel = 2131296462;
    public static final int download_error_disk = 2131296463;
    public static final int download_error_general = 2131296464;
    public static final int download_error_invalid_download = 2131296465;
    public static final int download_error_invalid_download_retry = 2131296466;
    public static final int download_error_network = 2131296467;
    public static final int download_error_network_retry = 2131296468;
    public static final int download_error_perms = 2131296469;
    public static final int download_extra_data = 2131296470;
    public static final int download_non_wifi_prompt = 2131296471;
    public static final int download_processing = 2131296472;
    public static final int download_progress = 2131296473;
    public static final int download_retry = 2131296474;
    public static final int download_successful = 2131296475;
    public static final int download_sura_ayah_progress = 2131296476;
    public static final int download_sura_progress = 2131296477;
    public static final int downloaded_translations = 2131296478;
    public static final int downloading_message = 2131296479;
    public static final int downloading_title = 2131296480;
    public static final int edit_tag = 2131296487;
    public static final int email_logs_subject = 2131297074;
    public static final int email_us = 2131296488;
    public static final int entry_button = 2131297381;
    public static final int error_getting_translation_list = 2131296490;
    public static final int exit_from_quran_comeBack = 2131297384;
    public static final int export_data_error = 2131296496;
    /**
     * 2131297047 takes up the run that stopped at 2131297046 in the about_* block near the top;
     * the next member, 2131297048, is import_data_error nine lines down.
     */
    public static final int exported_data = 2131297047;
    public static final int extracting_title = 2131296497;
    public static final int found_in_sura = 2131296498;
    public static final int go_and_back = 2131297392;
    public static final int gotoPage = 2131296501;
    public static final int hello_worldRed = 2131297395;
    public static final int help = 2131296524;
    public static final int import_data = 2131296537;
    public static final int import_data_and_override = 2131296538;
    public static final int import_data_error = 2131297048;
    public static final int import_data_permissions_error = 2131297049;
    public static final int import_successful = 2131296539;
    public static final int index_loading = 2131296540;
    public static final int infinity = 2131297075;
    public static final int juz2_description = 2131296572;
    public static final int kitkat_external_message = 2131296881;
    public static final int logs_email = 2131297050;
    public static final int madani = 2131296573;
    public static final int makki = 2131296591;
    public static final int menu_bookmarks_ayah = 2131296598;
    public static final int menu_get_translations = 2131296600;
    public static final int menu_jump_last_page = 2131296603;
    public static final int menu_settings = 2131296609;
    public static final int menu_sort_alphabetical = 2131297076;
    public static final int need_translation = 2131296617;
    public static final int new_ayah_notification = 2131296965;
    public static final int next = 2131297051;
    public static final int no_arabic_search_available = 2131296620;
    public static final int no_results = 2131296621;
    public static final int note_ayah = 2131297458;
    public static final int notification_download_canceled = 2131296632;
    public static final int page_description = 2131296634;
    public static final int pause = 2131297052;
    public static final int play = 2131296686;
    public static final int play_apply = 2131296687;
    public static final int play_apply_and_play = 2131296688;
    public static final int play_from = 2131296690;
    public static final int play_from_here = 2131296691;
    public static final int play_restrict_range = 2131296692;
    public static final int play_to = 2131296693;
    public static final int please_grant_permissions = 2131297053;
    /**
     * 2131297077 is followed by prefs_app_location at 2131297463, the hole in the prefs_* keys
     * block near the top, and then by the prefs_* title and summary run that starts at 2131296695.
     */
    public static final int prefs_advanced_settings_title = 2131297077;
    public static final int prefs_app_location = 2131297463;
    /**
     * Values rise by one from 2131296695 to 2131296724 over thirty fields, ending at
     * prefs_lock_orientation_title; after three fields from other ranges the run resumes at
     * prefs_new_background_title with 2131296725 and, with more fields from other ranges mixed in,
     * reaches 2131296746 at prefs_volume_key_navigation_title.
     */
    public static final int prefs_app_location_summary = 2131296695;
    public static final int prefs_app_location_title = 2131296696;
    public static final int prefs_app_size = 2131296697;
    public static final int prefs_audio_manager = 2131296698;
    public static final int prefs_audio_manager_summary = 2131296699;
    public static final int prefs_ayah_before_translation_summary = 2131296700;
    public static final int prefs_ayah_before_translation_title = 2131296701;
    public static final int prefs_calculating_app_size = 2131296702;
    public static final int prefs_category_advanced = 2131296703;
    public static final int prefs_category_display_settings = 2131296704;
    public static final int prefs_category_download = 2131296705;
    public static final int prefs_category_navigation = 2131296706;
    public static final int prefs_category_reading = 2131296707;
    public static final int prefs_category_translation = 2131296708;
    public static final int prefs_copying_app_files = 2131296709;
    public static final int prefs_display_marker_summary = 2131296710;
    public static final int prefs_display_marker_title = 2131296711;
    public static final int prefs_download_amount_summary = 2131296712;
    public static final int prefs_download_amount_title = 2131296713;
    public static final int prefs_err_moving_app_files = 2131296714;
    public static final int prefs_export_summary = 2131296715;
    public static final int prefs_export_title = 2131296716;
    public static final int prefs_highlight_bookmarks_summary = 2131296717;
    public static final int prefs_highlight_bookmarks_title = 2131296718;
    public static final int prefs_landscape_orientation_summary_off = 2131296719;
    public static final int prefs_landscape_orientation_summary_on = 2131296720;
    public static final int prefs_landscape_orientation_title = 2131296721;
    public static final int prefs_lock_orientation_summary_off = 2131296722;
    public static final int prefs_lock_orientation_summary_on = 2131296723;
    public static final int prefs_lock_orientation_title = 2131296724;
    /**
     * The three prefs_megabytes* fields come from three unrelated ranges, 2131297078, 2131296882
     * and 2131297054, so similar names say nothing about nearby values.
     */
    public static final int prefs_megabytes = 2131297078;
    public static final int prefs_megabytes_int = 2131296882;
    public static final int prefs_megabytes_str = 2131297054;
    public static final int prefs_new_background_title = 2131296725;
    public static final int prefs_night_mode_summary = 2131296726;
    public static final int prefs_night_mode_text_brightness_summary = 2131296727;
    public static final int prefs_night_mode_text_brightness_title = 2131296728;
    public static final int prefs_night_mode_title = 2131296729;
    public static final int prefs_no_enough_space_to_move_files = 2131296730;
    public static final int prefs_overlay_page_info_summary = 2131296731;
    public static final int prefs_overlay_page_info_title = 2131296732;
    public static final int prefs_sdcard_auto = 2131297079;
    public static final int prefs_sdcard_external = 2131296733;
    public static final int prefs_sdcard_internal = 2131296734;
    public static final int prefs_send_logs_summary = 2131297055;
    public static final int prefs_send_logs_title = 2131297056;
    public static final int prefs_streaming_summary = 2131296735;
    public static final int prefs_streaming_title = 2131296736;
    public static final int prefs_tablet_mode_disabled = 2131296737;
    public static final int prefs_tablet_mode_enabled = 2131296738;
    public static final int prefs_tablet_mode_title = 2131296739;
    public static final int prefs_translation_text_title = 2131296740;
    public static final int prefs_translations = 2131296741;
    public static final int prefs_translations_summary = 2131296742;
    /**
     * These three take 2131297080 to 2131297082, part of the scattered run begun at aboutUs, while
     * the prefs_use_arabic fields right after them return to 2131296743 and 2131296744.
     */
    public static final int prefs_use_arabic_reshaper_summary_off = 2131297080;
    public static final int prefs_use_arabic_reshaper_summary_on = 2131297081;
    public static final int prefs_use_arabic_reshaper_title = 2131297082;
    public static final int prefs_use_arabic_summary_on = 2131296743;
    public static final int prefs_use_arabic_title = 2131296744;
    public static final int prefs_volume_key_navigation_summary = 2131296745;
    public static final int prefs_volume_key_navigation_title = 2131296746;
    public static final int previous = 2131297057;
    public static final int process_progress = 2131296747;
    public static final int push_notification_new_message = 2131296994;
    /**
     * The qari_* block rises by one from 2131296765 to 2131296789 over twenty-five fields, then
     * jumps to 2131296793, because the three values in between belong to fields declared higher
     * up.
     */
    public static final int qari_abdulbaset_mujawwad = 2131296765;
    public static final int qari_abdulbaset_mujawwad_gapless = 2131296766;
    public static final int qari_afasy = 2131296767;
    public static final int qari_ahmad_nauina_gapless = 2131296768;
    public static final int qari_akram_al_alaqmi = 2131296769;
    public static final int qari_ali_hajjaj_alsouasi_gapless = 2131296770;
    public static final int qari_ayyoub = 2131296771;
    public static final int qari_aziz_alili_gapless = 2131296772;
    public static final int qari_basfar = 2131296773;
    public static final int qari_dussary = 2131296774;
    public static final int qari_hani_rifai = 2131296775;
    public static final int qari_hudhayfi = 2131296776;
    public static final int qari_husary_gapless = 2131296777;
    public static final int qari_husary_mujawwad = 2131296778;
    public static final int qari_jibreel = 2131296779;
    public static final int qari_minshawi_mujawwad = 2131296780;
    public static final int qari_minshawi_murattal_gapless = 2131296781;
    public static final int qari_mohammad_altablawi_gapless = 2131296782;
    public static final int qari_muaiqly = 2131296783;
    public static final int qari_qatami_gapless = 2131296784;
    public static final int qari_saad_al_ghamdi = 2131296785;
    public static final int qari_sahl_yaseen_gapless = 2131296786;
    public static final int qari_salah_budair_gapless = 2131296787;
    public static final int qari_shatri = 2131296788;
    public static final int qari_shatri_gapless = 2131296789;
    public static final int qari_sudais_gapless = 2131296793;
    public static final int qari_tablawy = 2131296794;
    public static final int qari_walk = 2131296795;
    public static final int qari_yasser_dussary_gapless = 2131296796;
    public static final int quranSearchType = 2131296797;
    public static final int quran_ayah_details = 2131296799;
    public static final int quran_sura = 2131296805;
    public static final int remove_button = 2131296808;
    public static final int remove_dlg_title = 2131296810;
    public static final int share_ayah = 2131296837;
    public static final int show_more = 2131297083;
    public static final int stop = 2131296839;
    public static final int storage_permission_please_restart = 2131297058;
    public static final int storage_permission_rationale = 2131297059;
    public static final int sura_ayah_notification_str = 2131296840;
    public static final int tag_dlg_title = 2131296843;
    public static final int tags_list_empty = 2131296845;
    public static final int timing_database = 2131296846;
    /**
     * translation_dialog_later and translation_dialog_yes take 2131296870 and 2131296871, while
     * 2131296872 sits with translation_settings higher up, and translation_updates_available
     * resumes at 2131296873.
     */
    public static final int translation_dialog_later = 2131296870;
    public static final int translation_dialog_yes = 2131296871;
    public static final int translation_updates_available = 2131296873;
    public static final int unbookmark_ayah = 2131297084;
    /**
     * via_string and warning hold 2131296879 and 2131296880; the next two values, 2131296881 and
     * 2131296882, belong to kitkat_external_message and prefs_megabytes_int declared earlier, so a
     * field appended here must not simply take the next number after the last line.
     */
    public static final int via_string = 2131296879;
    public static final int warning = 2131296880;
}
