/*
 * Holds a single final class of public static final int fields and nothing else, with no methods
 * and no instance state. Most fields get their number in the declaration, which makes them
 * compile-time constants that javac copies into every class that reads them. The rest are blank
 * finals that get their number only in the static initializer at the end, so readers fetch them
 * from this class at run time, and the first such read runs that initializer. Numbers often climb
 * by one across names in character-code order, but not always, and one run of numbers can mix both
 * kinds of field.
 */
package android.support.v7;

/**
 * Marked final so no subclass can exist. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would hold nothing because every field is static and is read
 * through the class name.
 */
public final class AppResources {
    /**
     * Value 2131297299 sits inside the run of two-letter constants: TZ is 2131297298 and UA is
     * 2131297300. That run follows the character codes of the names. After the shared T, Z (90)
     * sorts before r (114), and T (84) sorts before U (85), so this name takes the number between
     * TZ and UA.
     */
    public static final int Traslator_name = 2131297299;

    /**
     * First of 19 declarations whose values climb by exactly one in declaration order, from
     * 2131296257 here to 2131296275 on abc_toolbar_collapse_description. Each is initialised in
     * place, so each is a constant expression: javac writes the number into every class that reads
     * it. A changed value therefore reaches those classes only after they are recompiled too.
     */
    public static final int abc_action_bar_home_description = 2131296257;

    public static final int abc_action_bar_home_description_format = 2131296258;

    public static final int abc_action_bar_home_subtitle_description_format = 2131296259;

    public static final int abc_action_bar_up_description = 2131296260;

    public static final int abc_action_menu_overflow_description = 2131296261;

    public static final int abc_action_mode_done = 2131296262;

    public static final int abc_activity_chooser_view_see_all = 2131296263;

    public static final int abc_activitychooserview_choose_application = 2131296264;

    /**
     * abc_capital_off (2131296265) and abc_capital_on (2131296266) show the ordering rule. After
     * the shared prefix, f (102) sorts before n (110), so off takes the smaller number.
     */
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

    /**
     * Closes the run at 2131296275. That is 18 above its first member, so the 19 declarations take
     * every value in between.
     */
    public static final int abc_toolbar_collapse_description = 2131296275;

    public static final int aboutUs = 2131297069;

    /**
     * about_contributors (2131297037) and about_contributors_summary (2131297038) are adjacent,
     * while about_contributors_url is 2131297318 in another range. Similar names say nothing about
     * how close their numbers are.
     */
    public static final int about_contributors = 2131297037;

    public static final int about_contributors_summary = 2131297038;

    /**
     * 2131297318 here is followed by about_dagger2 (2131297319) and about_dagger2_url
     * (2131297320), one step per name, and the climb goes on through the other about_ link
     * constants up to about_tanzil_url at 2131297341.
     */
    public static final int about_contributors_url = 2131297318;

    public static final int about_dagger2 = 2131297319;

    public static final int about_dagger2_url = 2131297320;

    public static final int about_data_sources = 2131296306;

    public static final int about_description = 2131296307;

    /**
     * The three about_exam_ values, 2131296883 to 2131296885, lead straight into about_group
     * (2131296886) and about_group_empty (2131296887), whose values are set in the static
     * initializer. One run of numbers is thus split across both kinds of field.
     */
    public static final int about_exam_description_title = 2131296883;

    public static final int about_exam_same_exams_title = 2131296884;

    public static final int about_exam_same_question_title = 2131296885;

    /**
     * Blank final: the declaration has no value, and the static initializer sets 2131296886. It is
     * not a constant expression, so it cannot serve as a switch case label or an annotation
     * element, and any other class that reads it makes the JVM initialise this class first.
     */
    public static final int about_group;

    public static final int about_group_empty;

    public static final int about_images = 2131296308;

    public static final int about_madani_images = 2131296309;

    public static final int about_madani_images_url = 2131297321;

    public static final int about_moshi = 2131297322;

    public static final int about_moshi_url = 2131297323;

    public static final int about_naskh_images = 2131296310;

    public static final int about_naskh_images_url = 2131297324;

    public static final int about_noorhidayat = 2131297325;

    public static final int about_noorhidayat_summary = 2131297039;

    public static final int about_noorhidayat_url = 2131297326;

    public static final int about_okhttp = 2131297327;

    public static final int about_okhttp_url = 2131297328;

    public static final int about_open_source = 2131297040;

    public static final int about_others = 2131297041;

    public static final int about_qaloon_images = 2131297042;

    public static final int about_quran_ksu = 2131297043;

    public static final int about_quran_ksu_summary = 2131297044;

    public static final int about_quran_ksu_url = 2131297329;

    public static final int about_quranicaudio = 2131297330;

    public static final int about_quranicaudio_summary = 2131297045;

    public static final int about_quranicaudio_url = 2131297331;

    public static final int about_rxandroid = 2131297332;

    public static final int about_rxandroid_url = 2131297333;

    public static final int about_rxjava = 2131297334;

    public static final int about_rxjava_url = 2131297335;

    public static final int about_rxpreferences = 2131297336;

    public static final int about_rxpreferences_url = 2131297337;

    public static final int about_sliding_panel = 2131297338;

    public static final int about_sliding_panel_url = 2131297339;

    public static final int about_tanzil = 2131297340;

    public static final int about_tanzil_summary = 2131297046;

    public static final int about_tanzil_url = 2131297341;

    /**
     * Inline 2131296888 sits between about_group_empty (2131296887) and about_user_me
     * (2131296889), both assigned in the static block. Whether a field is inline or blank tells
     * nothing about where its number falls.
     */
    public static final int about_user = 2131296888;

    /**
     * A blank final with no assignment in the static initializer is a compile error, and so is one
     * assigned twice. This field's single assignment there sets 2131296889.
     */
    public static final int about_user_me;

    public static final int action_settings = 2131297342;

    public static final int add_contact_bar_cancel = 2131296311;

    public static final int add_contact_bar_continue = 2131296312;

    public static final int add_contact_phone_hint = 2131296313;

    /**
     * Its value 2131296314 is one above add_contact_phone_hint (2131296313), though the two are
     * written in different ways. The static initializer is where this number appears.
     */
    public static final int add_contact_title;

    public static final int agree_button = 2131297343;

    /**
     * Starts a stretch of 18 blank finals, alert_delete_all_messages_text through
     * alert_remove_contact_yes. The static initializer numbers them 2131296315 to 2131296332 in
     * the same order they are declared.
     */
    public static final int alert_delete_all_messages_text;

    public static final int alert_delete_all_messages_yes;

    public static final int alert_delete_chat_message;

    public static final int alert_delete_chat_yes;

    public static final int alert_delete_group_title;

    public static final int alert_delete_group_yes;

    public static final int alert_delete_messages_text;

    public static final int alert_delete_messages_yes;

    public static final int alert_group_add_text;

    public static final int alert_group_add_yes;

    public static final int alert_group_remove_text;

    public static final int alert_group_remove_yes;

    public static final int alert_invite_text;

    public static final int alert_invite_yes;

    public static final int alert_leave_group_message;

    public static final int alert_leave_group_yes;

    public static final int alert_remove_contact_text;

    public static final int alert_remove_contact_yes;

    /**
     * Inline 2131296333 and 2131296334 for this pair continue the alert_ numbering directly after
     * alert_remove_contact_yes (2131296332). alert_revoke_link_message picks it up again at
     * 2131296335 from the static block.
     */
    public static final int alert_revoke_integration_token_message = 2131296333;

    public static final int alert_revoke_integration_token_yes = 2131296334;

    public static final int alert_revoke_link_message;

    public static final int alert_revoke_link_yes;

    public static final int app_about_us = 2131297344;

    public static final int app_locale = 2131296337;

    public static final int app_name = 2131296338;

    /**
     * Set to 2131296890 in the static initializer, far from app_name (2131296338). It continues
     * the run after about_user_me (2131296889), where alphabetical order puts app_ right after
     * about_.
     */
    public static final int app_version;

    /**
     * In the high run this is one above app_about_us (2131297344). app_about_us and aboutUs
     * (2131297069) are separate constants with unrelated numbers.
     */
    public static final int appbar_scrolling_view_behavior = 2131297345;

    public static final int audio_manager = 2131296339;

    public static final int auth_code_change_yes;

    public static final int auth_code_done = 2131296341;

    public static final int auth_code_email_change;

    public static final int auth_code_email_hint;

    public static final int auth_code_phone_change;

    public static final int auth_code_phone_hint;

    /**
     * Inline 2131296346 falls between auth_code_phone_hint (2131296345) and auth_code_title
     * (2131296347), both blank finals. Anyone checking which numbers are taken must read the
     * static initializer as well as the declarations.
     */
    public static final int auth_code_sms_hint = 2131296346;

    public static final int auth_code_title;

    public static final int auth_code_wrong_email;

    public static final int auth_code_wrong_number = 2131296349;

    public static final int auth_email_edit_text_hint = 2131296350;

    public static final int auth_email_get_code = 2131296351;

    public static final int auth_email_hint = 2131296352;

    public static final int auth_email_title;

    /**
     * Inline 2131296891 and auth_email_why_description (2131296892, from the static block) are
     * numbered next to app_version (2131296890), not beside auth_email_title (2131296353). The
     * auth_ names are split across at least two ranges.
     */
    public static final int auth_email_why = 2131296891;

    public static final int auth_email_why_description;

    public static final int auth_error_code_expired;

    public static final int auth_error_code_invalid;

    public static final int auth_error_empty_email;

    public static final int auth_error_empty_phone;

    public static final int auth_error_failed_get_oauth2_token;

    /**
     * The other five auth_error_ fields take 2131296354 to 2131296358 in the static block. This
     * one is inline at 2131296893, beside auth_find_by_diclamer (2131296894).
     */
    public static final int auth_error_wrong_auth_id = 2131296893;

    public static final int auth_find_by_diclamer;

    public static final int auth_phone_country_title;

    public static final int auth_phone_error_invalid_country;

    public static final int auth_phone_get_code = 2131296361;

    public static final int auth_phone_hint = 2131296362;

    public static final int auth_phone_number_hint = 2131296363;

    public static final int auth_phone_title;

    public static final int auth_phone_why = 2131296365;

    public static final int auth_phone_why_description;

    public static final int auth_phone_why_done;

    public static final int auth_privacy;

    public static final int auth_privacy_index;

