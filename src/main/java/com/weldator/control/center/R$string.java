/*
 * Maps each name to a fixed int identifier for one string resource, so Java code can refer to a
 * piece of text by a constant instead of by its literal wording. Callers pass these ints to
 * Android resource calls such as Context.getString or TextView.setText, and those calls look up
 * the text for the current locale and configuration. The class has no methods and no mutable
 * state; each member is a public static final int set from a literal. The 395 fields take the 395
 * values from 2131427328 to 2131427722 with no gaps and no value used twice.
 */
package com.weldator.control.center;

/**
 * Every field is a static final int with a literal initializer, so javac copies the number into
 * each class that reads it. Editing a value here therefore only reaches code compiled afterwards.
 * The same property lets these names be used as case labels in a switch statement.
 */
public final class R$string {
    /**
     * Fields are listed in plain character-code order, so capitalised names such as this one come
     * before every lowercase name. Values rise by exactly one per line from 2131427328, with one
     * exception further down.
     */
    public static final int QQ_text = 2131427328;
    public static final int UMAppUpdate = 2131427329;
    public static final int UMBreak_Network = 2131427330;
    public static final int UMDialog_InstallAPK = 2131427331;
    public static final int UMGprsCondition = 2131427332;
    public static final int UMIgnore = 2131427333;
    public static final int UMNewVersion = 2131427334;
    public static final int UMNotNow = 2131427335;
    public static final int UMTargetSize = 2131427336;
    public static final int UMToast_IsUpdating = 2131427337;
    public static final int UMUpdateCheck = 2131427338;
    public static final int UMUpdateContent = 2131427339;
    public static final int UMUpdateNow = 2131427340;
    public static final int UMUpdateSize = 2131427341;
    public static final int UMUpdateTitle = 2131427342;
    /**
     * The five about_text_ entries take 2131427343 to 2131427347. An entry whose name ends in _url
     * still holds only an int identifier; the address text lives in the resource and is fetched at
     * run time.
     */
    public static final int about_text_feedback = 2131427343;
    public static final int about_text_update = 2131427344;
    public static final int about_text_we = 2131427345;
    public static final int about_text_weibo = 2131427346;
    public static final int about_text_weibo_url = 2131427347;
    public static final int agree = 2131427348;
    public static final int alpha_percent_higher = 2131427349;
    public static final int alpha_percent_zero = 2131427350;
    /**
     * This is the only field out of sequence. Alphabetically it falls between alpha_percent_zero
     * (2131427350) and app_download_url (2131427351), but its value 2131427722 is one past youdao
     * (2131427721). That puts it at the very top of the range.
     */
    public static final int app_bs_name = 2131427722;
    public static final int app_download_url = 2131427351;
    public static final int app_name = 2131427352;
    public static final int app_picker_name = 2131427353;
    public static final int app_settings = 2131427354;
    public static final int app_settings_title = 2131427355;
    /**
     * Like the two fields ending in appkey further down, this field holds only the identifier of a
     * string resource. Whatever text that resource carries is read through the resource system at
     * run time and is not stored in this class.
     */
    public static final int baidu_apikey = 2131427356;
    public static final int bookmark_picker_name = 2131427357;
    /**
     * The 23 button_ entries run from 2131427358 to 2131427380, one per line in name order.
     */
    public static final int button_add_calendar = 2131427358;
    public static final int button_add_contact = 2131427359;
    public static final int button_book_search = 2131427360;
    /**
     * button_cancel (2131427361), the plain cancel (2131427381) and dialog_cancel (2131427428) are
     * three separate identifiers. Changing the text behind one of them leaves the other two as
     * they are.
     */
    public static final int button_cancel = 2131427361;
    public static final int button_custom_product_search = 2131427362;
    public static final int button_dial = 2131427363;
    public static final int button_email = 2131427364;
    public static final int button_get_directions = 2131427365;
    public static final int button_mms = 2131427366;
    public static final int button_ok = 2131427367;
    public static final int button_open_browser = 2131427368;
    public static final int button_product_search = 2131427369;
    public static final int button_search_book_contents = 2131427370;
    public static final int button_share_app = 2131427371;
    public static final int button_share_bookmark = 2131427372;
    public static final int button_share_by_email = 2131427373;
    public static final int button_share_by_sms = 2131427374;
    public static final int button_share_clipboard = 2131427375;
    public static final int button_share_contact = 2131427376;
    public static final int button_show_map = 2131427377;
    public static final int button_sms = 2131427378;
    public static final int button_web_search = 2131427379;
    public static final int button_wifi = 2131427380;
    /**
     * Because of the character ordering, this entry follows the last button_ field (2131427380)
     * directly and takes 2131427381.
     */
    public static final int cancel = 2131427381;
    public static final int choose_settings_prompt_text = 2131427382;
    public static final int close_text = 2131427383;
    /**
     * The six contents_ entries take 2131427384 to 2131427389.
     */
    public static final int contents_contact = 2131427384;
    public static final int contents_email = 2131427385;
    public static final int contents_location = 2131427386;
    public static final int contents_phone = 2131427387;
    public static final int contents_sms = 2131427388;
    public static final int contents_text = 2131427389;
    /**
     * The 33 cp_label_ entries occupy 2131427390 to 2131427422 without a gap.
     */
    public static final int cp_label_airmode = 2131427390;
    public static final int cp_label_autolight = 2131427391;
    public static final int cp_label_bt = 2131427392;
    public static final int cp_label_calculator = 2131427393;
    public static final int cp_label_clear = 2131427394;
    public static final int cp_label_clock = 2131427395;
    public static final int cp_label_data = 2131427396;
    public static final int cp_label_gps = 2131427397;
    public static final int cp_label_home = 2131427398;
    public static final int cp_label_locate = 2131427399;
    public static final int cp_label_lockscreen = 2131427400;
    public static final int cp_label_mute = 2131427401;
    public static final int cp_label_off = 2131427402;
    public static final int cp_label_on = 2131427403;
    public static final int cp_label_onlinemusic = 2131427404;
    public static final int cp_label_power_off = 2131427405;
    public static final int cp_label_reboot = 2131427406;
    public static final int cp_label_recenttask = 2131427407;
    public static final int cp_label_rotate = 2131427408;
    public static final int cp_label_screenshot = 2131427409;
    public static final int cp_label_setting = 2131427410;
    public static final int cp_label_silent_camera = 2131427411;
    /**
     * The five silent_camera_ entries with a suffix are separate resources from the base
     * cp_label_silent_camera (2131427411). Each suffix gets its own value, from 2131427412 to
     * 2131427416.
     */
    public static final int cp_label_silent_camera_fail = 2131427412;
    public static final int cp_label_silent_camera_fail_focus = 2131427413;
    public static final int cp_label_silent_camera_outofmemory = 2131427414;
    public static final int cp_label_silent_camera_success = 2131427415;
    public static final int cp_label_silent_camera_wait = 2131427416;
    public static final int cp_label_torch = 2131427417;
    public static final int cp_label_twocode = 2131427418;
    public static final int cp_label_vibrate = 2131427419;
    public static final int cp_label_vpn = 2131427420;
    public static final int cp_label_wifi = 2131427421;
    public static final int cp_label_wifihot = 2131427422;
    /**
     * This entry sorts after cp_label_wifihot because "m" comes after "l", so it takes 2131427423.
     * cs_music_playtime_default sorts after every cp_ name and gets the next value, 2131427424.
     */
    public static final int cp_music_title_text = 2131427423;
    public static final int cs_music_playtime_default = 2131427424;
    public static final int current_latitude = 2131427425;
    public static final int current_longitude = 2131427426;
    public static final int default_music_player = 2131427427;
    /**
     * dialog_ok (2131427429), the plain ok (2131427517) and button_ok (2131427367) also name three
     * different resources.
     */
    public static final int dialog_cancel = 2131427428;
    public static final int dialog_ok = 2131427429;
    public static final int dialog_sub = 2131427430;
    public static final int dialog_title = 2131427431;
    public static final int dialog_title1 = 2131427432;
    public static final int dialog_title2 = 2131427433;
    public static final int dialog_title3 = 2131427434;
    public static final int douban = 2131427435;
    public static final int dropbox = 2131427436;
    /**
     * In plain ordering "long" sorts before "short", so durationformatlong gets 2131427437 and
     * durationformatshort gets 2131427438.
     */
    public static final int durationformatlong = 2131427437;
    public static final int durationformatshort = 2131427438;
    public static final int email = 2131427439;
    public static final int enable_autostart = 2131427440;
    public static final int enable_autostart_text = 2131427441;
    public static final int enable_autostart_text2 = 2131427442;
    public static final int enable_popup_window = 2131427443;
    public static final int enable_popup_window_text = 2131427444;
    public static final int evernote = 2131427445;
    public static final int facebook = 2131427446;
    public static final int file_type_error = 2131427447;
    public static final int finish = 2131427448;
    public static final int flickr = 2131427449;
    public static final int foursquare = 2131427450;
    public static final int google_plus_client_inavailable = 2131427451;
    public static final int googleplus = 2131427452;
    public static final int height_range_higher = 2131427453;
    public static final int height_range_zero = 2131427454;
    public static final int hint_download_failed = 2131427455;
    /**
     * The seven history_ entries take 2131427456 to 2131427462.
     */
    public static final int history_clear_one_history_text = 2131427456;
    public static final int history_clear_text = 2131427457;
    public static final int history_email_title = 2131427458;
    public static final int history_empty = 2131427459;
    public static final int history_empty_detail = 2131427460;
    public static final int history_send = 2131427461;
    public static final int history_title = 2131427462;
    public static final int initialization_failed = 2131427463;
    public static final int insert_card = 2131427464;
    public static final int insert_sd_card = 2131427465;
    public static final int instagram = 2131427466;
    public static final int instagram_client_inavailable = 2131427467;
    public static final int kaixin = 2131427468;
    public static final int laucher_url = 2131427469;
    public static final int linkedin = 2131427470;
    public static final int list_friends = 2131427471;
    public static final int location_failed_text = 2131427472;
    public static final int location_text = 2131427473;
    /**
     * The six menu_ entries run from 2131427474 to 2131427479.
     */
    public static final int menu_encode_mecard = 2131427474;
    public static final int menu_encode_vcard = 2131427475;
    public static final int menu_help = 2131427476;
    public static final int menu_history = 2131427477;
    public static final int menu_settings = 2131427478;
    public static final int menu_share = 2131427479;
    /**
     * The 26 msg_ entries span 2131427480 to 2131427505. The seven msg_sbc_ names inside that
     * block take 2131427495 to 2131427501.
     */
    public static final int msg_bulk_mode_scanned = 2131427480;
    public static final int msg_camera_framework_bug = 2131427481;
    public static final int msg_default_format = 2131427482;
    public static final int msg_default_meta = 2131427483;
    public static final int msg_default_mms_subject = 2131427484;
    public static final int msg_default_status = 2131427485;
    public static final int msg_default_time = 2131427486;
    public static final int msg_default_type = 2131427487;
    public static final int msg_encode_contents_failed = 2131427488;
    public static final int msg_error = 2131427489;
    public static final int msg_google_books = 2131427490;
    public static final int msg_google_product = 2131427491;
    public static final int msg_intent_failed = 2131427492;
    public static final int msg_invalid_value = 2131427493;
    public static final int msg_redirect = 2131427494;
    public static final int msg_sbc_book_not_searchable = 2131427495;
    public static final int msg_sbc_failed = 2131427496;
    public static final int msg_sbc_no_page_returned = 2131427497;
    public static final int msg_sbc_page = 2131427498;
    public static final int msg_sbc_results = 2131427499;
    public static final int msg_sbc_searching_book = 2131427500;
    public static final int msg_sbc_snippet_unavailable = 2131427501;
    public static final int msg_share_explanation = 2131427502;
    public static final int msg_share_text = 2131427503;
    public static final int msg_sure = 2131427504;
    public static final int msg_unmount_usb = 2131427505;
    public static final int multi_share = 2131427506;
    public static final int music_album_name = 2131427507;
    public static final int music_player_name = 2131427508;
    public static final int music_track_name = 2131427509;
    public static final int myapp_text = 2131427510;
    public static final int neteasemicroblog = 2131427511;
    public static final int network_connection_error = 2131427512;
    public static final int network_connection_failed = 2131427513;
    public static final int no_freeable_memory = 2131427514;
    public static final int no_network_text = 2131427515;
    public static final int no_root = 2131427516;
    public static final int ok = 2131427517;
    public static final int online_music_url = 2131427518;
    public static final int open_map = 2131427519;
    public static final int open_map_url = 2131427520;
    public static final int panel_alpha = 2131427521;
    public static final int pinterest = 2131427522;
    public static final int pinterest_client_inavailable = 2131427523;
    public static final int please_wait_text = 2131427524;
    /**
     * The four poweroff_ entries (2131427525 to 2131427528) and the four reboot_ entries
     * (2131427572 to 2131427575) use the same four suffixes in the same order. Each set therefore
     * follows the same relative layout.
     */
    public static final int poweroff_cancel = 2131427525;
    public static final int poweroff_comfirm = 2131427526;
    public static final int poweroff_msg = 2131427527;
    public static final int poweroff_title = 2131427528;
    public static final int pree_back_key_return = 2131427529;
    /**
     * The 37 preferences_ entries take 2131427530 to 2131427566. In plain ordering digits sort
     * before capitals, so preferences_decode_1D_industrial_title comes before
     * preferences_decode_Aztec_title.
     */
    public static final int preferences_actions_title = 2131427530;
    public static final int preferences_auto_focus_title = 2131427531;
    public static final int preferences_bulk_mode_summary = 2131427532;
    public static final int preferences_bulk_mode_title = 2131427533;
    public static final int preferences_copy_to_clipboard_title = 2131427534;
    public static final int preferences_custom_product_search_summary = 2131427535;
    public static final int preferences_custom_product_search_title = 2131427536;
    public static final int preferences_decode_1D_industrial_title = 2131427537;
    public static final int preferences_decode_1D_product_title = 2131427538;
    public static final int preferences_decode_Aztec_title = 2131427539;
    public static final int preferences_decode_Data_Matrix_title = 2131427540;
    public static final int preferences_decode_PDF417_title = 2131427541;
    public static final int preferences_decode_QR_title = 2131427542;
    public static final int preferences_device_bug_workarounds_title = 2131427543;
    public static final int preferences_disable_barcode_scene_mode_title = 2131427544;
    public static final int preferences_disable_continuous_focus_summary = 2131427545;
    public static final int preferences_disable_continuous_focus_title = 2131427546;
    public static final int preferences_disable_exposure_title = 2131427547;
    public static final int preferences_disable_metering_title = 2131427548;
    public static final int preferences_front_light_auto = 2131427549;
    public static final int preferences_front_light_off = 2131427550;
    public static final int preferences_front_light_on = 2131427551;
    public static final int preferences_front_light_summary = 2131427552;
    public static final int preferences_front_light_title = 2131427553;
    public static final int preferences_general_title = 2131427554;
    public static final int preferences_invert_scan_summary = 2131427555;
    public static final int preferences_invert_scan_title = 2131427556;
    public static final int preferences_name = 2131427557;
    public static final int preferences_play_beep_title = 2131427558;
    public static final int preferences_remember_duplicates_summary = 2131427559;
    public static final int preferences_remember_duplicates_title = 2131427560;
    public static final int preferences_result_title = 2131427561;
    public static final int preferences_scanning_title = 2131427562;
    public static final int preferences_search_country = 2131427563;
    public static final int preferences_supplemental_summary = 2131427564;
    public static final int preferences_supplemental_title = 2131427565;
    public static final int preferences_vibrate_title = 2131427566;
    public static final int qq = 2131427567;
    public static final int qq_client_inavailable = 2131427568;
    public static final int qzone = 2131427569;
    public static final int range_hundred_percent = 2131427570;
    public static final int range_zero = 2131427571;
    public static final int reboot_cancel = 2131427572;
    public static final int reboot_comfirm = 2131427573;
    public static final int reboot_msg = 2131427574;
    public static final int reboot_title = 2131427575;
    public static final int renren = 2131427576;
    /**
     * The eleven result_ entries run from 2131427577 to 2131427587.
     */
    public static final int result_address_book = 2131427577;
    public static final int result_calendar = 2131427578;
    public static final int result_email_address = 2131427579;
    public static final int result_geo = 2131427580;
    public static final int result_isbn = 2131427581;
    public static final int result_product = 2131427582;
    public static final int result_sms = 2131427583;
    public static final int result_tel = 2131427584;
    public static final int result_text = 2131427585;
    public static final int result_uri = 2131427586;
    public static final int result_wifi = 2131427587;
    public static final int sbc_name = 2131427588;
    public static final int screenshot_failed = 2131427589;
    public static final int screenshot_success = 2131427590;
    public static final int sd_card_low = 2131427591;
    public static final int select_one_plat_at_least = 2131427592;
    public static final int share = 2131427593;
    /**
     * A capital letter sorts before the underscore, so shareSDK_appkey (2131427594) comes before
     * share_canceled (2131427595) even though it looks longer.
     */
    public static final int shareSDK_appkey = 2131427594;
    public static final int share_canceled = 2131427595;
    public static final int share_completed = 2131427596;
    public static final int share_failed = 2131427597;
    public static final int share_text = 2131427598;
    public static final int share_to = 2131427599;
    public static final int sharing = 2131427600;
    public static final int shortmessage = 2131427601;
    public static final int sinaweibo = 2131427602;
    public static final int sohumicroblog = 2131427603;
    public static final int sohusuishenkan = 2131427604;
    public static final int start_down = 2131427605;
    public static final int start_launcher = 2131427606;
    public static final int storage_space_full = 2131427607;
    /**
     * The eight str_ entries cover 2131427608 to 2131427615.
     */
    public static final int str_about_recommend = 2131427608;
    public static final int str_add_admin_explanation = 2131427609;
    public static final int str_recommend_down = 2131427610;
    public static final int str_recommend_downed = 2131427611;
    public static final int str_recommend_downing = 2131427612;
    public static final int str_recommend_install = 2131427613;
    public static final int str_recommend_open = 2131427614;
    public static final int str_theme_progress_msg = 2131427615;
    public static final int system_player_label = 2131427616;
    public static final int tencentweibo = 2131427617;
    /**
     * The 39 title_ entries fill 2131427618 to 2131427656. title_touchable_area (2131427653) is a
     * different identifier from touchable_area (2131427658).
     */
    public static final int title_about = 2131427618;
    public static final int title_app_set = 2131427619;
    public static final int title_arrow_click_to_expand = 2131427620;
    public static final int title_autostart = 2131427621;
    public static final int title_blur = 2131427622;
    public static final int title_btc = 2131427623;
    public static final int title_china_stock = 2131427624;
    public static final int title_clear_widget = 2131427625;
    public static final int title_controls_center = 2131427626;
    public static final int title_controls_center_style = 2131427627;
    public static final int title_controls_indicator = 2131427628;
    public static final int title_dji_index = 2131427629;
    public static final int title_fchi_index = 2131427630;
    public static final int title_floating_window_display = 2131427631;
    public static final int title_flow = 2131427632;
    public static final int title_ftse_index = 2131427633;
    public static final int title_gdaxi_index = 2131427634;
    public static final int title_gspc_index = 2131427635;
    public static final int title_help = 2131427636;
    public static final int title_hsi_index = 2131427637;
    public static final int title_icon_style = 2131427638;
    public static final int title_ios_style = 2131427639;
    public static final int title_ixic_index = 2131427640;
    public static final int title_ltc = 2131427641;
    public static final int title_manage_permissions = 2131427642;
    public static final int title_n225_index = 2131427643;
    public static final int title_no_data = 2131427644;
    public static final int title_personalized_settings = 2131427645;
    public static final int title_popup_window = 2131427646;
    public static final int title_real_time = 2131427647;
    public static final int title_sh_index = 2131427648;
    public static final int title_shake_open = 2131427649;
    public static final int title_start = 2131427650;
    public static final int title_sz_index = 2131427651;
    public static final int title_toggle_set = 2131427652;
    public static final int title_touchable_area = 2131427653;
    public static final int title_twii_index = 2131427654;
    public static final int title_uninstall = 2131427655;
    public static final int title_widget_set = 2131427656;
    public static final int toggle_settings_title = 2131427657;
    /**
     * The sixteen touchable_ entries run from 2131427658 to 2131427673.
     */
    public static final int touchable_area = 2131427658;
    public static final int touchable_bottom = 2131427659;
    public static final int touchable_bottom_center = 2131427660;
    public static final int touchable_bottom_left = 2131427661;
    public static final int touchable_bottom_right = 2131427662;
    public static final int touchable_gravity = 2131427663;
    public static final int touchable_height = 2131427664;
    public static final int touchable_left = 2131427665;
    public static final int touchable_left_bottom = 2131427666;
    public static final int touchable_left_center = 2131427667;
    public static final int touchable_left_top = 2131427668;
    public static final int touchable_right = 2131427669;
    public static final int touchable_right_bottom = 2131427670;
    public static final int touchable_right_center = 2131427671;
    public static final int touchable_right_top = 2131427672;
    public static final int touchable_width = 2131427673;
    public static final int ttpod_url = 2131427674;
    public static final int tumblr = 2131427675;
    public static final int twitter = 2131427676;
    public static final int two_code_title = 2131427677;
    /**
     * The fields from here through umeng_fb_title share one name prefix and take the 28
     * consecutive values 2131427678 to 2131427705.
     */
    public static final int umeng_appkey = 2131427678;
    public static final int umeng_common_action_cancel = 2131427679;
    public static final int umeng_common_action_continue = 2131427680;
    public static final int umeng_common_action_info_exist = 2131427681;
    public static final int umeng_common_action_pause = 2131427682;
    public static final int umeng_common_download_failed = 2131427683;
    public static final int umeng_common_download_finish = 2131427684;
    public static final int umeng_common_download_notification_prefix = 2131427685;
    public static final int umeng_common_icon = 2131427686;
    public static final int umeng_common_info_interrupt = 2131427687;
    public static final int umeng_common_network_break_alert = 2131427688;
    public static final int umeng_common_patch_finish = 2131427689;
    public static final int umeng_common_start_download_notification = 2131427690;
    public static final int umeng_common_start_patch_notification = 2131427691;
    public static final int umeng_fb_back = 2131427692;
    public static final int umeng_fb_contact_info = 2131427693;
    public static final int umeng_fb_contact_info_hint = 2131427694;
    public static final int umeng_fb_contact_title = 2131427695;
    public static final int umeng_fb_contact_update_at = 2131427696;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131427697;
    public static final int umeng_fb_notification_content_formatter_single_msg = 2131427698;
    public static final int umeng_fb_notification_ticker_text = 2131427699;
    public static final int umeng_fb_powered_by = 2131427700;
    public static final int umeng_fb_reply_content_default = 2131427701;
    public static final int umeng_fb_reply_content_hint = 2131427702;
    public static final int umeng_fb_reply_date_default = 2131427703;
    public static final int umeng_fb_send = 2131427704;
    public static final int umeng_fb_title = 2131427705;
    public static final int update_newest = 2131427706;
    public static final int update_timeout = 2131427707;
    public static final int version_text = 2131427708;
    public static final int vkontakte = 2131427709;
    public static final int waiting = 2131427710;
    public static final int website = 2131427711;
    public static final int wechat = 2131427712;
    public static final int wechat_client_inavailable = 2131427713;
    public static final int wechatmoments = 2131427714;
    public static final int weibo_oauth_regiseter = 2131427715;
    public static final int weibo_upload_content = 2131427716;
    public static final int widgets_selector_title = 2131427717;
    public static final int wifi_changing_network = 2131427718;
    public static final int wifi_ssid_label = 2131427719;
    public static final int wifi_type_label = 2131427720;
    /**
     * This is the last name in the ordering, with value 2131427721; only app_bs_name is higher.
     */
    public static final int youdao = 2131427721;
}