    public static final int auth_profile_done = 2131296368;

    public static final int auth_profile_hint = 2131296369;

    public static final int auth_profile_name_hint = 2131296370;

    public static final int auth_profile_title;

    /**
     * auth_privacy (2131296895), auth_privacy_index (2131296896), this pair (2131296897,
     * 2131296898) and auth_tos through auth_tos_privacy (2131296899 to 2131296901) form one
     * unbroken sequence that switches between static-block and inline fields.
     */
    public static final int auth_switch_to_email = 2131296897;

    public static final int auth_switch_to_phone = 2131296898;

    public static final int auth_tos;

    public static final int auth_tos_index;

    public static final int auth_tos_privacy;

    /**
     * Holds 2131297348. file_authority is a separate constant holding 2131297385, so the shared
     * word in the names does not make them equal.
     */
    public static final int authority = 2131297348;

    public static final int available_translations = 2131296372;

    public static final int avatar_menu_edit = 2131296373;

    public static final int avatar_menu_set_as = 2131296374;

    public static final int avatar_no_photo = 2131296375;

    public static final int avatar_title_group;

    public static final int avatar_title_person;

    public static final int avatar_title_your;

    public static final int ayah_copied_popup = 2131296379;

    public static final int ayah_notes = 2131297070;

    public static final int ayah_tags_page = 2131297349;

    public static final int ayah_translation_page = 2131297350;

    public static final int back_desc = 2131297351;

    public static final int bazkhord_btn = 2131297352;

    public static final int besmellah = 2131297353;

    public static final int besmellah_Translation = 2131297354;

    /**
     * blocked_empty_list, blocked_loading and blocked_title get 2131296902 to 2131296904 in the
     * static block. blocked_unblock, declared inline, takes the next value, 2131296905.
     */
    public static final int blocked_empty_list;

    public static final int blocked_loading;

    public static final int blocked_title;

    public static final int blocked_unblock = 2131296905;

    public static final int bookmark_ayah = 2131296380;

    public static final int bookmarks_current_page = 2131296381;

    public static final int bookmarks_list_empty = 2131296382;

    public static final int border = 2131297071;

    public static final int bottom_sheet_behavior = 2131297355;

    /**
     * The call_ fields run from 2131296906 to 2131296915 without a gap, with no fixed pattern
     * between inline values and static-block assignments. call_connecting, call_ended,
     * call_incoming, call_notification and call_outgoing are the blank ones.
     */
    public static final int call_add_user = 2131296906;

    public static final int call_connecting;

    public static final int call_enable_mute = 2131296908;

    public static final int call_enable_speaker = 2131296909;

    public static final int call_enable_video = 2131296910;

    public static final int call_ended;

    public static final int call_incoming;

    public static final int call_notification;

    public static final int call_outgoing;

    public static final int call_to_messages = 2131296915;

    /**
     * Value 2131296383. crop__cancel (2131296431), dialog_cancel (2131296438), download_cancel
     * (2131296462), edit_name_cancel (2131296481) and picker_cancel (2131296645) are each a
     * different number, so an int equal to this field equals none of them.
     */
    public static final int cancel = 2131296383;

    public static final int canceling = 2131296384;

    public static final int channel = 2131296916;

    public static final int character_counter_pattern = 2131297356;

    public static final int chat_add_to_contacts = 2131296385;

    public static final int chat_add_to_contacts_progress = 2131296386;

    public static final int chat_attach_contact = 2131296917;

    public static final int chat_attach_file = 2131296387;

    public static final int chat_attach_gallery = 2131296388;

    public static final int chat_attach_place = 2131296389;

    public static final int chat_attach_take_photo = 2131296390;

    public static final int chat_attach_take_video = 2131296391;

    /**
     * chat_doc_download, chat_doc_open, chat_doc_send and chat_doc_stop are numbered 2131296392 to
     * 2131296395 in the static block. They sit directly after chat_attach_take_video (2131296391)
     * and before chat_menu_call (2131296396).
     */
    public static final int chat_doc_download;

    public static final int chat_doc_open;

    public static final int chat_doc_send;

    public static final int chat_doc_stop;

    /**
     * chat_empty_bot sorts between chat_doc_stop and chat_menu_call yet is numbered 2131297357,
     * far from both. chat_empty_bot_about (2131297085) sits in yet another range.
     */
    public static final int chat_empty_bot = 2131297357;

    public static final int chat_empty_bot_about;

    public static final int chat_menu_call = 2131296396;

    public static final int chat_menu_clear_chat = 2131296397;

    public static final int chat_menu_files = 2131296398;

    public static final int chat_menu_group_info = 2131296399;

    public static final int chat_menu_leave_group = 2131296400;

    public static final int chat_menu_view_contact = 2131296401;

    public static final int chat_message_hint = 2131296402;

    public static final int chat_new_messages;

    public static final int chat_not_member = 2131296404;

    public static final int chat_unsupported;

    public static final int chat_voice_record_cancel = 2131296918;

    public static final int check_answers;

    public static final int choose_auth_type_hint = 2131296406;

    public static final int choose_auth_type_sign_in = 2131296407;

    public static final int choose_auth_type_sign_up = 2131296408;

    public static final int choose_auth_type_title = 2131296409;

    public static final int choose_auth_type_using_email = 2131296410;

    public static final int choose_auth_type_using_tel = 2131296411;

    public static final int competition_limit;

    public static final int compose_title;

    public static final int confirm_share;

    public static final int contacts_add;

    public static final int contacts_empty_add_hint = 2131296414;

    public static final int contacts_empty_invite_action = 2131296415;

    public static final int contacts_empty_invite_hint;

    public static final int contacts_empty_short = 2131296417;

    public static final int contacts_empty_title = 2131296418;

    public static final int contacts_invite_via_link;

    public static final int contacts_menu_edit;

    public static final int contacts_menu_remove;

    public static final int contacts_menu_remove_progress;

    public static final int contacts_share;

    public static final int contacts_title = 2131296424;

    public static final int content_exam_ok = 2131296922;

    public static final int contest_title;

    public static final int copy_ayah = 2131296425;

    public static final int copyRights = 2131297072;

    public static final int create_comment = 2131297359;

    public static final int create_feedback = 2131297360;

    public static final int create_group_done = 2131296426;

    public static final int create_group_hint = 2131296427;

    public static final int create_group_name_hint = 2131296428;

    public static final int create_group_search_hint = 2131296429;

    public static final int create_group_title;

    public static final int create_private_comment = 2131297361;

    /**
     * The five crop__ fields, named with a double underscore, run from 2131296431 to 2131296435.
     * create_group_title (2131296430, from the static block) comes just before, and
     * delete_bookmark (2131296436) and delete_tag (2131296437) follow.
     */
    public static final int crop__cancel = 2131296431;

    public static final int crop__done = 2131296432;

    public static final int crop__pick_error = 2131296433;

    public static final int crop__saving = 2131296434;

    public static final int crop__wait = 2131296435;

    public static final int credits = 2131297362;

    /**
     * Declared before date_button_set but numbered after it. date_button_set is 2131297363, this
     * is 2131297364 and date_selected is 2131297365, so declaration order is not numeric order
     * here.
     */
    public static final int date_label_set = 2131297364;

    public static final int date_selected = 2131297365;

    public static final int date_button_set = 2131297363;

    public static final int date_view_set = 2131297366;

    public static final int dec = 2131297367;

    /**
     * define_AndroidIconics, define_materialdrawer and define_materialize take 2131297368 to
     * 2131297370. Capital A (65) sorts before lowercase m (109), which matches their numeric
     * order.
     */
    public static final int define_AndroidIconics = 2131297368;

    public static final int define_materialdrawer = 2131297369;

    public static final int define_materialize = 2131297370;

    public static final int delete_bookmark = 2131296436;

    public static final int delete_desc = 2131297371;

    public static final int delete_tag = 2131296437;

    public static final int deleted_message_notif = 2131297372;

    public static final int deleted_note_message = 2131297373;

    public static final int desc_list_item_icon = 2131297374;

    public static final int developedBy = 2131297073;

    /**
     * The five dialog_ fields are blank finals, set in the static block to 2131296438
     * (dialog_cancel) through 2131296442 (dialog_yes) in the order they are declared.
     */
    public static final int dialog_cancel;

    public static final int dialog_no;

    public static final int dialog_ok;

    public static final int dialog_try_again;

    public static final int dialog_yes;

    public static final int dialogs_empty = 2131296443;

    public static final int dialogs_empty_title = 2131296444;

    public static final int dialogs_hint = 2131296445;

    public static final int dialogs_menu_contact_rename;

    public static final int dialogs_menu_contact_view;

    public static final int dialogs_menu_conversation_delete;

    public static final int dialogs_menu_group_delete;

    public static final int dialogs_menu_group_leave;

    public static final int dialogs_menu_group_rename;

    public static final int dialogs_menu_group_view;

    /**
     * These three inline values, 2131297060 to 2131297062, belong to the run that starts at
     * about_contributors (2131297037). dialogs_title sits at 2131296453, so the dialogs_ fields
     * span two ranges.
     */
    public static final int dialogs_text_size_big = 2131297060;

    public static final int dialogs_text_size_medium = 2131297061;

    public static final int dialogs_text_size_small = 2131297062;

    public static final int dialogs_title = 2131296453;

    public static final int documents_empty = 2131296454;

    public static final int documents_title;

    /**
     * The camel-case download names (2131296456 to 2131296461) are numbered before the download_
     * ones (2131296462 onward). Their next character is uppercase, I (73), P (80) or T (84), and
     * all of these have lower codes than the underscore (95).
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

    /**
     * downloaded_translations (2131296478) comes after download_sura_progress (2131296477) because
     * the underscore (95) sorts before e (101).
     */
    public static final int downloaded_translations = 2131296478;

    public static final int downloading_message = 2131296479;

    public static final int downloading_title = 2131296480;

    public static final int drawer_close = 2131297375;

    /**
     * The drawer_menu_ fields span 2131296924 to 2131296931. Only drawer_menu_my_favorites
     * (2131296929) is inline; the static block assigns the other seven.
     */
    public static final int drawer_menu_add_contact;

    public static final int drawer_menu_create_channel;

    public static final int drawer_menu_create_dialog;

    public static final int drawer_menu_create_group;

    public static final int drawer_menu_my_bank;

    public static final int drawer_menu_my_favorites = 2131296929;

    public static final int drawer_menu_quran;

    public static final int drawer_menu_settings;

    /**
     * drawer_close (2131297375) and drawer_open (2131297376) are distinct from
     * material_drawer_close (2131297446) and material_drawer_open (2131297447), so the two pairs
     * are not interchangeable.
     */
    public static final int drawer_open = 2131297376;

    public static final int edit_about_edittext_hint;

    public static final int edit_about_process;

    /**
     * Inline 2131296934 sits between edit_about_process (2131296933) and
     * edit_message_error_not_last (2131296935). All three are in one run, though only this one has
     * its value written here.
     */
    public static final int edit_message = 2131296934;

    public static final int edit_message_error_not_last;

    public static final int edit_message_error_slowpoke;

    public static final int edit_name_cancel = 2131296481;

    public static final int edit_name_process;

    public static final int edit_name_save = 2131296483;

    public static final int edit_name_title_contact;

    public static final int edit_name_title_group;

    /**
     * edit_name_title_group_theme (2131296937) and edit_name_title_nick (2131296938) belong to the
     * later run. edit_name_title_group (2131296485) and edit_name_title_you (2131296486) stay in
     * the earlier one, though all four are declared side by side.
     */
    public static final int edit_name_title_group_theme;

    public static final int edit_name_title_nick;

    public static final int edit_name_title_you;

    public static final int edit_nick_process;

    public static final int edit_tag = 2131296487;

    public static final int edit_theme_process;

    public static final int email_logs_subject = 2131297074;

    public static final int email_menu_email;

    public static final int email_us = 2131296488;

    public static final int emoji_no_recent = 2131296942;

    /**
     * The four empty_*_field constants are 2131297377 to 2131297380 in declaration order, and
     * entry_button follows at 2131297381.
     */
    public static final int empty_nick_name_field = 2131297377;

    public static final int empty_password_field = 2131297378;

    public static final int empty_real_name_field = 2131297379;

    public static final int empty_username_field = 2131297380;

    public static final int entry_button = 2131297381;

    /**
     * error_connection (2131296489, from the static block), error_getting_translation_list
     * (2131296490) and error_unknown (2131296491, from the static block) are consecutive.
     * error_login and error_sendding_code sit at 2131297382 and 2131297383.
     */
    public static final int error_connection;

    public static final int error_getting_translation_list = 2131296490;

    public static final int error_login = 2131297382;

    public static final int error_sendding_code = 2131297383;

    public static final int error_unknown;

    public static final int error_view_url = 2131296492;

    /**
     * exam_result (2131296943) is followed by file_saved (2131296944), go_to_exam (2131296945) and
     * group (2131296946): four names far apart in the declarations but adjacent in value.
     */
    public static final int exam_result;

    public static final int example_action_settings = 2131296493;

    public static final int example_app_name = 2131296494;

    public static final int example_title_activity_test = 2131296495;

    public static final int exit_from_quran_comeBack = 2131297384;

    public static final int export_data_error = 2131296496;

    public static final int exported_data = 2131297047;

    public static final int extracting_title = 2131296497;

    public static final int file_authority = 2131297385;

    public static final int file_saved;

    public static final int first_note_siagh = 2131297386;

    public static final int first_quesiton_siagh = 2131297387;

    public static final int first_siagh_text = 2131297388;

    public static final int first_siagh_translation = 2131297389;

    public static final int first_sura_name = 2131297390;

    public static final int forget_password = 2131297391;

    public static final int found_in_sura = 2131296498;

    public static final int get_arabic_search_db = 2131296499;

    public static final int get_translations = 2131296500;

    public static final int go_and_back = 2131297392;

    public static final int go_to_exam = 2131296945;

    /**
     * gotoPage (2131296501) comes just before group_add_member (2131296502). After the shared g, o
     * (111) sorts before r (114).
     */
    public static final int gotoPage = 2131296501;

    /**
     * group (2131296946) and group_title (2131296523) have unrelated numbers. The bare name sits
     * in the later run, beside go_to_exam (2131296945).
     */
    public static final int group = 2131296946;

    public static final int group_add_member = 2131296502;

    public static final int group_add_title;

    public static final int group_adding = 2131296504;

    public static final int group_admin = 2131296505;

    /**
     * group_context_call, group_context_message, group_context_remove and group_context_view,
     * together with group_created_by, group_created_by_you and group_members_count, are seven
     * blank finals. The static block numbers them 2131296506 to 2131296512, between group_admin
     * (2131296505) and group_members_header (2131296513).
     */
    public static final int group_context_call;

    public static final int group_context_message;

    public static final int group_context_remove;

    public static final int group_context_view;

    public static final int group_created_by;

    public static final int group_created_by_you;

    public static final int group_members_count;

    public static final int group_members_header = 2131296513;

    public static final int group_menu_add = 2131296514;

    public static final int group_menu_change_photo = 2131296515;

    public static final int group_menu_change_theme = 2131296516;

    public static final int group_menu_integration_token = 2131296517;

    public static final int group_menu_leave = 2131296518;

    public static final int group_not_member = 2131296519;

    public static final int group_removing = 2131296520;

    public static final int group_shared_files = 2131296521;

    public static final int group_shared_header = 2131296522;

    public static final int group_title = 2131296523;

    public static final int hello_worldRed = 2131297395;

    public static final int help = 2131296524;

    public static final int help_about_subtitle = 2131296525;

    public static final int help_about_title = 2131296526;

    public static final int help_email_subject;

    public static final int help_email_title;

    public static final int help_faq_subtitle = 2131296529;

    public static final int help_faq_title = 2131296530;

    public static final int help_feedback_subtitle = 2131296531;

    public static final int help_feedback_title = 2131296532;

    public static final int help_title;

    public static final int help_version_copy = 2131296534;

    public static final int help_version_title = 2131296535;

    public static final int highlighting_database = 2131296536;

    /**
     * The imgView_cntnt_des_ constants (2131297396 to 2131297399) come before
     * img_btn_crt_cmnt_desc (2131297400) because V (86) sorts before the underscore (95).
     */
    public static final int imgView_cntnt_des_cmnt = 2131297396;

    public static final int imgView_cntnt_des_drawer = 2131297397;

    public static final int imgView_cntnt_des_like = 2131297398;

    public static final int imgView_cntnt_des_shre = 2131297399;

    public static final int img_btn_crt_cmnt_desc = 2131297400;

    public static final int img_btn_crt_note_desc = 2131297401;

    public static final int import_data = 2131296537;

    public static final int import_data_and_override = 2131296538;

    public static final int import_data_error = 2131297048;

    public static final int import_data_permissions_error = 2131297049;

    public static final int import_successful = 2131296539;

    public static final int incorrect_code = 2131297402;

    public static final int index_loading = 2131296540;

    public static final int infinity = 2131297075;

    /**
     * The eleven integration_token_ fields are inline and consecutive from 2131296541 to
     * 2131296551. The ten invite_link_ fields continue at 2131296552 to 2131296561, all assigned
     * in the static block, and invite_message follows at 2131296562.
     */
    public static final int integration_token_action_copy = 2131296541;

    public static final int integration_token_action_revoke = 2131296542;

    public static final int integration_token_action_share = 2131296543;

    public static final int integration_token_chooser_title = 2131296544;

    public static final int integration_token_copied = 2131296545;

    public static final int integration_token_empty_view = 2131296546;

    public static final int integration_token_error_get_token = 2131296547;

    public static final int integration_token_error_revoke_link = 2131296548;

    public static final int integration_token_error_revoke_link_not_admin = 2131296549;

    public static final int integration_token_hint = 2131296550;

    public static final int integration_token_title = 2131296551;

    public static final int invite_link_action_copy;

    public static final int invite_link_action_revoke;

    public static final int invite_link_action_share;

    public static final int invite_link_chooser_title;

    public static final int invite_link_copied;

    public static final int invite_link_empty_view;

    public static final int invite_link_error_get_link;

    public static final int invite_link_error_revoke_link;

    public static final int invite_link_hint;

    public static final int invite_link_title;

    public static final int invite_message;

    public static final int invite_options_email;

    public static final int invite_options_sms;

    public static final int join = 2131296563;

    public static final int join_public_group_all_groups = 2131296564;

    public static final int join_public_group_friends_count = 2131296565;

    public static final int join_public_group_members_count = 2131296566;

    public static final int join_public_group_title = 2131296567;

    public static final int join_public_group_top_by_friends_subtitle = 2131296568;

    public static final int join_public_group_top_by_friends_title = 2131296569;

    public static final int join_public_group_top_subtitle = 2131296570;

    public static final int join_public_group_top_title = 2131296571;

    public static final int juz2_description = 2131296572;

    public static final int kitkat_external_message = 2131296881;

    public static final int kitkat_external_title = 2131297403;

    public static final int lang_arabic = 2131297404;

    public static final int lang_dialog_title;

    public static final int lang_english = 2131297405;

    public static final int lang_farsi = 2131297406;

    public static final int lang_russian = 2131297407;

    /**
     * Three groups of eleven library_ constants follow one another: AndroidIconics at 2131297408
     * to 2131297418, materialdrawer at 2131297419 to 2131297429 and materialize at 2131297430 to
     * 2131297440. Within each group the suffixes keep the same order.
     */
    public static final int library_AndroidIconics_author = 2131297408;

    public static final int library_AndroidIconics_authorWebsite = 2131297409;

    public static final int library_AndroidIconics_isOpenSource = 2131297410;

    public static final int library_AndroidIconics_libraryDescription = 2131297411;

    public static final int library_AndroidIconics_libraryName = 2131297412;

    public static final int library_AndroidIconics_libraryVersion = 2131297413;

    public static final int library_AndroidIconics_libraryWebsite = 2131297414;

    public static final int library_AndroidIconics_licenseId = 2131297415;

    public static final int library_AndroidIconics_owner = 2131297416;

    public static final int library_AndroidIconics_repositoryLink = 2131297417;

    public static final int library_AndroidIconics_year = 2131297418;

    public static final int library_materialdrawer_author = 2131297419;

    public static final int library_materialdrawer_authorWebsite = 2131297420;

    public static final int library_materialdrawer_isOpenSource = 2131297421;

    public static final int library_materialdrawer_libraryDescription = 2131297422;

    public static final int library_materialdrawer_libraryName = 2131297423;

    public static final int library_materialdrawer_libraryVersion = 2131297424;

    public static final int library_materialdrawer_libraryWebsite = 2131297425;

    public static final int library_materialdrawer_licenseId = 2131297426;

    public static final int library_materialdrawer_owner = 2131297427;

    public static final int library_materialdrawer_repositoryLink = 2131297428;

    public static final int library_materialdrawer_year = 2131297429;

    public static final int library_materialize_author = 2131297430;

    public static final int library_materialize_authorWebsite = 2131297431;

    public static final int library_materialize_isOpenSource = 2131297432;

    public static final int library_materialize_libraryDescription = 2131297433;

    public static final int library_materialize_libraryName = 2131297434;

    public static final int library_materialize_libraryVersion = 2131297435;

    public static final int library_materialize_libraryWebsite = 2131297436;

    public static final int library_materialize_licenseId = 2131297437;

    public static final int library_materialize_owner = 2131297438;

    public static final int library_materialize_repositoryLink = 2131297439;

    public static final int library_materialize_year = 2131297440;

    public static final int like_desc = 2131297441;

    public static final int like_number_desc = 2131297442;

    public static final int local = 2131297443;

    public static final int login_checkBox_text = 2131297444;

    public static final int login_information = 2131297445;

    public static final int logs_email = 2131297050;

    public static final int madani = 2131296573;

    /**
     * main_bar_chats and main_bar_contacts sit at 2131296574 and 2131296575, while
     * main_bar_channels and main_bar_contest take 2131296950 and 2131296951. The four main_bar_
     * fields form two pairs in separate ranges.
     */
    public static final int main_bar_channels = 2131296950;

    public static final int main_bar_chats = 2131296574;

    public static final int main_bar_contacts = 2131296575;

    public static final int main_bar_contest = 2131296951;

    public static final int main_empty_add_action = 2131296576;

    public static final int main_empty_add_hint = 2131296577;

    public static final int main_empty_invite_action = 2131296578;

    public static final int main_empty_invite_hint;

    public static final int main_empty_title = 2131296580;

    public static final int main_fab_add_contact = 2131296581;

    public static final int main_fab_compose = 2131296582;

    public static final int main_fab_join_public_group = 2131296583;

    public static final int main_fab_new_group;

    public static final int main_menu_help = 2131296585;

    public static final int main_menu_search = 2131296586;

    public static final int main_search_empty = 2131296587;

    public static final int main_search_hint = 2131296588;

    public static final int main_sync_message = 2131296589;

    public static final int main_sync_title = 2131296590;

    public static final int makki = 2131296591;

    public static final int map_title = 2131296952;

    public static final int map_type_hybrid = 2131296953;

    public static final int map_type_normal = 2131296954;

    public static final int map_type_satellite = 2131296955;

    public static final int material_drawer_close = 2131297446;

    public static final int material_drawer_open = 2131297447;

    public static final int media = 2131296592;

    public static final int media_pager = 2131296593;

    public static final int media_picture;

    public static final int members_adapter_bot_online_status;

    public static final int menu_about = 2131296595;

    public static final int menu_back_to_page = 2131296596;

    public static final int menu_bookmarks = 2131296597;

    public static final int menu_bookmarks_ayah = 2131296598;

    public static final int menu_bookmarks_page = 2131296599;

    public static final int menu_get_translations = 2131296600;

    public static final int menu_help = 2131296601;

    public static final int menu_jump = 2131296602;

    public static final int menu_jump_last_page = 2131296603;

    public static final int menu_next = 2131296604;

    public static final int menu_other_apps = 2131296605;

    public static final int menu_save = 2131296606;

    /**
     * Blank final 2131296607 between inline menu_save (2131296606) and menu_search (2131296608). A
     * read of menu_save is compiled as the bare number, while a read of menu_saved goes through
     * this class.
     */
    public static final int menu_saved;

    public static final int menu_search = 2131296608;

    public static final int menu_settings = 2131296609;

    public static final int menu_share = 2131296610;

    public static final int menu_sort = 2131296611;

    /**
     * menu_sort_alphabetical (2131297076) is the only menu_sort_ field outside 2131296611 to
     * 2131296614, the range that holds menu_sort, menu_sort_date, menu_sort_group_by_tags and
     * menu_sort_location.
     */
    public static final int menu_sort_alphabetical = 2131297076;

    public static final int menu_sort_date = 2131296612;

    public static final int menu_sort_group_by_tags = 2131296613;

    public static final int menu_sort_location = 2131296614;

    public static final int menu_tags = 2131296615;

    public static final int menu_translation = 2131296616;

    public static final int message_forwarded;

    public static final int messages_action_copy;

    public static final int messages_action_delete;

    public static final int messages_action_forward;

    public static final int messages_action_like;

    public static final int messages_action_quote;

    public static final int messages_forwarded;

    public static final int messages_quoted = 2131296964;

    public static final int messages_title = 2131297448;

    /**
     * messenger_domain (2131297449), name (2131297452), network_connection_problem (2131297453,
     * from the static block) and new_account (2131297454) show that the high run also mixes both
     * styles.
     */
    public static final int messenger_domain = 2131297449;

    public static final int name = 2131297452;

    public static final int need_translation = 2131296617;

    public static final int network_connection_problem;

    public static final int new_account = 2131297454;

    public static final int new_ayah_notification = 2131296965;

    public static final int new_tag = 2131296618;

    /**
     * next (2131297051) and previous (2131297057) both belong to the run that starts at
     * about_contributors. menu_next is a separate constant at 2131296604.
     */
    public static final int next = 2131297051;

    /**
     * Of nickname and its four relatives (2131296966 to 2131296970), only nickname_change is
     * inline. no and no_internet (2131296971, 2131296972) follow directly.
     */
    public static final int nickname;

    public static final int nickname_change = 2131296967;

    public static final int nickname_edittext_hint;

    public static final int nickname_empty;

    public static final int nickname_hint;

    /**
     * no (2131296971), no_button (2131297455) and dialog_no (2131296439) hold three different
     * numbers. Likewise yes (2131297036), yes_button (2131297533) and dialog_yes (2131296442) do
     * too.
     */
    public static final int no = 2131296971;

    public static final int no_active_translation = 2131296619;

    public static final int no_arabic_search_available = 2131296620;

    public static final int no_button = 2131297455;

    public static final int no_comment_txt = 2131297456;

    public static final int no_internet = 2131296972;

    public static final int no_note_txt = 2131297457;

    public static final int no_permision_error;

    public static final int no_question;

    public static final int no_results = 2131296621;

    public static final int not_conv_tones = 2131296622;

    public static final int not_conv_tones_subtitle = 2131296623;

    public static final int not_group = 2131296975;

    public static final int not_group_mentions = 2131296976;

    public static final int not_group_mentions_subtitle = 2131296977;

    public static final int not_group_subtitle = 2131296978;

    public static final int not_show_text = 2131296624;

    public static final int not_show_text_subtitle = 2131296625;

    public static final int not_sound = 2131296626;

    public static final int not_sound_subtitle = 2131296627;

    public static final int not_tagged = 2131296628;

    public static final int not_title;

    public static final int not_vibration = 2131296630;

    public static final int not_vibration_subtitle = 2131296631;

    public static final int note_ayah = 2131297458;

    public static final int notification_download_canceled = 2131296632;

    /**
     * This field and the two after it get 2131296979 to 2131296981 in the static block. Every
     * reference must spell each name exactly as declared here.
     */
    public static final int notification_multiple_canversations_after_msg_count;

    public static final int notifications_multiple_canversations_after_coversations_count;

    /**
     * The letter after the third underscore is not the ASCII a, so a reference typed with a Latin
     * a names a different, undeclared identifier and will not compile; copy the name from this
     * declaration.
     */
    public static final int notifications_single_conversation_аfter_messages_count;

    /**
     * number_1 through number_4 are 2131296982 to 2131296985. The digit in the name is not the
     * value, so number_1 does not equal 1.
     */
    public static final int number_1 = 2131296982;

    public static final int number_2 = 2131296983;

    public static final int number_3 = 2131296984;

    public static final int number_4 = 2131296985;

    public static final int ok_button = 2131297459;

    public static final int online = 2131296986;

    public static final int open = 2131296633;

    public static final int page_description = 2131296634;

    public static final int pause = 2131297052;

    public static final int persian_app_name = 2131297460;

    public static final int phone_menu_call;

    public static final int phone_menu_copy;

    public static final int phone_menu_share;

    public static final int phone_menu_sms;

    public static final int pick_downloading;

    public static final int pick_photo_camera;

    public static final int pick_photo_gallery;

    public static final int pick_photo_remove;

    public static final int pick_user_title = 2131296643;

    /**
     * picker_bytes, picker_gbytes, picker_kbytes and picker_mbytes are blank finals (2131296644,
     * 2131296662, 2131296664, 2131296674). Their numbers follow the alphabetical picker_ run, not
     * any size order.
     */
    public static final int picker_bytes;

    public static final int picker_cancel = 2131296645;

    public static final int picker_empty;

    public static final int picker_file_activity_title;

    public static final int picker_file_camera = 2131296648;

    public static final int picker_file_denied;

    public static final int picker_file_directory_empty;

    public static final int picker_file_header_main;

    public static final int picker_file_header_recent;

    public static final int picker_file_memory_external;

    public static final int picker_file_memory_external_error;

    public static final int picker_file_memory_phone;

    public static final int picker_file_recent = 2131296656;

    public static final int picker_file_recent_empty = 2131296657;

    public static final int picker_file_search_activity_title;

    public static final int picker_file_search_query_text = 2131296659;

    public static final int picker_file_sort_date = 2131296660;

    public static final int picker_file_sort_name = 2131296661;

    public static final int picker_gbytes;

    public static final int picker_internalerror = 2131296663;

    public static final int picker_kbytes;

    public static final int picker_loading = 2131296665;

    public static final int picker_map_activity_title = 2131296666;

    public static final int picker_map_nearby_empty = 2131296667;

    public static final int picker_map_nearby_header = 2131296668;

    public static final int picker_map_pick_my = 2131296669;

    public static final int picker_map_pick_my_accuracy = 2131296670;

    public static final int picker_map_pick_my_fetching = 2131296671;

    public static final int picker_map_pick_my_wait = 2131296672;

    public static final int picker_map_sory_notdefined = 2131296673;

    public static final int picker_mbytes;

    public static final int picker_pick = 2131296675;

    public static final int picker_pictures_activity_title = 2131296676;

    public static final int picker_pictures_camera = 2131296677;

    public static final int picker_pictures_empty = 2131296678;

    public static final int picker_pictures_empty_folder = 2131296679;

    public static final int picker_search = 2131296680;

    public static final int picker_time_at;

    public static final int picker_time_hour_ago = 2131296682;

    public static final int picker_time_minute_ago = 2131296683;

    public static final int picker_time_today_at = 2131296684;

    public static final int picker_time_yesterday_at = 2131296685;

    /**
     * play through play_verses_range occupy 2131296686 to 2131296694, one apart. play_options,
     * declared after them, is 2131297461 in the other range.
     */
    public static final int play = 2131296686;

    public static final int play_apply = 2131296687;

    public static final int play_apply_and_play = 2131296688;

    public static final int play_each_verse = 2131296689;

    public static final int play_from = 2131296690;

    public static final int play_from_here = 2131296691;

    public static final int play_restrict_range = 2131296692;

    public static final int play_to = 2131296693;

    public static final int play_verses_range = 2131296694;

    public static final int play_options = 2131297461;

    public static final int please_grant_permissions = 2131297053;

    /**
     * Starts a climb of one per declaration through the bare and _key prefs_ names:
     * prefs_app_location 2131297463, prefs_audio_manager_key 2131297464 and so on to
     * prefs_volume_key_navigation 2131297485. prefs_advanced_settings_title shares the prefix but
     * sits at 2131297077.
     */
    public static final int prefs_advanced_category_key = 2131297462;

    public static final int prefs_advanced_settings_title = 2131297077;

    public static final int prefs_app_location = 2131297463;

    public static final int prefs_app_location_summary = 2131296695;

    public static final int prefs_app_location_title = 2131296696;

    public static final int prefs_app_size = 2131296697;

    /**
     * prefs_audio_manager (2131296698) and prefs_audio_manager_key (2131297464) are different
     * numbers despite the shared stem.
     */
    public static final int prefs_audio_manager = 2131296698;

    public static final int prefs_audio_manager_key = 2131297464;

    public static final int prefs_audio_manager_summary = 2131296699;

    public static final int prefs_ayah_before_translation = 2131297465;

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

    public static final int prefs_display_category_key = 2131297466;

    public static final int prefs_display_marker_popup = 2131297467;

    public static final int prefs_display_marker_summary = 2131296710;

    public static final int prefs_display_marker_title = 2131296711;

    public static final int prefs_download_amount = 2131297468;

    public static final int prefs_download_amount_summary = 2131296712;

    public static final int prefs_download_amount_title = 2131296713;

    public static final int prefs_download_category_key = 2131297469;

    public static final int prefs_err_moving_app_files = 2131296714;

    public static final int prefs_export = 2131297470;

    public static final int prefs_export_summary = 2131296715;

    public static final int prefs_export_title = 2131296716;

    public static final int prefs_highlight_bookmarks = 2131297471;

    public static final int prefs_highlight_bookmarks_summary = 2131296717;

    public static final int prefs_highlight_bookmarks_title = 2131296718;

    public static final int prefs_landscape_orientation = 2131297472;

    public static final int prefs_landscape_orientation_summary_off = 2131296719;

    public static final int prefs_landscape_orientation_summary_on = 2131296720;

    public static final int prefs_landscape_orientation_title = 2131296721;

    public static final int prefs_lock_orientation = 2131297473;

    public static final int prefs_lock_orientation_summary_off = 2131296722;

    public static final int prefs_lock_orientation_summary_on = 2131296723;

    public static final int prefs_lock_orientation_title = 2131296724;

    public static final int prefs_megabytes = 2131297078;

    /**
     * prefs_megabytes (2131297078), prefs_megabytes_int (2131296882) and prefs_megabytes_str
     * (2131297054) lie in three unrelated places. The suffix does not mark any numeric relation.
     */
    public static final int prefs_megabytes_int = 2131296882;

    public static final int prefs_megabytes_str = 2131297054;

    public static final int prefs_new_background = 2131297474;

    public static final int prefs_new_background_title = 2131296725;

    /**
     * prefs_night_mode (2131297475) sits in the high run. Its summary and title are 2131296726 and
     * 2131296729. The text_brightness summary and title (2131296727, 2131296728) land between them
     * because, after the shared t, e (101) sorts before i (105).
     */
    public static final int prefs_night_mode = 2131297475;

    public static final int prefs_night_mode_summary = 2131296726;

    public static final int prefs_night_mode_text_brightness = 2131297476;

    public static final int prefs_night_mode_text_brightness_summary = 2131296727;

    public static final int prefs_night_mode_text_brightness_title = 2131296728;

    public static final int prefs_night_mode_title = 2131296729;

    public static final int prefs_no_enough_space_to_move_files = 2131296730;

    public static final int prefs_overlay_page_info = 2131297477;

    public static final int prefs_overlay_page_info_summary = 2131296731;

    public static final int prefs_overlay_page_info_title = 2131296732;

    public static final int prefs_path = 2131297478;

    public static final int prefs_prefer_streaming = 2131297479;

    public static final int prefs_sdcard_auto = 2131297079;

    public static final int prefs_sdcard_external = 2131296733;

    public static final int prefs_sdcard_internal = 2131296734;

    public static final int prefs_send_logs = 2131297480;

    public static final int prefs_send_logs_summary = 2131297055;

    public static final int prefs_send_logs_title = 2131297056;

    public static final int prefs_streaming_summary = 2131296735;

    public static final int prefs_streaming_title = 2131296736;

    public static final int prefs_tablet_enabled = 2131297481;

    public static final int prefs_tablet_mode_disabled = 2131296737;

    public static final int prefs_tablet_mode_enabled = 2131296738;

    public static final int prefs_tablet_mode_title = 2131296739;

    public static final int prefs_translation_manager_key = 2131297482;

    public static final int prefs_translation_text_size = 2131297483;

    public static final int prefs_translation_text_title = 2131296740;

    public static final int prefs_translations = 2131296741;

    public static final int prefs_translations_summary = 2131296742;

    public static final int prefs_use_arabic_names = 2131297484;

    public static final int prefs_use_arabic_reshaper_summary_off = 2131297080;

    public static final int prefs_use_arabic_reshaper_summary_on = 2131297081;

    public static final int prefs_use_arabic_reshaper_title = 2131297082;

    public static final int prefs_use_arabic_summary_on = 2131296743;

    public static final int prefs_use_arabic_title = 2131296744;

    public static final int prefs_volume_key_navigation = 2131297485;

    public static final int prefs_volume_key_navigation_summary = 2131296745;

    public static final int prefs_volume_key_navigation_title = 2131296746;

    public static final int previous = 2131297057;

    public static final int process_progress = 2131296747;

    public static final int profile_adding = 2131296748;

    /**
     * profile_call opens 2131296987 to 2131296993, a second group of profile_ numbers. The other
     * profile_ names use 2131296748 to 2131296761, so the prefix spans two ranges.
     */
    public static final int profile_call = 2131296987;

    public static final int profile_cant_find_user;

    public static final int profile_compose = 2131296988;

    public static final int profile_contacts_added;

    public static final int profile_contacts_available;

    public static final int profile_menu_add = 2131296750;

    public static final int profile_menu_call = 2131296751;

    public static final int profile_menu_remove = 2131296752;

    public static final int profile_menu_rename = 2131296753;

    public static final int profile_menu_security = 2131296754;

    public static final int profile_removing = 2131296755;

    public static final int profile_settings_block;

    public static final int profile_settings_block_confirm;

    public static final int profile_settings_header = 2131296756;

    public static final int profile_settings_notifications = 2131296757;

    public static final int profile_settings_unblock;

    public static final int profile_shared_files = 2131296758;

    public static final int profile_shared_header = 2131296759;

    public static final int profile_shared_media = 2131296760;

    public static final int profile_title = 2131296761;

    public static final int progress_common;

    public static final int push_notification_new_message = 2131296994;

    /**
     * 34 qari_ constants, each inline, climb by one from 2131296763 to 2131296796 in declaration
     * order, just after progress_common (2131296762).
     */
    public static final int qari_abdulbaset = 2131296763;

    public static final int qari_abdulbaset_gapless = 2131296764;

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

    public static final int qari_shuraym = 2131296790;

    public static final int qari_shuraym_gapless = 2131296791;

    public static final int qari_suadis = 2131296792;

    public static final int qari_sudais_gapless = 2131296793;

    public static final int qari_tablawy = 2131296794;

    public static final int qari_walk = 2131296795;

    public static final int qari_yasser_dussary_gapless = 2131296796;

    /**
     * qfalse and qtrue are ints (2131296995 and 2131296996), not booleans. They sit between
     * push_notification_new_message (2131296994) and questions_title (2131296997).
     */
    public static final int qfalse = 2131296995;

    public static final int qtrue = 2131296996;

    public static final int questions_title;

    /**
     * quranSearchType (2131296797) comes before quran_ayah (2131296798) because S (83) sorts
     * before the underscore (95).
     */
    public static final int quranSearchType = 2131296797;

    public static final int quran_ayah = 2131296798;

    public static final int quran_ayah_details = 2131296799;

    public static final int quran_e_karim = 2131297486;

    public static final int quran_hizb = 2131296800;

    public static final int quran_juz2 = 2131296801;

    public static final int quran_nos = 2131296802;

    public static final int quran_page = 2131296803;

    public static final int quran_rob3 = 2131296804;

    public static final int quran_sura = 2131296805;

    public static final int quran_sura_title = 2131296806;

    public static final int quran_talt_arb3 = 2131296807;

    public static final int quran_title = 2131297487;

    public static final int quranapp_key = 2131297488;

    public static final int remove_button = 2131296808;

    public static final int remove_dlg_msg = 2131296809;

    public static final int remove_dlg_title = 2131296810;

    public static final int repeat_each_verse = 2131297489;

    public static final int repeat_verses_range = 2131297490;

    public static final int reply_desc = 2131297491;

    public static final int retry_button = 2131296998;

    public static final int rightel_contest = 2131297492;

    public static final int rightel_contest_desc = 2131297493;

    public static final int rightel_prize_down = 2131297494;

    public static final int rightel_prize_top = 2131297495;

    public static final int sdcard_error = 2131296811;

    public static final int search_data = 2131296812;

    public static final int search_hint = 2131296813;

    public static final int search_key = 2131296814;

    /**
     * The security_ fields fall in three ranges: 2131296815 to 2131296820, 2131296999 to
     * 2131297002, and the privacy group at 2131297063 to 2131297066.
     */
    public static final int security_authorized_header = 2131296815;

    public static final int security_authorized_loading;

    public static final int security_privacy_always = 2131297063;

    public static final int security_privacy_contacts = 2131297064;

    public static final int security_privacy_none = 2131297065;

    public static final int security_privacy_title = 2131297066;

    public static final int security_terminate_message;

    public static final int security_terminate_subtitle = 2131296818;

    public static final int security_terminate_this_message;

    public static final int security_terminate_title = 2131296819;

    public static final int security_this_title;

    public static final int security_title;

    public static final int security_toast_unable_remove_auth;

    public static final int security_toast_unable_to_load;

    public static final int send_answer_error_message = 2131297496;

    public static final int send_answer_error_message_out_of_app = 2131297497;

    public static final int send_button = 2131297498;

    public static final int send_comment_desc = 2131297499;

    public static final int send_comment_error_and_save_message = 2131297500;

    public static final int send_comment_error_message = 2131297501;

    public static final int send_comment_error_message_out_of_app = 2131297502;

    public static final int send_error_report = 2131297503;

    public static final int sent_sms_toast_message = 2131297504;

    public static final int settings_ask = 2131296821;

    public static final int settings_blocked_list = 2131297003;

    public static final int settings_chat = 2131296822;

    public static final int settings_chat_markdown = 2131296823;

    public static final int settings_chat_markdown_subtitle = 2131296824;

    public static final int settings_chat_send_enter = 2131296825;

    public static final int settings_chat_send_enter_subtitle = 2131296826;

    public static final int settings_chat_title;

    public static final int settings_header = 2131296828;

    public static final int settings_help = 2131296829;

    public static final int settings_home_page = 2131297004;

    public static final int settings_lang = 2131296830;

    public static final int settings_menu_change_photo = 2131296831;

    public static final int settings_menu_edit_profile = 2131296832;

    public static final int settings_mobile_phone;

    public static final int settings_notifications = 2131296833;

    public static final int settings_security = 2131296834;

    public static final int settings_share_profile_title = 2131296835;

    public static final int settings_share_text;

    public static final int settings_text_size = 2131297067;

    public static final int settings_text_size_subtitle = 2131297068;

    public static final int settings_twitter = 2131297006;

    public static final int share_ayah = 2131296837;

    public static final int share_ayah_text = 2131296838;

    public static final int share_desc = 2131297505;

    /**
     * The share_menu_ fields (2131297007 to 2131297012) begin a stretch that runs on through
     * sign_in_, theme_group and toast_ names to yes at 2131297036. share_menu_contact (2131297008)
     * is the only blank final among the six share_menu_ fields.
     */
    public static final int share_menu_camera = 2131297007;

    public static final int share_menu_contact;

    public static final int share_menu_file = 2131297009;

    public static final int share_menu_gallery = 2131297010;

    public static final int share_menu_location = 2131297011;

    public static final int share_menu_video = 2131297012;

    public static final int show_more = 2131297083;

    /**
     * The eight sign_in_ constants are 2131297013 to 2131297020, one apart in declaration order.
     */
    public static final int sign_in_edit_text_hint = 2131297013;

    public static final int sign_in_edit_text_hint_email_only = 2131297014;

    public static final int sign_in_edit_text_hint_phone_only = 2131297015;

    public static final int sign_in_get_code = 2131297016;

    public static final int sign_in_hint = 2131297017;

    public static final int sign_in_hint_email_only = 2131297018;

    public static final int sign_in_hint_phone_only = 2131297019;

    public static final int sign_in_title = 2131297020;

    public static final int sign_up_rules = 2131297506;

    public static final int sign_up_rules_content = 2131297507;

    public static final int sign_up_rules_title = 2131297508;

    public static final int sign_up_rules_welcome = 2131297509;

    /**
     * sign_up_rules_welcome holds 2131297509, and sla_error_typeN equals 2131297509 plus N for N
     * from 1 to 6. For example, sla_error_type3 is 2131297512.
     */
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

    /**
     * Its value 2131296305 is one below about_data_sources (2131296306), though the names are far
     * apart alphabetically.
     */
    public static final int status_bar_notification_info_overflow = 2131296305;

    public static final int stop = 2131296839;

    public static final int storage_permission_please_restart = 2131297058;

    public static final int storage_permission_rationale = 2131297059;

    public static final int success_answer_send_message = 2131297520;

    public static final int success_comment_send_message = 2131297521;

    public static final int successful_sign_in = 2131297522;

    public static final int support_title = 2131297523;

    public static final int support_zekraneh = 2131297524;

    public static final int sura_ayah_notification_str = 2131296840;

    public static final int tag_ayah = 2131296841;

    public static final int tag_bookmark = 2131296842;

    public static final int tag_dlg_title = 2131296843;

    public static final int tag_name = 2131296844;

    public static final int tags_list_empty = 2131296845;

    public static final int tarjome_url = 2131297525;

    public static final int theme_group = 2131297021;

    public static final int theme_group_empty = 2131297022;

    public static final int timing_database = 2131296846;

    /**
     * toast_empty_nick (2131297025) is the only inline field among the 18 toast_ fields. The
     * static block assigns the rest across two ranges, 2131296847 to 2131296854 and 2131297023 to
     * 2131297032.
     */
    public static final int toast_already_member;

    public static final int toast_email_copied;

    public static final int toast_empty_about;

    public static final int toast_empty_name;

    public static final int toast_empty_nick = 2131297025;

    public static final int toast_messages_copied;

    public static final int toast_nickname_copied;

    public static final int toast_no_sdcard;

    public static final int toast_phone_copied;

    public static final int toast_unable_add;

    public static final int toast_unable_change;

    public static final int toast_unable_change_nick;

    public static final int toast_unable_clear_chat;

    public static final int toast_unable_create_group;

    public static final int toast_unable_delete_chat;

    public static final int toast_unable_kick;

    public static final int toast_unable_leave;

    public static final int toast_unable_open;

    public static final int tour_back_to_top = 2131296855;

    public static final int tour_everywhere_text = 2131296856;

    public static final int tour_everywhere_title = 2131296857;

    public static final int tour_groups_text = 2131296858;

    public static final int tour_groups_title = 2131296859;

    public static final int tour_secure_text = 2131296860;

    public static final int tour_secure_title = 2131296861;

    public static final int tour_sign_in = 2131296862;

    public static final int tour_sign_up = 2131296863;

    public static final int tour_sign_using_email = 2131296864;

    public static final int tour_sign_using_oauth = 2131296865;

    public static final int tour_sign_using_tel = 2131296866;

    public static final int tour_welcome_subtitle = 2131296867;

    public static final int tour_welcome_title = 2131296868;

    public static final int translation_ayah = 2131296869;

    public static final int translation_dialog_later = 2131296870;

    public static final int translation_dialog_yes = 2131296871;

    public static final int translation_header = 2131297527;

    public static final int translation_settings = 2131296872;

    public static final int translation_updates_available = 2131296873;

    /**
     * txtCredits (2131297528) is distinct from credits (2131297362). It follows translation_header
     * (2131297527) because r (114) sorts before x (120).
     */
    public static final int txtCredits = 2131297528;

    public static final int typing_group = 2131296874;

    public static final int typing_group_many = 2131296875;

    public static final int typing_private = 2131296876;

    public static final int unbookmark_ayah = 2131297084;

    public static final int undo = 2131296877;

    public static final int update_available = 2131296878;

    public static final int update_siagh_error = 2131297529;

    public static final int via_string = 2131296879;

    public static final int viewpager = 2131297530;

    /**
     * wait, wallpaper and workbook_title are blank finals (2131297033 to 2131297035) just before
     * yes (2131297036). A field may be named wait because fields and methods have separate
     * namespaces, so this does not clash with the wait method every object inherits.
     */
    public static final int wait;

    public static final int wallpaper;

    public static final int warning = 2131296880;

    public static final int workbook_title;

    public static final int wrong_date = 2131297531;

    public static final int wrong_quran_page_number = 2131297532;

    public static final int yes = 2131297036;

    public static final int yes_button = 2131297533;

    /**
     * First of 231 two-letter blank finals that run to ZW. The static initializer gives AD
     * 2131297086 and each next declared name the next integer up to TZ (2131297298). UA resumes at
     * 2131297300.
     */
    public static final int AD;

    public static final int AE;

    public static final int AF;

    public static final int AG;

    public static final int AI;

    public static final int AL;

    public static final int AM;

    public static final int AO;

    public static final int AR;

    public static final int AS;

    public static final int AT;

    public static final int AU;

    public static final int AW;

    public static final int AZ;

    public static final int BA;

    public static final int BB;

    public static final int BD;

    public static final int BE;

    public static final int BF;

    public static final int BG;

    public static final int BH;

    public static final int BI;

    public static final int BJ;

    public static final int BM;

    public static final int BN;

    public static final int BO;

    public static final int BQ;

    public static final int BR;

    public static final int BS;

    public static final int BT;

    public static final int BW;

    public static final int BY;

    public static final int BZ;

    public static final int CA;

    public static final int CD;

    public static final int CF;

    public static final int CG;

    public static final int CH;

    public static final int CI;

    public static final int CK;

    public static final int CL;

    public static final int CM;

    public static final int CN;

    public static final int CO;

    public static final int CR;

    public static final int CU;

    public static final int CV;

    public static final int CW;

    public static final int CY;

    public static final int CZ;

    public static final int DE;

    public static final int DJ;

    public static final int DK;

    public static final int DM;

    /**
     * Field names are case-sensitive, so DO is a legal identifier even though its lowercase form
     * is a reserved word.
     */
    public static final int DO;

    public static final int DZ;

    public static final int EC;

    public static final int EE;

    public static final int EG;

    public static final int ER;

    public static final int ES;

    public static final int ET;

    public static final int FI;

    public static final int FJ;

    public static final int FK;

    public static final int FM;

    public static final int FO;

    public static final int FR;

    public static final int GA;

    public static final int GB;

    public static final int GD;

    public static final int GE;

    public static final int GF;

    public static final int GH;

    public static final int GI;

    public static final int GL;

    public static final int GM;

    public static final int GN;

    public static final int GP;

    public static final int GQ;

    public static final int GR;

    public static final int GT;

    public static final int GU;

    public static final int GW;

    public static final int GY;

    public static final int HK;

    public static final int HN;

    public static final int HR;

    public static final int HT;

    public static final int HU;

    public static final int ID;

    public static final int IE;

    public static final int IL;

    public static final int IN;

    public static final int IO;

    public static final int IQ;

    public static final int IR;

    public static final int IS;

    public static final int IT;

    public static final int JM;

    public static final int JO;

    public static final int JP;

    public static final int KE;

    public static final int KG;

    public static final int KH;

    public static final int KI;

    public static final int KM;

    public static final int KN;

    public static final int KP;

    public static final int KR;

    public static final int KW;

    public static final int KY;

    public static final int KZ;

    public static final int LA;

    public static final int LB;

    public static final int LC;

    public static final int LI;

    public static final int LK;

    public static final int LR;

    public static final int LS;

    public static final int LT;

    public static final int LU;

    public static final int LV;

    public static final int LY;

    public static final int MA;

    public static final int MC;

    public static final int MD;

    public static final int ME;

    public static final int MG;

    public static final int MH;

    public static final int MK;

    public static final int ML;

    public static final int MM;

    public static final int MN;

    public static final int MO;

    public static final int MP;

    public static final int MQ;

    public static final int MR;

    public static final int MS;

    public static final int MT;

    public static final int MU;

    public static final int MV;

    public static final int MW;

    public static final int MX;

    public static final int MY;

    public static final int MZ;

    public static final int NA;

    public static final int NC;

    public static final int NE;

    public static final int NF;

    public static final int NG;

    public static final int NI;

    public static final int NL;

    public static final int NO;

    public static final int NP;

    public static final int NR;

    public static final int NU;

    public static final int NZ;

    public static final int OM;

    public static final int PA;

    public static final int PE;

    public static final int PF;

    public static final int PG;

    public static final int PH;

    public static final int PK;

    public static final int PL;

    public static final int PM;

    public static final int PR;

    public static final int PS;

    public static final int PT;

    public static final int PW;

    public static final int PY;

    public static final int QA;

    public static final int RE;

    public static final int RO;

    public static final int RS;

    public static final int RU;

    public static final int RW;

    public static final int SA;

    public static final int SB;

    public static final int SC;

    public static final int SD;

    public static final int SE;

    public static final int SG;

    public static final int SH;

    public static final int SI;

    public static final int SK;

    public static final int SL;

    public static final int SM;

    public static final int SN;

    public static final int SO;

    public static final int SR;

    public static final int SS;

    public static final int ST;

    public static final int SV;

    public static final int SX;

    public static final int SY;

    public static final int SZ;

    public static final int TC;

    public static final int TD;

    public static final int TG;

    public static final int TH;

    public static final int TJ;

    public static final int TK;

    public static final int TL;

    public static final int TM;

    public static final int TN;

    public static final int TO;

    public static final int TR;

    public static final int TT;

    public static final int TV;

    public static final int TW;

    public static final int TZ;

    public static final int UA;

    public static final int UG;

    public static final int US;

    public static final int UY;

    public static final int UZ;

    public static final int VC;

    public static final int VE;

    public static final int VG;

    public static final int VI;

    public static final int VN;

    public static final int VU;

    public static final int WF;

    public static final int WS;

    public static final int YE;

    public static final int YL;

    public static final int ZA;

    public static final int ZM;

    public static final int ZW;

    static {
        // Runs once, when the JVM initialises the class. That happens at the latest on the first
        // read of any blank final here, and not on reads of the inline constants, which javac has
        // already copied into the reader. The JVM locks class initialisation, so a thread that
        // reads one of these fields sees the assigned value and not the default 0. The block holds
        // 460 assignments: 231 for two-letter names and 229 for the others.
        AD = 2131297086;
        AE = 2131297087;
        AF = 2131297088;
        AG = 2131297089;
        AI = 2131297090;
        AL = 2131297091;
        AM = 2131297092;
        AO = 2131297093;
        AR = 2131297094;
        AS = 2131297095;
        AT = 2131297096;
        AU = 2131297097;
        AW = 2131297098;
        AZ = 2131297099;
        BA = 2131297100;
        BB = 2131297101;
        BD = 2131297102;
        BE = 2131297103;
        BF = 2131297104;
        BG = 2131297105;
        BH = 2131297106;
        BI = 2131297107;
        BJ = 2131297108;
        BM = 2131297109;
        BN = 2131297110;
        BO = 2131297111;
        BQ = 2131297112;
        BR = 2131297113;
        BS = 2131297114;
        BT = 2131297115;
        BW = 2131297116;
        BY = 2131297117;
        BZ = 2131297118;
        CA = 2131297119;
        CD = 2131297120;
        CF = 2131297121;
        CG = 2131297122;
        CH = 2131297123;
        CI = 2131297124;
        CK = 2131297125;
        CL = 2131297126;
        CM = 2131297127;
        CN = 2131297128;
        CO = 2131297129;
        CR = 2131297130;
        CU = 2131297131;
        CV = 2131297132;
        CW = 2131297133;
        CY = 2131297134;
        CZ = 2131297135;
        DE = 2131297136;
        DJ = 2131297137;
        DK = 2131297138;
        DM = 2131297139;
        DO = 2131297140;
        DZ = 2131297141;
        EC = 2131297142;
        EE = 2131297143;
        EG = 2131297144;
        ER = 2131297145;
        ES = 2131297146;
        ET = 2131297147;
        FI = 2131297148;
        FJ = 2131297149;
        FK = 2131297150;
        FM = 2131297151;
        FO = 2131297152;
        FR = 2131297153;
        GA = 2131297154;
        GB = 2131297155;
        GD = 2131297156;
        GE = 2131297157;
        GF = 2131297158;
        GH = 2131297159;
        GI = 2131297160;
        GL = 2131297161;
        GM = 2131297162;
        GN = 2131297163;
        GP = 2131297164;
        GQ = 2131297165;
        GR = 2131297166;
        GT = 2131297167;
        GU = 2131297168;
        GW = 2131297169;
        GY = 2131297170;
        HK = 2131297171;
        HN = 2131297172;
        HR = 2131297173;
        HT = 2131297174;
        HU = 2131297175;
        ID = 2131297176;
        IE = 2131297177;
        IL = 2131297178;
        IN = 2131297179;
        IO = 2131297180;
        IQ = 2131297181;
        IR = 2131297182;
        IS = 2131297183;
        IT = 2131297184;
        JM = 2131297185;
        JO = 2131297186;
        JP = 2131297187;
        KE = 2131297188;
        KG = 2131297189;
        KH = 2131297190;
        KI = 2131297191;
        KM = 2131297192;
        KN = 2131297193;
        KP = 2131297194;
        KR = 2131297195;
        KW = 2131297196;
        KY = 2131297197;
        KZ = 2131297198;
        LA = 2131297199;
        LB = 2131297200;
        LC = 2131297201;
        LI = 2131297202;
        LK = 2131297203;
        LR = 2131297204;
        LS = 2131297205;
        LT = 2131297206;
        LU = 2131297207;
        LV = 2131297208;
        LY = 2131297209;
        MA = 2131297210;
        MC = 2131297211;
        MD = 2131297212;
        ME = 2131297213;
        MG = 2131297214;
        MH = 2131297215;
        MK = 2131297216;
        ML = 2131297217;
        MM = 2131297218;
        MN = 2131297219;
        MO = 2131297220;
        MP = 2131297221;
        MQ = 2131297222;
        MR = 2131297223;
        MS = 2131297224;
        MT = 2131297225;
        MU = 2131297226;
        MV = 2131297227;
        MW = 2131297228;
        MX = 2131297229;
        MY = 2131297230;
        MZ = 2131297231;
        NA = 2131297232;
        NC = 2131297233;
        NE = 2131297234;
        NF = 2131297235;
        NG = 2131297236;
        NI = 2131297237;
        NL = 2131297238;
        NO = 2131297239;
        NP = 2131297240;
        NR = 2131297241;
        NU = 2131297242;
        NZ = 2131297243;
        OM = 2131297244;
        PA = 2131297245;
        PE = 2131297246;
        PF = 2131297247;
        PG = 2131297248;
        PH = 2131297249;
        PK = 2131297250;
        PL = 2131297251;
        PM = 2131297252;
        PR = 2131297253;
        PS = 2131297254;
        PT = 2131297255;
        PW = 2131297256;
        PY = 2131297257;
        QA = 2131297258;
        RE = 2131297259;
        RO = 2131297260;
        RS = 2131297261;
        RU = 2131297262;
        RW = 2131297263;
        SA = 2131297264;
        SB = 2131297265;
        SC = 2131297266;
        SD = 2131297267;
        SE = 2131297268;
        SG = 2131297269;
        SH = 2131297270;
        SI = 2131297271;
        SK = 2131297272;
        SL = 2131297273;
        SM = 2131297274;
        SN = 2131297275;
        SO = 2131297276;
        SR = 2131297277;
        SS = 2131297278;
        ST = 2131297279;
        SV = 2131297280;
        SX = 2131297281;
        SY = 2131297282;
        SZ = 2131297283;
        TC = 2131297284;
        TD = 2131297285;
        TG = 2131297286;
        TH = 2131297287;
        TJ = 2131297288;
        TK = 2131297289;
        TL = 2131297290;
        TM = 2131297291;
        TN = 2131297292;
        TO = 2131297293;
        TR = 2131297294;
        TT = 2131297295;
        TV = 2131297296;
        TW = 2131297297;
        TZ = 2131297298;
        // TZ ends just before at 2131297298. 2131297299 belongs to Traslator_name, which is
        // declared inline at the top, so this assignment skips to 2131297300.
        UA = 2131297300;
        UG = 2131297301;
        US = 2131297302;
        UY = 2131297303;
        UZ = 2131297304;
        VC = 2131297305;
        VE = 2131297306;
        VG = 2131297307;
        VI = 2131297308;
        VN = 2131297309;
        VU = 2131297310;
        WF = 2131297311;
        WS = 2131297312;
        YE = 2131297313;
        YL = 2131297314;
        ZA = 2131297315;
        ZM = 2131297316;
        ZW = 2131297317;
        // From here the assignments cover the other blank finals in alphabetical order. Their
        // values jump between ranges, from 2131296886 here to 2131296314 for add_contact_title a
        // few lines later, so this order says nothing about numeric order.
        about_group = 2131296886;
        about_group_empty = 2131296887;
        about_user_me = 2131296889;
        add_contact_title = 2131296314;
        alert_delete_all_messages_text = 2131296315;
        alert_delete_all_messages_yes = 2131296316;
        alert_delete_chat_message = 2131296317;
        alert_delete_chat_yes = 2131296318;
        alert_delete_group_title = 2131296319;
        alert_delete_group_yes = 2131296320;
        alert_delete_messages_text = 2131296321;
        alert_delete_messages_yes = 2131296322;
        alert_group_add_text = 2131296323;
        alert_group_add_yes = 2131296324;
        alert_group_remove_text = 2131296325;
        alert_group_remove_yes = 2131296326;
        alert_invite_text = 2131296327;
        alert_invite_yes = 2131296328;
        alert_leave_group_message = 2131296329;
        alert_leave_group_yes = 2131296330;
        alert_remove_contact_text = 2131296331;
        alert_remove_contact_yes = 2131296332;
        alert_revoke_link_message = 2131296335;
        alert_revoke_link_yes = 2131296336;
        // 2131296890 continues the sequence after about_user_me (2131296889) and before the inline
        // auth_email_why (2131296891).
        app_version = 2131296890;
        auth_code_change_yes = 2131296340;
        auth_code_email_change = 2131296342;
        auth_code_email_hint = 2131296343;
        auth_code_phone_change = 2131296344;
        auth_code_phone_hint = 2131296345;
        auth_code_title = 2131296347;
        auth_code_wrong_email = 2131296348;
        auth_email_title = 2131296353;
        auth_email_why_description = 2131296892;
        auth_error_code_expired = 2131296354;
        auth_error_code_invalid = 2131296355;
        auth_error_empty_email = 2131296356;
        auth_error_empty_phone = 2131296357;
        auth_error_failed_get_oauth2_token = 2131296358;
        auth_find_by_diclamer = 2131296894;
        auth_phone_country_title = 2131296359;
        auth_phone_error_invalid_country = 2131296360;
        auth_phone_title = 2131296364;
        auth_phone_why_description = 2131296366;
        auth_phone_why_done = 2131296367;
        auth_privacy = 2131296895;
        auth_privacy_index = 2131296896;
        auth_profile_title = 2131296371;
        auth_tos = 2131296899;
        auth_tos_index = 2131296900;
        auth_tos_privacy = 2131296901;
        avatar_title_group = 2131296376;
        avatar_title_person = 2131296377;
        avatar_title_your = 2131296378;
        blocked_empty_list = 2131296902;
        blocked_loading = 2131296903;
        blocked_title = 2131296904;
        call_connecting = 2131296907;
        call_ended = 2131296911;
        call_incoming = 2131296912;
        call_notification = 2131296913;
        call_outgoing = 2131296914;
        chat_doc_download = 2131296392;
        chat_doc_open = 2131296393;
        chat_doc_send = 2131296394;
        chat_doc_stop = 2131296395;
        // 2131297085 is the last value before AD (2131297086), which links this lowercase name to
        // the two-letter stretch numerically though not alphabetically.
        chat_empty_bot_about = 2131297085;
        chat_new_messages = 2131296403;
        chat_unsupported = 2131296405;
        check_answers = 2131296919;
        competition_limit = 2131296920;
        compose_title = 2131296412;
        confirm_share = 2131296921;
        contacts_add = 2131296413;
        contacts_empty_invite_hint = 2131296416;
        contacts_invite_via_link = 2131296419;
        contacts_menu_edit = 2131296420;
        contacts_menu_remove = 2131296421;
        contacts_menu_remove_progress = 2131296422;
        contacts_share = 2131296423;
        contest_title = 2131296923;
        create_group_title = 2131296430;
        dialog_cancel = 2131296438;
        dialog_no = 2131296439;
        dialog_ok = 2131296440;
        dialog_try_again = 2131296441;
        dialog_yes = 2131296442;
        dialogs_menu_contact_rename = 2131296446;
        dialogs_menu_contact_view = 2131296447;
        dialogs_menu_conversation_delete = 2131296448;
        dialogs_menu_group_delete = 2131296449;
        dialogs_menu_group_leave = 2131296450;
        dialogs_menu_group_rename = 2131296451;
        dialogs_menu_group_view = 2131296452;
        documents_title = 2131296455;
        drawer_menu_add_contact = 2131296924;
        drawer_menu_create_channel = 2131296925;
        drawer_menu_create_dialog = 2131296926;
        drawer_menu_create_group = 2131296927;
        drawer_menu_my_bank = 2131296928;
        drawer_menu_quran = 2131296930;
        drawer_menu_settings = 2131296931;
        edit_about_edittext_hint = 2131296932;
        edit_about_process = 2131296933;
        edit_message_error_not_last = 2131296935;
        edit_message_error_slowpoke = 2131296936;
        edit_name_process = 2131296482;
        edit_name_title_contact = 2131296484;
        edit_name_title_group = 2131296485;
        edit_name_title_group_theme = 2131296937;
        edit_name_title_nick = 2131296938;
        edit_name_title_you = 2131296486;
        edit_nick_process = 2131296939;
        edit_theme_process = 2131296940;
        email_menu_email = 2131296941;
        error_connection = 2131296489;
        error_unknown = 2131296491;
        exam_result = 2131296943;
        file_saved = 2131296944;
        group_add_title = 2131296503;
        group_context_call = 2131296506;
        group_context_message = 2131296507;
        group_context_remove = 2131296508;
        group_context_view = 2131296509;
        group_created_by = 2131296510;
        group_created_by_you = 2131296511;
        group_members_count = 2131296512;
        help_email_subject = 2131296527;
        help_email_title = 2131296528;
        help_title = 2131296533;
        invite_link_action_copy = 2131296552;
        invite_link_action_revoke = 2131296553;
        invite_link_action_share = 2131296554;
        invite_link_chooser_title = 2131296555;
        invite_link_copied = 2131296556;
        invite_link_empty_view = 2131296557;
        invite_link_error_get_link = 2131296558;
        invite_link_error_revoke_link = 2131296559;
        invite_link_hint = 2131296560;
        invite_link_title = 2131296561;
        invite_message = 2131296562;
        invite_options_email = 2131296947;
        invite_options_sms = 2131296948;
        lang_dialog_title = 2131296949;
        main_empty_invite_hint = 2131296579;
        main_fab_new_group = 2131296584;
        media_picture = 2131296594;
        members_adapter_bot_online_status = 2131296956;
        menu_saved = 2131296607;
        message_forwarded = 2131296957;
        messages_action_copy = 2131296958;
        messages_action_delete = 2131296959;
        messages_action_forward = 2131296960;
        messages_action_like = 2131296961;
        messages_action_quote = 2131296962;
        messages_forwarded = 2131296963;
        // Sits numerically between name (2131297452) and new_account (2131297454), both inline.
        network_connection_problem = 2131297453;
        nickname = 2131296966;
        nickname_edittext_hint = 2131296968;
        nickname_empty = 2131296969;
        nickname_hint = 2131296970;
        no_permision_error = 2131296973;
        no_question = 2131296974;
        not_title = 2131296629;
        notification_multiple_canversations_after_msg_count = 2131296979;
        notifications_multiple_canversations_after_coversations_count = 2131296980;
        // The name on the left must be the same character sequence as its declaration, non-ASCII
        // letter included. If the two differed, javac would report an unknown symbol here rather
        // than create a new field.
        notifications_single_conversation_аfter_messages_count = 2131296981;
        phone_menu_call = 2131296635;
        phone_menu_copy = 2131296636;
        phone_menu_share = 2131296637;
        phone_menu_sms = 2131296638;
        pick_downloading = 2131296639;
        pick_photo_camera = 2131296640;
        pick_photo_gallery = 2131296641;
        pick_photo_remove = 2131296642;
        picker_bytes = 2131296644;
        picker_empty = 2131296646;
        picker_file_activity_title = 2131296647;
        picker_file_denied = 2131296649;
        picker_file_directory_empty = 2131296650;
        picker_file_header_main = 2131296651;
        picker_file_header_recent = 2131296652;
        picker_file_memory_external = 2131296653;
        picker_file_memory_external_error = 2131296654;
        picker_file_memory_phone = 2131296655;
        picker_file_search_activity_title = 2131296658;
        picker_gbytes = 2131296662;
        picker_kbytes = 2131296664;
        picker_mbytes = 2131296674;
        picker_time_at = 2131296681;
        profile_cant_find_user = 2131296749;
        profile_contacts_added = 2131296989;
        profile_contacts_available = 2131296990;
        profile_settings_block = 2131296991;
        profile_settings_block_confirm = 2131296992;
        profile_settings_unblock = 2131296993;
        progress_common = 2131296762;
        questions_title = 2131296997;
        security_authorized_loading = 2131296816;
        security_terminate_message = 2131296817;
        security_terminate_this_message = 2131296999;
        security_this_title = 2131297000;
        security_title = 2131296820;
        security_toast_unable_remove_auth = 2131297001;
        security_toast_unable_to_load = 2131297002;
        settings_chat_title = 2131296827;
        settings_mobile_phone = 2131297005;
        settings_share_text = 2131296836;
        share_menu_contact = 2131297008;
        toast_already_member = 2131296847;
        toast_email_copied = 2131297023;
        toast_empty_about = 2131297024;
        toast_empty_name = 2131296848;
        toast_messages_copied = 2131296849;
        toast_nickname_copied = 2131297026;
        toast_no_sdcard = 2131296850;
        toast_phone_copied = 2131296851;
        toast_unable_add = 2131296852;
        toast_unable_change = 2131296853;
        toast_unable_change_nick = 2131297027;
        toast_unable_clear_chat = 2131297028;
        toast_unable_create_group = 2131297029;
        toast_unable_delete_chat = 2131297030;
        toast_unable_kick = 2131296854;
        toast_unable_leave = 2131297031;
        toast_unable_open = 2131297032;
        wait = 2131297033;
        wallpaper = 2131297034;
        // Last assignment, 2131297035. Class initialisation completes only after this line, so
        // every blank final above is set before any reader outside the class can use it.
        workbook_title = 2131297035;
    }
}
