package com.weldator.control.app;

public final class R {
    public static final class menu {
        public static final int capture=0x7f0d0000;
        public static final int encode=0x7f0d0001;
        public static final int history=0x7f0d0002;
    }
    public static final class raw {
        public static final int beep=0x7f060000;
        public static final int sound_screenshot=0x7f060001;
    }
    public static final class string {
        public static final int QQ_text=0x7f0b0000;
        public static final int UMAppUpdate=0x7f0b0001;
        public static final int UMBreak_Network=0x7f0b0002;
        public static final int UMDialog_InstallAPK=0x7f0b0003;
        public static final int UMGprsCondition=0x7f0b0004;
        public static final int UMIgnore=0x7f0b0005;
        public static final int UMNewVersion=0x7f0b0006;
        public static final int UMNotNow=0x7f0b0007;
        public static final int UMTargetSize=0x7f0b0008;
        public static final int UMToast_IsUpdating=0x7f0b0009;
        public static final int UMUpdateCheck=0x7f0b000a;
        public static final int UMUpdateContent=0x7f0b000b;
        public static final int UMUpdateNow=0x7f0b000c;
        public static final int UMUpdateSize=0x7f0b000d;
        public static final int UMUpdateTitle=0x7f0b000e;
        public static final int about_text_feedback=0x7f0b000f;
        public static final int about_text_update=0x7f0b0010;
        public static final int about_text_we=0x7f0b0011;
        public static final int about_text_weibo=0x7f0b0012;
        public static final int about_text_weibo_url=0x7f0b0013;
        public static final int agree=0x7f0b0014;
        public static final int alpha_percent_higher=0x7f0b0015;
        public static final int alpha_percent_zero=0x7f0b0016;
        public static final int app_bs_name=0x7f0b018a;
        public static final int app_download_url=0x7f0b0017;
        public static final int app_name=0x7f0b0018;
        public static final int app_picker_name=0x7f0b0019;
        public static final int app_settings=0x7f0b001a;
        public static final int app_settings_title=0x7f0b001b;
        public static final int baidu_apikey=0x7f0b001c;
        public static final int bookmark_picker_name=0x7f0b001d;
        public static final int button_add_calendar=0x7f0b001e;
        public static final int button_add_contact=0x7f0b001f;
        public static final int button_book_search=0x7f0b0020;
        public static final int button_cancel=0x7f0b0021;
        public static final int button_custom_product_search=0x7f0b0022;
        public static final int button_dial=0x7f0b0023;
        public static final int button_email=0x7f0b0024;
        public static final int button_get_directions=0x7f0b0025;
        public static final int button_mms=0x7f0b0026;
        public static final int button_ok=0x7f0b0027;
        public static final int button_open_browser=0x7f0b0028;
        public static final int button_product_search=0x7f0b0029;
        public static final int button_search_book_contents=0x7f0b002a;
        public static final int button_share_app=0x7f0b002b;
        public static final int button_share_bookmark=0x7f0b002c;
        public static final int button_share_by_email=0x7f0b002d;
        public static final int button_share_by_sms=0x7f0b002e;
        public static final int button_share_clipboard=0x7f0b002f;
        public static final int button_share_contact=0x7f0b0030;
        public static final int button_show_map=0x7f0b0031;
        public static final int button_sms=0x7f0b0032;
        public static final int button_web_search=0x7f0b0033;
        public static final int button_wifi=0x7f0b0034;
        public static final int cancel=0x7f0b0035;
        public static final int choose_settings_prompt_text=0x7f0b0036;
        public static final int close_text=0x7f0b0037;
        public static final int contents_contact=0x7f0b0038;
        public static final int contents_email=0x7f0b0039;
        public static final int contents_location=0x7f0b003a;
        public static final int contents_phone=0x7f0b003b;
        public static final int contents_sms=0x7f0b003c;
        public static final int contents_text=0x7f0b003d;
        public static final int cp_label_airmode=0x7f0b003e;
        public static final int cp_label_autolight=0x7f0b003f;
        public static final int cp_label_bt=0x7f0b0040;
        public static final int cp_label_calculator=0x7f0b0041;
        public static final int cp_label_clear=0x7f0b0042;
        public static final int cp_label_clock=0x7f0b0043;
        public static final int cp_label_data=0x7f0b0044;
        public static final int cp_label_gps=0x7f0b0045;
        public static final int cp_label_home=0x7f0b0046;
        public static final int cp_label_locate=0x7f0b0047;
        public static final int cp_label_lockscreen=0x7f0b0048;
        public static final int cp_label_mute=0x7f0b0049;
        public static final int cp_label_off=0x7f0b004a;
        public static final int cp_label_on=0x7f0b004b;
        public static final int cp_label_onlinemusic=0x7f0b004c;
        public static final int cp_label_power_off=0x7f0b004d;
        public static final int cp_label_reboot=0x7f0b004e;
        public static final int cp_label_recenttask=0x7f0b004f;
        public static final int cp_label_rotate=0x7f0b0050;
        public static final int cp_label_screenshot=0x7f0b0051;
        public static final int cp_label_setting=0x7f0b0052;
        public static final int cp_label_silent_camera=0x7f0b0053;
        public static final int cp_label_silent_camera_fail=0x7f0b0054;
        public static final int cp_label_silent_camera_fail_focus=0x7f0b0055;
        public static final int cp_label_silent_camera_outofmemory=0x7f0b0056;
        public static final int cp_label_silent_camera_success=0x7f0b0057;
        public static final int cp_label_silent_camera_wait=0x7f0b0058;
        public static final int cp_label_torch=0x7f0b0059;
        public static final int cp_label_twocode=0x7f0b005a;
        public static final int cp_label_vibrate=0x7f0b005b;
        public static final int cp_label_vpn=0x7f0b005c;
        public static final int cp_label_wifi=0x7f0b005d;
        public static final int cp_label_wifihot=0x7f0b005e;
        public static final int cp_music_title_text=0x7f0b005f;
        public static final int cs_music_playtime_default=0x7f0b0060;
        public static final int current_latitude=0x7f0b0061;
        public static final int current_longitude=0x7f0b0062;
        public static final int default_music_player=0x7f0b0063;
        public static final int dialog_cancel=0x7f0b0064;
        public static final int dialog_ok=0x7f0b0065;
        public static final int dialog_sub=0x7f0b0066;
        public static final int dialog_title=0x7f0b0067;
        public static final int dialog_title1=0x7f0b0068;
        public static final int dialog_title2=0x7f0b0069;
        public static final int dialog_title3=0x7f0b006a;
        public static final int douban=0x7f0b006b;
        public static final int dropbox=0x7f0b006c;
        public static final int durationformatlong=0x7f0b006d;
        public static final int durationformatshort=0x7f0b006e;
        public static final int email=0x7f0b006f;
        public static final int enable_autostart=0x7f0b0070;
        public static final int enable_autostart_text=0x7f0b0071;
        public static final int enable_autostart_text2=0x7f0b0072;
        public static final int enable_popup_window=0x7f0b0073;
        public static final int enable_popup_window_text=0x7f0b0074;
        public static final int evernote=0x7f0b0075;
        public static final int facebook=0x7f0b0076;
        public static final int file_type_error=0x7f0b0077;
        public static final int finish=0x7f0b0078;
        public static final int flickr=0x7f0b0079;
        public static final int foursquare=0x7f0b007a;
        public static final int google_plus_client_inavailable=0x7f0b007b;
        public static final int googleplus=0x7f0b007c;
        public static final int height_range_higher=0x7f0b007d;
        public static final int height_range_zero=0x7f0b007e;
        public static final int hint_download_failed=0x7f0b007f;
        public static final int history_clear_one_history_text=0x7f0b0080;
        public static final int history_clear_text=0x7f0b0081;
        public static final int history_email_title=0x7f0b0082;
        public static final int history_empty=0x7f0b0083;
        public static final int history_empty_detail=0x7f0b0084;
        public static final int history_send=0x7f0b0085;
        public static final int history_title=0x7f0b0086;
        public static final int initialization_failed=0x7f0b0087;
        public static final int insert_card=0x7f0b0088;
        public static final int insert_sd_card=0x7f0b0089;
        public static final int instagram=0x7f0b008a;
        public static final int instagram_client_inavailable=0x7f0b008b;
        public static final int kaixin=0x7f0b008c;
        public static final int laucher_url=0x7f0b008d;
        public static final int linkedin=0x7f0b008e;
        public static final int list_friends=0x7f0b008f;
        public static final int location_failed_text=0x7f0b0090;
        public static final int location_text=0x7f0b0091;
        public static final int menu_encode_mecard=0x7f0b0092;
        public static final int menu_encode_vcard=0x7f0b0093;
        public static final int menu_help=0x7f0b0094;
        public static final int menu_history=0x7f0b0095;
        public static final int menu_settings=0x7f0b0096;
        public static final int menu_share=0x7f0b0097;
        public static final int msg_bulk_mode_scanned=0x7f0b0098;
        public static final int msg_camera_framework_bug=0x7f0b0099;
        public static final int msg_default_format=0x7f0b009a;
        public static final int msg_default_meta=0x7f0b009b;
        public static final int msg_default_mms_subject=0x7f0b009c;
        public static final int msg_default_status=0x7f0b009d;
        public static final int msg_default_time=0x7f0b009e;
        public static final int msg_default_type=0x7f0b009f;
        public static final int msg_encode_contents_failed=0x7f0b00a0;
        public static final int msg_error=0x7f0b00a1;
        public static final int msg_google_books=0x7f0b00a2;
        public static final int msg_google_product=0x7f0b00a3;
        public static final int msg_intent_failed=0x7f0b00a4;
        public static final int msg_invalid_value=0x7f0b00a5;
        public static final int msg_redirect=0x7f0b00a6;
        public static final int msg_sbc_book_not_searchable=0x7f0b00a7;
        public static final int msg_sbc_failed=0x7f0b00a8;
        public static final int msg_sbc_no_page_returned=0x7f0b00a9;
        public static final int msg_sbc_page=0x7f0b00aa;
        public static final int msg_sbc_results=0x7f0b00ab;
        public static final int msg_sbc_searching_book=0x7f0b00ac;
        public static final int msg_sbc_snippet_unavailable=0x7f0b00ad;
        public static final int msg_share_explanation=0x7f0b00ae;
        public static final int msg_share_text=0x7f0b00af;
        public static final int msg_sure=0x7f0b00b0;
        public static final int msg_unmount_usb=0x7f0b00b1;
        public static final int multi_share=0x7f0b00b2;
        public static final int music_album_name=0x7f0b00b3;
        public static final int music_player_name=0x7f0b00b4;
        public static final int music_track_name=0x7f0b00b5;
        public static final int myapp_text=0x7f0b00b6;
        public static final int neteasemicroblog=0x7f0b00b7;
        public static final int network_connection_error=0x7f0b00b8;
        public static final int network_connection_failed=0x7f0b00b9;
        public static final int no_freeable_memory=0x7f0b00ba;
        public static final int no_network_text=0x7f0b00bb;
        public static final int no_root=0x7f0b00bc;
        public static final int ok=0x7f0b00bd;
        public static final int online_music_url=0x7f0b00be;
        public static final int open_map=0x7f0b00bf;
        public static final int open_map_url=0x7f0b00c0;
        public static final int panel_alpha=0x7f0b00c1;
        public static final int pinterest=0x7f0b00c2;
        public static final int pinterest_client_inavailable=0x7f0b00c3;
        public static final int please_wait_text=0x7f0b00c4;
        public static final int poweroff_cancel=0x7f0b00c5;
        public static final int poweroff_comfirm=0x7f0b00c6;
        public static final int poweroff_msg=0x7f0b00c7;
        public static final int poweroff_title=0x7f0b00c8;
        public static final int pree_back_key_return=0x7f0b00c9;
        public static final int preferences_actions_title=0x7f0b00ca;
        public static final int preferences_auto_focus_title=0x7f0b00cb;
        public static final int preferences_bulk_mode_summary=0x7f0b00cc;
        public static final int preferences_bulk_mode_title=0x7f0b00cd;
        public static final int preferences_copy_to_clipboard_title=0x7f0b00ce;
        public static final int preferences_custom_product_search_summary=0x7f0b00cf;
        public static final int preferences_custom_product_search_title=0x7f0b00d0;
        public static final int preferences_decode_1D_industrial_title=0x7f0b00d1;
        public static final int preferences_decode_1D_product_title=0x7f0b00d2;
        public static final int preferences_decode_Aztec_title=0x7f0b00d3;
        public static final int preferences_decode_Data_Matrix_title=0x7f0b00d4;
        public static final int preferences_decode_PDF417_title=0x7f0b00d5;
        public static final int preferences_decode_QR_title=0x7f0b00d6;
        public static final int preferences_device_bug_workarounds_title=0x7f0b00d7;
        public static final int preferences_disable_barcode_scene_mode_title=0x7f0b00d8;
        public static final int preferences_disable_continuous_focus_summary=0x7f0b00d9;
        public static final int preferences_disable_continuous_focus_title=0x7f0b00da;
        public static final int preferences_disable_exposure_title=0x7f0b00db;
        public static final int preferences_disable_metering_title=0x7f0b00dc;
        public static final int preferences_front_light_auto=0x7f0b00dd;
        public static final int preferences_front_light_off=0x7f0b00de;
        public static final int preferences_front_light_on=0x7f0b00df;
        public static final int preferences_front_light_summary=0x7f0b00e0;
        public static final int preferences_front_light_title=0x7f0b00e1;
        public static final int preferences_general_title=0x7f0b00e2;
        public static final int preferences_invert_scan_summary=0x7f0b00e3;
        public static final int preferences_invert_scan_title=0x7f0b00e4;
        public static final int preferences_name=0x7f0b00e5;
        public static final int preferences_play_beep_title=0x7f0b00e6;
        public static final int preferences_remember_duplicates_summary=0x7f0b00e7;
        public static final int preferences_remember_duplicates_title=0x7f0b00e8;
        public static final int preferences_result_title=0x7f0b00e9;
        public static final int preferences_scanning_title=0x7f0b00ea;
        public static final int preferences_search_country=0x7f0b00eb;
        public static final int preferences_supplemental_summary=0x7f0b00ec;
        public static final int preferences_supplemental_title=0x7f0b00ed;
        public static final int preferences_vibrate_title=0x7f0b00ee;
        public static final int qq=0x7f0b00ef;
        public static final int qq_client_inavailable=0x7f0b00f0;
        public static final int qzone=0x7f0b00f1;
        public static final int range_hundred_percent=0x7f0b00f2;
        public static final int range_zero=0x7f0b00f3;
        public static final int reboot_cancel=0x7f0b00f4;
        public static final int reboot_comfirm=0x7f0b00f5;
        public static final int reboot_msg=0x7f0b00f6;
        public static final int reboot_title=0x7f0b00f7;
        public static final int renren=0x7f0b00f8;
        public static final int result_address_book=0x7f0b00f9;
        public static final int result_calendar=0x7f0b00fa;
        public static final int result_email_address=0x7f0b00fb;
        public static final int result_geo=0x7f0b00fc;
        public static final int result_isbn=0x7f0b00fd;
        public static final int result_product=0x7f0b00fe;
        public static final int result_sms=0x7f0b00ff;
        public static final int result_tel=0x7f0b0100;
        public static final int result_text=0x7f0b0101;
        public static final int result_uri=0x7f0b0102;
        public static final int result_wifi=0x7f0b0103;
        public static final int sbc_name=0x7f0b0104;
        public static final int screenshot_failed=0x7f0b0105;
        public static final int screenshot_success=0x7f0b0106;
        public static final int sd_card_low=0x7f0b0107;
        public static final int select_one_plat_at_least=0x7f0b0108;
        public static final int share=0x7f0b0109;
        public static final int shareSDK_appkey=0x7f0b010a;
        public static final int share_canceled=0x7f0b010b;
        public static final int share_completed=0x7f0b010c;
        public static final int share_failed=0x7f0b010d;
        public static final int share_text=0x7f0b010e;
        public static final int share_to=0x7f0b010f;
        public static final int sharing=0x7f0b0110;
        public static final int shortmessage=0x7f0b0111;
        public static final int sinaweibo=0x7f0b0112;
        public static final int sohumicroblog=0x7f0b0113;
        public static final int sohusuishenkan=0x7f0b0114;
        public static final int start_down=0x7f0b0115;
        public static final int start_launcher=0x7f0b0116;
        public static final int storage_space_full=0x7f0b0117;
        public static final int str_about_recommend=0x7f0b0118;
        public static final int str_add_admin_explanation=0x7f0b0119;
        public static final int str_recommend_down=0x7f0b011a;
        public static final int str_recommend_downed=0x7f0b011b;
        public static final int str_recommend_downing=0x7f0b011c;
        public static final int str_recommend_install=0x7f0b011d;
        public static final int str_recommend_open=0x7f0b011e;
        public static final int str_theme_progress_msg=0x7f0b011f;
        public static final int system_player_label=0x7f0b0120;
        public static final int tencentweibo=0x7f0b0121;
        public static final int title_about=0x7f0b0122;
        public static final int title_app_set=0x7f0b0123;
        public static final int title_arrow_click_to_expand=0x7f0b0124;
        public static final int title_autostart=0x7f0b0125;
        public static final int title_blur=0x7f0b0126;
        public static final int title_btc=0x7f0b0127;
        public static final int title_china_stock=0x7f0b0128;
        public static final int title_clear_widget=0x7f0b0129;
        public static final int title_controls_center=0x7f0b012a;
        public static final int title_controls_center_style=0x7f0b012b;
        public static final int title_controls_indicator=0x7f0b012c;
        public static final int title_dji_index=0x7f0b012d;
        public static final int title_fchi_index=0x7f0b012e;
        public static final int title_floating_window_display=0x7f0b012f;
        public static final int title_flow=0x7f0b0130;
        public static final int title_ftse_index=0x7f0b0131;
        public static final int title_gdaxi_index=0x7f0b0132;
        public static final int title_gspc_index=0x7f0b0133;
        public static final int title_help=0x7f0b0134;
        public static final int title_hsi_index=0x7f0b0135;
        public static final int title_icon_style=0x7f0b0136;
        public static final int title_ios_style=0x7f0b0137;
        public static final int title_ixic_index=0x7f0b0138;
        public static final int title_ltc=0x7f0b0139;
        public static final int title_manage_permissions=0x7f0b013a;
        public static final int title_n225_index=0x7f0b013b;
        public static final int title_no_data=0x7f0b013c;
        public static final int title_personalized_settings=0x7f0b013d;
        public static final int title_popup_window=0x7f0b013e;
        public static final int title_real_time=0x7f0b013f;
        public static final int title_sh_index=0x7f0b0140;
        public static final int title_shake_open=0x7f0b0141;
        public static final int title_start=0x7f0b0142;
        public static final int title_sz_index=0x7f0b0143;
        public static final int title_toggle_set=0x7f0b0144;
        public static final int title_touchable_area=0x7f0b0145;
        public static final int title_twii_index=0x7f0b0146;
        public static final int title_uninstall=0x7f0b0147;
        public static final int title_widget_set=0x7f0b0148;
        public static final int toggle_settings_title=0x7f0b0149;
        public static final int touchable_area=0x7f0b014a;
        public static final int touchable_bottom=0x7f0b014b;
        public static final int touchable_bottom_center=0x7f0b014c;
        public static final int touchable_bottom_left=0x7f0b014d;
        public static final int touchable_bottom_right=0x7f0b014e;
        public static final int touchable_gravity=0x7f0b014f;
        public static final int touchable_height=0x7f0b0150;
        public static final int touchable_left=0x7f0b0151;
        public static final int touchable_left_bottom=0x7f0b0152;
        public static final int touchable_left_center=0x7f0b0153;
        public static final int touchable_left_top=0x7f0b0154;
        public static final int touchable_right=0x7f0b0155;
        public static final int touchable_right_bottom=0x7f0b0156;
        public static final int touchable_right_center=0x7f0b0157;
        public static final int touchable_right_top=0x7f0b0158;
        public static final int touchable_width=0x7f0b0159;
        public static final int ttpod_url=0x7f0b015a;
        public static final int tumblr=0x7f0b015b;
        public static final int twitter=0x7f0b015c;
        public static final int two_code_title=0x7f0b015d;
        public static final int umeng_appkey=0x7f0b015e;
        public static final int umeng_common_action_cancel=0x7f0b015f;
        public static final int umeng_common_action_continue=0x7f0b0160;
        public static final int umeng_common_action_info_exist=0x7f0b0161;
        public static final int umeng_common_action_pause=0x7f0b0162;
        public static final int umeng_common_download_failed=0x7f0b0163;
        public static final int umeng_common_download_finish=0x7f0b0164;
        public static final int umeng_common_download_notification_prefix=0x7f0b0165;
        public static final int umeng_common_icon=0x7f0b0166;
        public static final int umeng_common_info_interrupt=0x7f0b0167;
        public static final int umeng_common_network_break_alert=0x7f0b0168;
        public static final int umeng_common_patch_finish=0x7f0b0169;
        public static final int umeng_common_start_download_notification=0x7f0b016a;
        public static final int umeng_common_start_patch_notification=0x7f0b016b;
        public static final int umeng_fb_back=0x7f0b016c;
        public static final int umeng_fb_contact_info=0x7f0b016d;
        public static final int umeng_fb_contact_info_hint=0x7f0b016e;
        public static final int umeng_fb_contact_title=0x7f0b016f;
        public static final int umeng_fb_contact_update_at=0x7f0b0170;
        public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f0b0171;
        public static final int umeng_fb_notification_content_formatter_single_msg=0x7f0b0172;
        public static final int umeng_fb_notification_ticker_text=0x7f0b0173;
        public static final int umeng_fb_powered_by=0x7f0b0174;
        public static final int umeng_fb_reply_content_default=0x7f0b0175;
        public static final int umeng_fb_reply_content_hint=0x7f0b0176;
        public static final int umeng_fb_reply_date_default=0x7f0b0177;
        public static final int umeng_fb_send=0x7f0b0178;
        public static final int umeng_fb_title=0x7f0b0179;
        public static final int update_newest=0x7f0b017a;
        public static final int update_timeout=0x7f0b017b;
        public static final int version_text=0x7f0b017c;
        public static final int vkontakte=0x7f0b017d;
        public static final int waiting=0x7f0b017e;
        public static final int website=0x7f0b017f;
        public static final int wechat=0x7f0b0180;
        public static final int wechat_client_inavailable=0x7f0b0181;
        public static final int wechatmoments=0x7f0b0182;
        public static final int weibo_oauth_regiseter=0x7f0b0183;
        public static final int weibo_upload_content=0x7f0b0184;
        public static final int widgets_selector_title=0x7f0b0185;
        public static final int wifi_changing_network=0x7f0b0186;
        public static final int wifi_ssid_label=0x7f0b0187;
        public static final int wifi_type_label=0x7f0b0188;
        public static final int youdao=0x7f0b0189;
    }
    public static final class style {
        public static final int CaptureTheme=0x7f0c0000;
        public static final int DialogLocate=0x7f0c0001;
        public static final int ResultButton=0x7f0c0002;
        public static final int ShareButton=0x7f0c0003;
        public static final int Theme_AppStartLoadTranslucent=0x7f0c0004;
        public static final int Theme_Dialog_Common=0x7f0c0005;
        public static final int Transparent=0x7f0c0006;
    }
    /**
     * Animation IDs share type byte 0x04: 2130968576 is 0x7f040000, and each following entry adds one.
     */
    public static final class anim
    {
      public static final int alpha_fade_in = 2130968576;
      public static final int alpha_fade_out = 2130968577;
      public static final int guide_translate_fade_in = 2130968578;
      public static final int translate_fade_in = 2130968579;
      public static final int translate_fade_out = 2130968580;
      public static final int umeng_fb_slide_in_from_left = 2130968581;
      public static final int umeng_fb_slide_in_from_right = 2130968582;
      public static final int umeng_fb_slide_out_from_left = 2130968583;
      public static final int umeng_fb_slide_out_from_right = 2130968584;
    }
    /**
     * Array IDs start at 0x7f070000, which is 2131165184 in decimal.
     */
    public static final class array
    {
      public static final int config_Email = 2131165184;
      public static final int country_codes = 2131165185;
      public static final int preferences_front_light_options = 2131165186;
      public static final int preferences_front_light_values = 2131165187;
    }
    /**
     * Attribute IDs occupy 0x7f01xxxx, with content as entry zero at 2130771968. Their values do not
     * follow the alphabetical field order, so never derive one ID from a neighbour's position in this
     * list.
     */
    public static final class attr
    {
      public static final int alignmentMode = 2130771976;
      public static final int animationDuration = 2130771996;
      public static final int closedInsideHandle = 2130771971;
      public static final int columnCount = 2130771974;
      public static final int columnOrderPreserved = 2130771978;
      /**
       * This is not the same resource as R$id.content, which has another value. Java sees both as
       * plain ints, so swapping them still compiles.
       */
      public static final int content = 2130771968;
      public static final int decreaseButton = 2130771998;
      public static final int dragView = 2130771990;
      public static final int fadeColor = 2130771988;
      public static final int flingVelocity = 2130771989;
      public static final int idleTimeout = 2130771997;
      public static final int increaseButton = 2130771999;
      public static final int insideHandle = 2130771969;
      public static final int layout_column = 2130771981;
      public static final int layout_columnSpan = 2130771982;
      public static final int layout_gravity = 2130771983;
      public static final int layout_row = 2130771979;
      public static final int layout_rowSpan = 2130771980;
      public static final int openedInsideHandle = 2130771970;
      public static final int orientation = 2130771972;
      public static final int overlay = 2130771991;
      public static final int panelHeight = 2130771985;
      public static final int paralaxOffset = 2130771987;
      public static final int rowCount = 2130771973;
      public static final int rowOrderPreserved = 2130771977;
      public static final int shadowHeight = 2130771986;
      public static final int showNums = 2130771984;
      public static final int transitionDrawable = 2130771992;
      public static final int transitionDrawableLength = 2130771993;
      public static final int transitionTextColorDown = 2130771995;
      public static final int transitionTextColorUp = 2130771994;
      public static final int useDefaultMargins = 2130771975;
    }
    /**
     * Color IDs begin at 0x7f080000 (2131230720). Entries 0x19 to 0x1d, such as
     * control_panel_textcolor_off at 2131230745, come after viewfinder_mask at 0x18 rather than next
     * to their alphabetical neighbours.
     */
    public static final class color
    {
      public static final int about_bg = 2131230720;
      public static final int black = 2131230721;
      public static final int color_white = 2131230722;
      public static final int contents_text = 2131230723;
      public static final int control_panel_textcolor_off = 2131230745;
      public static final int control_panel_textcolor_on = 2131230746;
      public static final int darkgrey = 2131230724;
      public static final int encode_view = 2131230725;
      public static final int flat_blue = 2131230726;
      public static final int list_item_color = 2131230747;
      public static final int possible_result_points = 2131230727;
      public static final int result_minor_text = 2131230728;
      public static final int result_points = 2131230729;
      public static final int result_text = 2131230730;
      /**
       * This result_view is a color. R$id.result_view is a separate view ID with a different value.
       */
      public static final int result_view = 2131230731;
      public static final int setting_blue_style = 2131230748;
      public static final int settings_blue = 2131230732;
      public static final int settings_blue_trans = 2131230733;
      public static final int settings_item_color = 2131230749;
      public static final int settings_item_text_color_disable = 2131230734;
      public static final int settings_item_text_color_enable = 2131230735;
      public static final int settings_text_black = 2131230736;
      public static final int status_text = 2131230737;
      public static final int text_recom_intro = 2131230738;
      public static final int text_recom_name = 2131230739;
      public static final int transparent = 2131230740;
      public static final int umeng_fb_color_btn_normal = 2131230741;
      public static final int umeng_fb_color_btn_pressed = 2131230742;
      public static final int viewfinder_laser = 2131230743;
      public static final int viewfinder_mask = 2131230744;
    }
    /**
     * Dimension IDs start at 0x7f0a0000. control_panel_content_width and
     * control_panel_music_progress_width sit at 0x0c and 0x0d, after text_size at 0x0b.
     */
    public static final class dimen
    {
      public static final int about_text_app_name_size = 2131361792;
      public static final int about_version_layout_margin_bottom = 2131361793;
      public static final int bottom_line_item_icon_size = 2131361794;
      public static final int control_panel_content_width = 2131361804;
      public static final int control_panel_icon_w = 2131361795;
      public static final int control_panel_music_progress_width = 2131361805;
      public static final int controlpanel_height = 2131361796;
      public static final int default_gap = 2131361797;
      public static final int half_padding = 2131361798;
      public static final int music_name_margin_bottom = 2131361799;
      public static final int settings_dialog_top = 2131361800;
      public static final int settings_item_height = 2131361801;
      public static final int standard_padding = 2131361802;
      public static final int text_size = 2131361803;
    }
    /**
     * Maps each drawable name to the integer id that Android resource lookups such as getDrawable(int)
     * take. Every value must match the entry with the same name in the resource table packaged with
     * the app. If it does not, a lookup draws the wrong image or throws Resources.NotFoundException.
     * Ids must also stay distinct within this class, or two names resolve to the same image.
     */
    public static final class drawable {
    	/**
    	 * Ids here start at 2130837504, which is 0x7F020000. Each later id adds an entry index to that
    	 * base. For example, about_btn is 0x7F020001, and white_point (2130838041) is 0x7F020219,
    	 * index 537. The highest id in this class is trans_bg at index 553 (0x7F020229).
    	 */
    	public static final int about_bg = 2130837504;
    	public static final int about_btn = 2130837505;
    	public static final int about_btn_normal = 2130837506;
    	public static final int about_btn_pressed = 2130837507;
    	public static final int about_share_btn = 2130837508;
    	public static final int about_share_btn_normal = 2130837509;
    	public static final int about_share_btn_pressed = 2130837510;

    	/**
    	 * These ids, 2130837957 to 2130837960, fall between share_vp_back (2130837956) and
    	 * style_touchable_bottom_center (2130837961). Declaration order in this class does not follow
    	 * id order, so check the whole class for clashes before changing a value.
    	 */
    	public static final int ssdk_auth_title_back = 2130837957;
    	public static final int ssdk_back_arr = 2130837958;
    	public static final int ssdk_logo = 2130837959;
    	public static final int ssdk_title_div = 2130837960;

    	/**
    	 * The values 2130837964 to 2130837966 fill the gap between style_touchable_bottom_right
    	 * (2130837963) and style_touchable_left_bottom (2130837967), both set in the static block.
    	 */
    	public static final int style_touchable_gravity_center = 2130837964;
    	public static final int style_touchable_gravity_left = 2130837965;
    	public static final int style_touchable_gravity_right = 2130837966;

    	/**
    	 * Its id 2130837951 sits between settings_back_indicator_opaque (2130837950) and
    	 * settings_checked_bg (2130837952), which are declared much further down.
    	 */
    	public static final int settings_back_indicator_trans = 2130837951;

    	/**
    	 * Ids 2130838052 to 2130838057 are shared by this group, settings_divider (2130838053, static
    	 * block), settings_nav_bar_bg (2130838056) and trans_bg (2130838057). They lie well above
    	 * settings_item_bg (2130837953), so a pressed or normal variant is not one more than its base
    	 * id.
    	 */
    	public static final int settings_bg = 2130838052;
    	public static final int settings_item_bg_normal = 2130838054;
    	public static final int settings_item_bg_pressed = 2130838055;

    	/**
    	 * These ids, 2130838047 to 2130838049, are separate from guide1 to guide4 (2130837867 to
    	 * 2130837870). The two sets do not overlap.
    	 */
    	public static final int guide_bg1 = 2130838047;
    	public static final int guide_bg2 = 2130838048;
    	public static final int guide_bg3 = 2130838049;

    	/**
    	 * Together with control_center_bg and the app_item pair, these use 2130838042 to 2130838046.
    	 * That range sits between white_point (2130838041) and guide_bg1 (2130838047).
    	 */
    	public static final int ctrl_disguise_bg = 2130838045;
    	public static final int ctrl_hide_bg = 2130838046;
    	public static final int app_item_bg_normal = 2130838042;
    	public static final int app_item_bg_press = 2130838043;
    	public static final int control_center_bg = 2130838044;
    	/**
    	 * This field has no initializer and is set in the static block below. The fields given a value
    	 * inline are compile-time constants, which javac copies into every class that reads them.
    	 * Changing one of those values therefore also needs the reading classes recompiled, while a
    	 * change to a static-block field is seen without that.
    	 */
    	public static final int white_point;
    	public static final int trans_bg = 2130838057;
    	public static final int above_shadow;
    	public static final int auth_follow_cb_chd;
    	public static final int auth_follow_cb_unc;
    	public static final int auth_title_back = 2130837514;

    	public static final int below_shadow;
    	public static final int bg_long_dialog = 2130837516;
    	public static final int btn_back_nor;
    	public static final int btn_back_pre = 2130837518;
    	public static final int btn_cancel_back;
    	public static final int cc_music_forward;
    	public static final int cc_music_forward_ios;
    	public static final int cc_music_forward_normal = 2130837522;
    	public static final int cc_music_forward_normal_ios = 2130837523;
    	public static final int cc_music_forward_press = 2130837524;
    	public static final int cc_music_forward_press_ios = 2130837525;
    	public static final int cc_music_pause;
    	public static final int cc_music_pause_ios;
    	public static final int cc_music_pause_normal = 2130837528;
    	public static final int cc_music_pause_normal_ios = 2130837529;
    	public static final int cc_music_pause_press = 2130837530;
    	public static final int cc_music_pause_press_ios = 2130837531;
    	public static final int cc_music_play;
    	public static final int cc_music_play_ios;
    	public static final int cc_music_play_normal = 2130837534;
    	public static final int cc_music_play_normal_ios = 2130837535;
    	public static final int cc_music_play_press = 2130837536;
    	public static final int cc_music_play_press_ios = 2130837537;
    	public static final int cc_music_player_selected = 2130837538;
    	public static final int cc_music_rewind;
    	public static final int cc_music_rewind_ios;
    	public static final int cc_music_rewind_normal = 2130837541;
    	public static final int cc_music_rewind_normal_ios = 2130837542;
    	public static final int cc_music_rewind_press = 2130837543;
    	public static final int cc_music_rewind_press_ios = 2130837544;
    	public static final int cc_seekbar_music_thumb = 2130837545;
    	public static final int cc_seekbar_progress_base = 2130837546;
    	public static final int cc_seekbar_progress_second = 2130837547;
    	public static final int cc_seekbar_progressdrawable = 2130837548;
    	public static final int cc_seekbar_thumb = 2130837549;
    	public static final int cc_seekbar_thumb_normal = 2130837550;


        public static final int company_name_image = 2130837551;


        public static final int control_center_guide;
        public static final int cp_add_normal = 2130837553;
        public static final int cp_add_normal_ios= 2130837554;
        public static final int cp_add_pressed= 2130837555;
        public static final int cp_add_pressed_ios = 2130837556;
        public static final int cp_airmode_checked = 2130837557;
        public static final int cp_airmode_checked_ios = 2130837558;
        public static final int cp_airmode_normal = 2130837559;
        /**
         * Its id 2130837560 is set in the static block. It lies between cp_airmode_normal (2130837559)
         * and cp_airmode_pressed (2130837561), so the run of numbers stays unbroken even though the
         * declaration has no value. The other *_normal_ios blanks below follow the same pattern.
         */
        public static final int cp_airmode_normal_ios;
        public static final int cp_airmode_pressed = 2130837561;
        public static final int cp_airmode_pressed_ios= 2130837562;
        public static final int cp_autolight_checked = 2130837563;
        public static final int cp_autolight_checked_ios = 2130837564;
        public static final int cp_autolight_normal = 2130837565;
        public static final int cp_autolight_normal_ios;
        public static final int cp_autolight_pressed = 2130837567;
        public static final int cp_autolight_pressed_ios= 2130837568;
        public static final int cp_bg = 2130837569;
        public static final int cp_bottom_item_normal = 2130837570;
        public static final int cp_bottom_item_normal_ios = 2130837571;
        public static final int cp_bottom_item_pressed = 2130837572;
        public static final int cp_bottom_item_pressed_ios= 2130837573;
        public static final int cp_bt_checked = 2130837574;
        public static final int cp_bt_checked_ios= 2130837575;
        public static final int cp_bt_normal = 2130837576;
        public static final int cp_bt_normal_ios;
        public static final int cp_bt_pressed = 2130837578;
        public static final int cp_bt_pressed_ios= 2130837579;
        /**
         * From here to cp_btn_wifihot_ios, every field is set in the static block. Their ids run
         * unbroken from 2130837580 to 2130837669, each name immediately followed by its _ios twin; for
         * example, cp_btn_add is 2130837580 and cp_btn_add_ios is 2130837581.
         */
        public static final int cp_btn_add ;
        public static final int cp_btn_add_ios;
        public static final int cp_btn_airmode_off;
        public static final int cp_btn_airmode_off_ios;
        public static final int cp_btn_airmode_on;
        public static final int cp_btn_airmode_on_ios;
        public static final int cp_btn_autolight_off;
        public static final int cp_btn_autolight_off_ios;
        public static final int cp_btn_autolight_on;
        public static final int cp_btn_autolight_on_ios;
        public static final int cp_btn_bottom;
        public static final int cp_btn_bottom_ios;
        public static final int cp_btn_bt_off;
        public static final int cp_btn_bt_off_ios;
        public static final int cp_btn_bt_on;
        public static final int cp_btn_bt_on_ios;
        public static final int cp_btn_calculator;
        public static final int cp_btn_calculator_ios;
        public static final int cp_btn_camera;
        public static final int cp_btn_camera_ios;
        public static final int cp_btn_clear_off;
        public static final int cp_btn_clear_off_ios;
        public static final int cp_btn_clock;
        public static final int cp_btn_clock_ios;
        public static final int cp_btn_data_off;
        public static final int cp_btn_data_off_ios;
        public static final int cp_btn_data_on;
        public static final int cp_btn_data_on_ios;
        public static final int cp_btn_ddz;
        public static final int cp_btn_ddz_ios;
        public static final int cp_btn_first_add;
        public static final int cp_btn_first_add_ios;
        public static final int cp_btn_gps_off;
        public static final int cp_btn_gps_off_ios;
        public static final int cp_btn_gps_on;
        public static final int cp_btn_gps_on_ios;
        public static final int cp_btn_home;
        public static final int cp_btn_home_ios;
        public static final int cp_btn_ioscc;
        public static final int cp_btn_ioscc_ios;
        public static final int cp_btn_locate;
        public static final int cp_btn_locate_ios;
        public static final int cp_btn_lockscreen;
        public static final int cp_btn_lockscreen_ios;
        public static final int cp_btn_music_setting;
        public static final int cp_btn_music_setting_ios;
        public static final int cp_btn_mute_off;
        public static final int cp_btn_mute_off_ios;
        public static final int cp_btn_mute_on;
        public static final int cp_btn_mute_on_ios;
        public static final int cp_btn_onlinemusic ;
        public static final int cp_btn_onlinemusic_ios;
        public static final int cp_btn_power_off;
        public static final int cp_btn_power_off_ios;
        public static final int cp_btn_qq;
        public static final int cp_btn_qq_ios;
        public static final int cp_btn_reboot;
        public static final int cp_btn_reboot_ios;
        public static final int cp_btn_recenttask ;
        public static final int cp_btn_recenttask_ios ;
        public static final int cp_btn_rotate_off;
        public static final int cp_btn_rotate_off_ios;
        public static final int cp_btn_rotate_on;
        public static final int cp_btn_rotate_on_ios;
        public static final int cp_btn_screenshot;
        public static final int cp_btn_screenshot_ios;
        public static final int cp_btn_setting;
        public static final int cp_btn_setting_ios;
        public static final int cp_btn_take_picture ;
        public static final int cp_btn_take_picture_ios;
        public static final int cp_btn_torch_off;
        public static final int cp_btn_torch_off_ios;
        public static final int cp_btn_torch_on;
        public static final int cp_btn_torch_on_ios;
        public static final int cp_btn_twocode;
        public static final int cp_btn_twocode_ios;
        public static final int cp_btn_vibrate_off;
        public static final int cp_btn_vibrate_off_ios;
        public static final int cp_btn_vibrate_on;
        public static final int cp_btn_vibrate_on_ios;
        public static final int cp_btn_vpn;
        public static final int cp_btn_vpn_ios;
        public static final int cp_btn_widget_more;
        public static final int cp_btn_widget_more_ios;
        public static final int cp_btn_wifi_off;
        public static final int cp_btn_wifi_off_ios;
        public static final int cp_btn_wifi_on;
        public static final int cp_btn_wifi_on_ios;
        public static final int cp_btn_wifihot ;
        public static final int cp_btn_wifihot_ios;
        /**
         * Inline values resume at 2130837670, one past cp_btn_wifihot_ios (2130837669) from the static
         * block.
         */
        public static final int cp_calculator_normal = 2130837670;
        public static final int cp_calculator_normal_ios = 2130837671;
        public static final int cp_calculator_pressed = 2130837672;
        public static final int cp_calculator_pressed_ios= 2130837673;
        public static final int cp_camera_normal = 2130837674;
        public static final int cp_camera_normal_ios = 2130837675;
        public static final int cp_camera_pressed = 2130837676;
        public static final int cp_camera_pressed_ios= 2130837677;
        public static final int cp_clear_normal = 2130837678;
        /**
         * Its id 2130837679 lies between cp_clear_normal (2130837678) and cp_clear_normal_ios
         * (2130837680).
         */
        public static final int cp_clear_normal_icon_ios ;
        public static final int cp_clear_normal_ios = 2130837680;
        public static final int cp_clear_pressed = 2130837681;
        public static final int cp_clear_pressed_ios= 2130837682;
        public static final int cp_clock_normal = 2130837683;
        public static final int cp_clock_normal_ios = 2130837684;
        public static final int cp_clock_pressed = 2130837685;
        public static final int cp_clock_pressed_ios = 2130837686;
        public static final int cp_data_checked = 2130837687;
        public static final int cp_data_checked_ios= 2130837688;
        public static final int cp_data_normal = 2130837689;
        public static final int cp_data_normal_ios;
        public static final int cp_data_pressed = 2130837691;
        public static final int cp_data_pressed_ios= 2130837692;
        public static final int cp_ddz_normal = 2130837693;
        public static final int cp_ddz_normal_ios = 2130837694;
        public static final int cp_ddz_pressed = 2130837695;
        public static final int cp_ddz_pressed_ios = 2130837696;
        public static final int cp_drag_close = 2130837697;
        public static final int cp_drag_close_ios = 2130837698;
        public static final int cp_dragbar_up = 2130837699;
        public static final int cp_dragbar_up_ios = 2130837700;
        public static final int cp_first_add_normal = 2130837701;
        public static final int cp_first_add_normal_ios= 2130837702;
        public static final int cp_first_add_pressed= 2130837703;
        public static final int cp_first_add_pressed_ios = 2130837704;
        public static final int cp_gesture;
        public static final int cp_gps_checked = 2130837706;
        public static final int cp_gps_checked_ios = 2130837707;
        public static final int cp_gps_normal = 2130837708;
        public static final int cp_gps_normal_ios;
        public static final int cp_gps_pressed = 2130837710;
        public static final int cp_gps_pressed_ios = 2130837711;
        public static final int cp_handle;
        public static final int cp_home_normal = 2130837713;
        public static final int cp_home_normal_ios;
        public static final int cp_home_pressed = 2130837715;
        public static final int cp_home_pressed_ios= 2130837716;
        public static final int cp_ioscc_normal = 2130837717;
        public static final int cp_ioscc_normal_ios = 2130837718;
        public static final int cp_ioscc_pressed = 2130837719;
        public static final int cp_ioscc_pressed_ios= 2130837720;
        public static final int cp_locate_normal = 2130837721;
        public static final int cp_locate_normal_ios;
        public static final int cp_locate_pressed = 2130837723;
        public static final int cp_locate_pressed_ios = 2130837724;
        public static final int cp_lockscreen_normal = 2130837725;
        public static final int cp_lockscreen_normal_ios;
        public static final int cp_lockscreen_pressed = 2130837727;
        public static final int cp_lockscreen_pressed_ios= 2130837728;
        public static final int cp_music_setting_normal = 2130837729;
        public static final int cp_music_setting_normal_ios= 2130837730;
        public static final int cp_music_setting_pressed = 2130837731;
        public static final int cp_music_setting_pressed_ios = 2130837732;
        public static final int cp_mute_checked = 2130837733;
        public static final int cp_mute_checked_ios = 2130837734;
        public static final int cp_mute_normal = 2130837735;
        public static final int cp_mute_normal_ios;
        public static final int cp_mute_pressed = 2130837737;
        public static final int cp_mute_pressed_ios= 2130837738;
        public static final int cp_onlinemusic_normal = 2130837739;
        public static final int cp_onlinemusic_normal_ios ;
        public static final int cp_onlinemusic_pressed = 2130837741;
        public static final int cp_onlinemusic_pressed_ios = 2130837742;
        /**
         * These eight fields take 2130837743 to 2130837750 in the static block, in the same order as
         * declared here.
         */
        public static final int cp_opacity_high;
        public static final int cp_opacity_high_disable;
        public static final int cp_opacity_high_disable_ios;
        public static final int cp_opacity_high_ios;
        public static final int cp_opacity_low;
        public static final int cp_opacity_low_disable;
        public static final int cp_opacity_low_disable_ios;
        public static final int cp_opacity_low_ios;
        public static final int cp_power_off_normal = 2130837751;
        public static final int cp_power_off_normal_ios ;
        public static final int cp_power_off_pressed = 2130837753;
        public static final int cp_power_off_pressed_ios= 2130837754;
        public static final int cp_qq_normal = 2130837755;
        public static final int cp_qq_normal_ios = 2130837756;
        public static final int cp_qq_pressed = 2130837757;
        public static final int cp_qq_pressed_ios = 2130837758;
        public static final int cp_reboot_normal = 2130837759;
        public static final int cp_reboot_normal_ios ;
        public static final int cp_reboot_pressed = 2130837761;
        public static final int cp_reboot_pressed_ios= 2130837762;
        public static final int cp_recenttask_normal = 2130837763;
        public static final int cp_recenttask_normal_ios;
        public static final int cp_recenttask_pressed = 2130837765;
        public static final int cp_recenttask_pressed_ios = 2130837766;
        public static final int cp_rotate_checked = 2130837767;
        public static final int cp_rotate_checked_ios = 2130837768;
        public static final int cp_rotate_normal = 2130837769;
        public static final int cp_rotate_normal_ios;
        public static final int cp_rotate_pressed = 2130837771;
        public static final int cp_rotate_pressed_ios = 2130837772;
        public static final int cp_screenshot_normal = 2130837773;
        public static final int cp_screenshot_normal_ios ;
        public static final int cp_screenshot_pressed = 2130837775;
        public static final int cp_screenshot_pressed_ios = 2130837776;
        public static final int cp_setting_normal = 2130837777;
        public static final int cp_setting_normal_ios = 2130837778;
        public static final int cp_setting_pressed = 2130837779;
        public static final int cp_setting_pressed_ios = 2130837780;
        public static final int cp_side_handle;
        public static final int cp_slider_normal;
        public static final int cp_slider_normal_disable;
        public static final int cp_slider_normal_disable_ios;
        public static final int cp_slider_normal_ios;
        public static final int cp_slider_pressed;
        public static final int cp_slider_pressed_ios;
        public static final int cp_take_picture_normal = 2130837788;
        public static final int cp_take_picture_normal_ios;
        public static final int cp_take_picture_pressed = 2130837790;
        public static final int cp_take_picture_pressed_ios= 2130837791;
        public static final int cp_torch_checked = 2130837792;
        public static final int cp_torch_checked_ios = 2130837793;
        public static final int cp_torch_normal = 2130837794;
        public static final int cp_torch_normal_ios ;
        public static final int cp_torch_pressed = 2130837796;
        public static final int cp_torch_pressed_ios = 2130837797;
        public static final int cp_twocode_normal = 2130837798;
        public static final int cp_twocode_normal_ios ;
        public static final int cp_twocode_pressed = 2130837800;
        public static final int cp_twocode_pressed_ios= 2130837801;
        public static final int cp_vibrate_checked = 2130837802;
        public static final int cp_vibrate_checked_ios= 2130837803;
        public static final int cp_vibrate_normal = 2130837804;
        public static final int cp_vibrate_normal_ios;
        public static final int cp_vibrate_pressed = 2130837806;
        public static final int cp_vibrate_pressed_ios = 2130837807;
        public static final int cp_volumn_high;
        public static final int cp_volumn_high_ios;
        public static final int cp_volumn_low;
        public static final int cp_volumn_low_ios;
        public static final int cp_vpn_normal = 2130837812;
        public static final int cp_vpn_normal_ios;
        public static final int cp_vpn_pressed = 2130837814;
        public static final int cp_vpn_pressed_ios = 2130837815;
        public static final int cp_widget_more_normal = 2130837816;
        public static final int cp_widget_more_normal_ios = 2130837817;
        public static final int cp_widget_more_press = 2130837818;
        public static final int cp_widget_more_press_ios = 2130837819;
        public static final int cp_wifi_checked = 2130837820;
        public static final int cp_wifi_checked_ios = 2130837821;
        public static final int cp_wifi_normal = 2130837822;
        public static final int cp_wifi_normal_ios ;
        public static final int cp_wifi_pressed = 2130837824;
        public static final int cp_wifi_pressed_ios = 2130837825;
        public static final int cp_wifihot_normal = 2130837826;
        public static final int cp_wifihot_normal_ios ;
        public static final int cp_wifihot_pressed = 2130837828;
        public static final int cp_wifihot_pressed_ios= 2130837829;
        public static final int default_icon_ios;
        public static final int dialog_bg = 2130837831;
        public static final int dialog_layout_bg = 2130837832;
        public static final int dialog_ok_btn = 2130837833;
        public static final int dialog_ok_normal = 2130837834;
        public static final int dialog_ok_pressed = 2130837835;
        public static final int download_now_btn = 2130837836;
        public static final int download_now_normal = 2130837837;
        public static final int download_now_selected = 2130837838;
        public static final int drawable_back_arraw = 2130837839;
        public static final int edittext_back;
        public static final int empty_app_icon;
        public static final int empty_toggle_icon;
        public static final int enable_autostart_imgae = 2130837843;
        public static final int enable_autostart_imgae2 = 2130837844;
        public static final int enable_popup_window;
        public static final int flag_update = 2130837846;
        /**
         * The ids follow the text order of the names, not the numeric suffix. float_image_1 is
         * 2130837847, float_image_10 is 2130837848, and float_image_2 is 2130837857. An id for image n
         * therefore cannot be computed as float_image_1 + n - 1; each one has to be named.
         */
        public static final int float_image_1;
        public static final int float_image_10;
        public static final int float_image_11;
        public static final int float_image_12;
        public static final int float_image_13;
        public static final int float_image_14;
        public static final int float_image_15;
        public static final int float_image_16;
        public static final int float_image_17;
        public static final int float_image_18;
        public static final int float_image_2;
        public static final int float_image_3;
        public static final int float_image_4;
        public static final int float_image_5;
        public static final int float_image_6;
        public static final int float_image_7;
        public static final int float_image_8;
        public static final int float_image_9;
        public static final int float_used_flag = 2130837865;
        public static final int gray_point;
        public static final int guide1; 
        public static final int guide2; 
        public static final int guide3; 
        public static final int guide4; 
        public static final int guide_close_btn = 2130837871;
        public static final int guide_close_normal = 2130837872;
        public static final int guide_close_pressed = 2130837873;
        public static final int guide_skip_btn = 2130837874;
        public static final int guide_skip_normal = 2130837875;
        public static final int guide_skip_pressed = 2130837876;
        public static final int hi_ctrl_forward_indicator;
        public static final int hi_ctrl_forward_indicator_disable;
        public static final int hot = 2130837879;
        public static final int hot_icon = 2130837880;
        public static final int ic_about = 2130837881;
        public static final int ic_launcher;
        public static final int ic_setting_launcher = 2130837883;
        public static final int img_cancel;
        public static final int inside_drag_close_bg;
        public static final int inside_drag_close_bg_ios;
        public static final int inside_drag_up_bg;
        public static final int inside_drag_up_bg_ios;
        public static final int ios7_switch = 2130837889;
        public static final int ios7_switch_off = 2130837890;
        public static final int ios7_switch_on = 2130837891;
        public static final int launcher_icon = 2130837892;

        public static final int logo_email = 2130837893;
        public static final int logo_qq = 2130837894;
        public static final int logo_qzone = 2130837895;
        public static final int logo_shortmessage = 2130837896;
        public static final int logo_sinaweibo = 2130837897;
        public static final int logo_tencentweibo = 2130837898;
        public static final int logo_wechat = 2130837899;

        public static final int logo_wechatmoments = 2130837900;
        public static final int multiwindow_edit_bg = 2130837901;
        public static final int multiwindow_tray_bottom_bg = 2130837902;
        public static final int navi_btn_bg = 2130837903;
        public static final int navi_cancel_btn_normal = 2130837904;
        public static final int navi_cancel_btn_pressed = 2130837905;
        public static final int navi_confirm_btn_normal = 2130837906;
        public static final int navi_confirm_btn_pressed = 2130837907;
        /**
         * These two ids, 2130838050 and 2130838051, are far from the navi_* ids (2130837903 to
         * 2130837907) despite the similar names.
         */
        public static final int navil_btn_bg_normal = 2130838050;
        public static final int navil_btn_bg_press = 2130838051;
        public static final int new_icon = 2130837908;
        public static final int pin;
        public static final int point;
        public static final int point_normal = 2130837911;
        public static final int point_select = 2130837912;
        public static final int prompt_line = 2130837913;
        public static final int radio_btn = 2130837914;
        public static final int real_time_data_selected = 2130837915;
        public static final int realtime_btc;
        public static final int realtime_flow;
        public static final int realtime_ltc;
        public static final int realtime_nodata;
        public static final int realtime_stock;
        public static final int recommend_download = 2130837921;
        public static final int recommend_download_normal = 2130837922;
        public static final int recommend_download_pressed = 2130837923;
        public static final int recommend_open;
        public static final int recommend_open_normal = 2130837925;
        public static final int recommend_open_pressed = 2130837926;
        public static final int scrubber_control_disabled_holo = 2130837927;
        public static final int scrubber_control_focused_holo = 2130837928;
        public static final int scrubber_control_normal_holo = 2130837929;
        public static final int scrubber_control_pressed_holo = 2130837930;
        public static final int scrubber_control_selector_holo = 2130837931;
        public static final int scrubber_primary_holo = 2130837932;
        public static final int scrubber_primary_holo_disable = 2130837933;
        public static final int scrubber_primary_holo_disable_ios = 2130837934;
        public static final int scrubber_primary_holo_ios = 2130837935;
        public static final int scrubber_progress_horizontal_holo_dark;
        public static final int scrubber_progress_horizontal_holo_dark_disable;
        public static final int scrubber_progress_horizontal_holo_dark_disable_ios;
        public static final int scrubber_progress_horizontal_holo_dark_ios;
        public static final int scrubber_secondary_holo = 2130837940;
        public static final int scrubber_track_holo_dark = 2130837941;
        public static final int scrubber_track_holo_dark_disable = 2130837942;
        public static final int scrubber_track_holo_dark_disable_ios = 2130837943;
        public static final int scrubber_track_holo_dark_ios = 2130837944;
        public static final int seek_thumb_normal = 2130837945;
        public static final int seekbar_flat_style = 2130837946;
        public static final int seekbar_style_bg = 2130837947;
        public static final int seekbar_style_progress = 2130837948;
        public static final int settings_back_indicator = 2130837949;
        public static final int settings_back_indicator_opaque = 2130837950;
        public static final int settings_checked_bg = 2130837952;
        public static final int settings_divider;
        /**
         * settings_item_bg (2130837953) is unrelated in number to settings_item_bg_normal (2130838054)
         * and settings_item_bg_pressed (2130838055). Use each name, not an offset from another.
         */
        public static final int settings_item_bg = 2130837953;
        public static final int settings_nav_bar_bg = 2130838056;
        public static final int share_tb_back;
        public static final int share_via_barcode = 2130837955;
        public static final int share_vp_back;
        public static final int style_touchable_bottom_center;
        public static final int style_touchable_bottom_left;
        public static final int style_touchable_bottom_right;
        public static final int style_touchable_left_bottom;
        public static final int style_touchable_left_center;
        public static final int style_touchable_left_top;
        public static final int style_touchable_right_bottom;
        public static final int style_touchable_right_center;
        public static final int style_touchable_right_top;
        public static final int title_back;
        public static final int title_shadow;
        public static final int titlebar_shadow = 2130837975;
        public static final int touch_bottom_area;
        public static final int touch_bottom_arrow;
        public static final int touch_left_area;
        public static final int touch_left_arrow = 2130837979;
        public static final int touch_right_area;
        public static final int touch_right_arrow = 2130837981;
        public static final int touchable_gravity_item = 2130837982;
        public static final int ttpod_icon;
        public static final int umeng_common_gradient_green = 2130837984;
        public static final int umeng_common_gradient_orange = 2130837985;
        public static final int umeng_common_gradient_red = 2130837986;
        public static final int umeng_fb_arrow_right = 2130837987;
        public static final int umeng_fb_back_normal = 2130837988;
        public static final int umeng_fb_back_selected = 2130837989;
        public static final int umeng_fb_back_selector = 2130837990;
        public static final int umeng_fb_bar_bg = 2130837991;
        public static final int umeng_fb_btn_bg_selector = 2130837992;
        public static final int umeng_fb_conversation_bg = 2130837993;
        public static final int umeng_fb_gradient_green = 2130837994;
        public static final int umeng_fb_gradient_orange = 2130837995;
        public static final int umeng_fb_gray_frame = 2130837996;
        public static final int umeng_fb_list_item = 2130837997;
        public static final int umeng_fb_list_item_pressed = 2130837998;
        public static final int umeng_fb_list_item_selector = 2130837999;
        public static final int umeng_fb_logo = 2130838000;
        public static final int umeng_fb_point_new = 2130838001;
        public static final int umeng_fb_point_normal = 2130838002;
        public static final int umeng_fb_reply_left_bg = 2130838003;
        public static final int umeng_fb_reply_right_bg = 2130838004;
        public static final int umeng_fb_see_list_normal = 2130838005;
        public static final int umeng_fb_see_list_pressed = 2130838006;
        public static final int umeng_fb_see_list_selector = 2130838007;
        public static final int umeng_fb_send_btn_normal = 2130838008;
        public static final int umeng_fb_send_btn_pressed = 2130838009;
        public static final int umeng_fb_statusbar_icon = 2130838010;
        public static final int umeng_fb_submit_selector = 2130838011;
        public static final int umeng_fb_tick_normal = 2130838012;
        public static final int umeng_fb_tick_selected = 2130838013;
        public static final int umeng_fb_tick_selector = 2130838014;
        public static final int umeng_fb_top_banner = 2130838015;
        public static final int umeng_fb_user_bubble = 2130838016;
        public static final int umeng_fb_write_normal = 2130838017;
        public static final int umeng_fb_write_pressed = 2130838018;
        public static final int umeng_fb_write_selector = 2130838019;
        public static final int umeng_update_btn_check_off_focused_holo_light = 2130838020;
        public static final int umeng_update_btn_check_off_holo_light = 2130838021;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 2130838022;
        public static final int umeng_update_btn_check_on_focused_holo_light = 2130838023;
        public static final int umeng_update_btn_check_on_holo_light = 2130838024;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 2130838025;
        public static final int umeng_update_button_cancel_bg_focused = 2130838026;
        public static final int umeng_update_button_cancel_bg_normal = 2130838027;
        public static final int umeng_update_button_cancel_bg_selector = 2130838028;
        public static final int umeng_update_button_cancel_bg_tap = 2130838029;
        public static final int umeng_update_button_check_selector = 2130838030;
        public static final int umeng_update_button_close_bg_selector = 2130838031;
        public static final int umeng_update_button_ok_bg_focused = 2130838032;
        public static final int umeng_update_button_ok_bg_normal = 2130838033;
        public static final int umeng_update_button_ok_bg_selector = 2130838034;
        public static final int umeng_update_button_ok_bg_tap = 2130838035;
        public static final int umeng_update_close_bg_normal = 2130838036;
        public static final int umeng_update_close_bg_tap = 2130838037;
        public static final int umeng_update_dialog_bg = 2130838038;
        public static final int umeng_update_title_bg = 2130838039;
        /**
         * This is the highest inline id in the umeng_* run, 2130838040. The next id, 2130838041,
         * belongs to white_point in the static block.
         */
        public static final int umeng_update_wifi_disable = 2130838040;

        static {
            // Assigns every blank final declared above, once, when the class is initialized. Each of
            // them must be set exactly once here: a missing or repeated assignment does not compile.
            // No assignment reads another field, so their order in this block does not matter. Because
            // these fields are not constant variables, they cannot serve as switch case labels or
            // annotation values. Callers read them at run time instead of having them copied in at
            // compile time.
            above_shadow = 2130837511;
            auth_follow_cb_chd = 2130837512;
            auth_follow_cb_unc = 2130837513;
            below_shadow = 2130837515;
            btn_back_nor = 2130837517;
            btn_cancel_back = 2130837519;
            cc_music_forward = 2130837520;
            cc_music_forward_ios = 2130837521;
            cc_music_pause = 2130837526;
            cc_music_pause_ios = 2130837527;
            cc_music_play = 2130837532;
            cc_music_play_ios = 2130837533;
            cc_music_rewind = 2130837539;
            cc_music_rewind_ios = 2130837540;
            control_center_guide = 2130837552;
            cp_airmode_normal_ios = 2130837560;
            cp_autolight_normal_ios = 2130837566;
            cp_bt_normal_ios = 2130837577;
            cp_btn_add = 2130837580;
            cp_btn_add_ios = 2130837581;
            cp_btn_airmode_off = 2130837582;
            cp_btn_airmode_off_ios = 2130837583;
            cp_btn_airmode_on = 2130837584;
            cp_btn_airmode_on_ios = 2130837585;
            cp_btn_autolight_off = 2130837586;
            cp_btn_autolight_off_ios = 2130837587;
            cp_btn_autolight_on = 2130837588;
            cp_btn_autolight_on_ios = 2130837589;
            cp_btn_bottom = 2130837590;
            cp_btn_bottom_ios = 2130837591;
            cp_btn_bt_off = 2130837592;
            cp_btn_bt_off_ios = 2130837593;
            cp_btn_bt_on = 2130837594;
            cp_btn_bt_on_ios = 2130837595;
            cp_btn_calculator = 2130837596;
            cp_btn_calculator_ios = 2130837597;
            cp_btn_camera = 2130837598;
            cp_btn_camera_ios = 2130837599;
            cp_btn_clear_off = 2130837600;
            cp_btn_clear_off_ios = 2130837601;
            cp_btn_clock = 2130837602;
            cp_btn_clock_ios = 2130837603;
            cp_btn_data_off = 2130837604;
            cp_btn_data_off_ios = 2130837605;
            cp_btn_data_on = 2130837606;
            cp_btn_data_on_ios = 2130837607;
            cp_btn_ddz = 2130837608;
            cp_btn_ddz_ios = 2130837609;
            cp_btn_first_add = 2130837610;
            cp_btn_first_add_ios = 2130837611;
            cp_btn_gps_off = 2130837612;
            cp_btn_gps_off_ios = 2130837613;
            cp_btn_gps_on = 2130837614;
            cp_btn_gps_on_ios = 2130837615;
            cp_btn_home = 2130837616;
            cp_btn_home_ios = 2130837617;
            cp_btn_ioscc = 2130837618;
            cp_btn_ioscc_ios = 2130837619;
            cp_btn_locate = 2130837620;
            cp_btn_locate_ios = 2130837621;
            cp_btn_lockscreen = 2130837622;
            cp_btn_lockscreen_ios = 2130837623;
            cp_btn_music_setting = 2130837624;
            cp_btn_music_setting_ios = 2130837625;
            cp_btn_mute_off = 2130837626;
            cp_btn_mute_off_ios = 2130837627;
            cp_btn_mute_on = 2130837628;
            cp_btn_mute_on_ios = 2130837629;
            cp_btn_onlinemusic = 2130837630;
            cp_btn_onlinemusic_ios = 2130837631;
            cp_btn_power_off = 2130837632;
            cp_btn_power_off_ios = 2130837633;
            cp_btn_qq = 2130837634;
            cp_btn_qq_ios = 2130837635;
            cp_btn_reboot = 2130837636;
            cp_btn_reboot_ios = 2130837637;
            cp_btn_recenttask = 2130837638;
            cp_btn_recenttask_ios = 2130837639;
            cp_btn_rotate_off = 2130837640;
            cp_btn_rotate_off_ios = 2130837641;
            cp_btn_rotate_on = 2130837642;
            cp_btn_rotate_on_ios = 2130837643;
            cp_btn_screenshot = 2130837644;
            cp_btn_screenshot_ios = 2130837645;
            cp_btn_setting = 2130837646;
            cp_btn_setting_ios = 2130837647;
            cp_btn_take_picture = 2130837648;
            cp_btn_take_picture_ios = 2130837649;
            cp_btn_torch_off = 2130837650;
            cp_btn_torch_off_ios = 2130837651;
            cp_btn_torch_on = 2130837652;
            cp_btn_torch_on_ios = 2130837653;
            cp_btn_twocode = 2130837654;
            cp_btn_twocode_ios = 2130837655;
            cp_btn_vibrate_off = 2130837656;
            cp_btn_vibrate_off_ios = 2130837657;
            cp_btn_vibrate_on = 2130837658;
            cp_btn_vibrate_on_ios = 2130837659;
            cp_btn_vpn = 2130837660;
            cp_btn_vpn_ios = 2130837661;
            cp_btn_widget_more = 2130837662;
            cp_btn_widget_more_ios = 2130837663;
            cp_btn_wifi_off = 2130837664;
            cp_btn_wifi_off_ios = 2130837665;
            cp_btn_wifi_on = 2130837666;
            cp_btn_wifi_on_ios = 2130837667;
            cp_btn_wifihot = 2130837668;
            cp_btn_wifihot_ios = 2130837669;
            cp_clear_normal_icon_ios = 2130837679;
            cp_data_normal_ios = 2130837690;
            cp_gesture = 2130837705;
            cp_gps_normal_ios = 2130837709;
            cp_handle = 2130837712;
            cp_home_normal_ios = 2130837714;
            cp_locate_normal_ios = 2130837722;
            cp_lockscreen_normal_ios = 2130837726;
            cp_mute_normal_ios = 2130837736;
            cp_onlinemusic_normal_ios = 2130837740;
            cp_opacity_high = 2130837743;
            cp_opacity_high_disable = 2130837744;
            cp_opacity_high_disable_ios = 2130837745;
            cp_opacity_high_ios = 2130837746;
            cp_opacity_low = 2130837747;
            cp_opacity_low_disable = 2130837748;
            cp_opacity_low_disable_ios = 2130837749;
            cp_opacity_low_ios = 2130837750;
            cp_power_off_normal_ios = 2130837752;
            cp_reboot_normal_ios = 2130837760;
            cp_recenttask_normal_ios = 2130837764;
            cp_rotate_normal_ios = 2130837770;
            cp_screenshot_normal_ios = 2130837774;
            cp_side_handle = 2130837781;
            cp_slider_normal = 2130837782;
            cp_slider_normal_disable = 2130837783;
            cp_slider_normal_disable_ios = 2130837784;
            cp_slider_normal_ios = 2130837785;
            cp_slider_pressed = 2130837786;
            cp_slider_pressed_ios = 2130837787;
            cp_take_picture_normal_ios = 2130837789;
            cp_torch_normal_ios = 2130837795;
            cp_twocode_normal_ios = 2130837799;
            cp_vibrate_normal_ios = 2130837805;
            cp_volumn_high = 2130837808;
            cp_volumn_high_ios = 2130837809;
            cp_volumn_low = 2130837810;
            cp_volumn_low_ios = 2130837811;
            cp_vpn_normal_ios = 2130837813;
            cp_wifi_normal_ios = 2130837823;
            cp_wifihot_normal_ios = 2130837827;
            default_icon_ios = 2130837830;
            edittext_back = 2130837840;
            empty_app_icon = 2130837841;
            empty_toggle_icon = 2130837842;
            enable_popup_window = 2130837845;
            float_image_1 = 2130837847;
            float_image_10 = 2130837848;
            float_image_11 = 2130837849;
            float_image_12 = 2130837850;
            float_image_13 = 2130837851;
            float_image_14 = 2130837852;
            float_image_15 = 2130837853;
            float_image_16 = 2130837854;
            float_image_17 = 2130837855;
            float_image_18 = 2130837856;
            float_image_2 = 2130837857;
            float_image_3 = 2130837858;
            float_image_4 = 2130837859;
            float_image_5 = 2130837860;
            float_image_6 = 2130837861;
            float_image_7 = 2130837862;
            float_image_8 = 2130837863;
            float_image_9 = 2130837864;
            gray_point = 2130837866;
            guide1 = 2130837867;
            guide2 = 2130837868;
            guide3 = 2130837869;
            guide4 = 2130837870;
            hi_ctrl_forward_indicator = 2130837877;
            hi_ctrl_forward_indicator_disable = 2130837878;
            ic_launcher = 2130837882;
            img_cancel = 2130837884;
            inside_drag_close_bg = 2130837885;
            inside_drag_close_bg_ios = 2130837886;
            inside_drag_up_bg = 2130837887;
            inside_drag_up_bg_ios = 2130837888;
            pin = 2130837909;
            point = 2130837910;
            realtime_btc = 2130837916;
            realtime_flow = 2130837917;
            realtime_ltc = 2130837918;
            realtime_nodata = 2130837919;
            realtime_stock = 2130837920;
            recommend_open = 2130837924;
            scrubber_progress_horizontal_holo_dark = 2130837936;
            scrubber_progress_horizontal_holo_dark_disable = 2130837937;
            scrubber_progress_horizontal_holo_dark_disable_ios = 2130837938;
            scrubber_progress_horizontal_holo_dark_ios = 2130837939;
            settings_divider = 2130838053;
            share_tb_back = 2130837954;
            share_vp_back = 2130837956;
            style_touchable_bottom_center = 2130837961;
            style_touchable_bottom_left = 2130837962;
            style_touchable_bottom_right = 2130837963;
            style_touchable_left_bottom = 2130837967;
            style_touchable_left_center = 2130837968;
            style_touchable_left_top = 2130837969;
            style_touchable_right_bottom = 2130837970;
            style_touchable_right_center = 2130837971;
            style_touchable_right_top = 2130837972;
            title_back = 2130837973;
            title_shadow = 2130837974;
            touch_bottom_area = 2130837976;
            touch_bottom_arrow = 2130837977;
            touch_left_area = 2130837978;
            touch_right_area = 2130837980;
            ttpod_icon = 2130837983;
            // This is the last assignment, yet its id 2130838041 is not the highest. trans_bg
            // (2130838057) is, and it is set inline.
            white_point = 2130838041;
        }
    }
    /**
     * View and menu IDs span 0x7f090000 (horizontal, 2131296256) to 0x7f090109
     * (menu_history_clear_text, 2131296521). Every field is a compile-time constant, so javac copies
     * the number into each class that reads it, and changing a value here does not reach classes
     * already compiled against the old one. Because they are constant expressions, they can serve as
     * switch case labels. Nothing ties an int to this class, so passing a layout or color ID where a
     * view ID is expected compiles, and findViewById then returns null. All values keep top byte 0x7f,
     * so they stay positive ints and sort without sign issues.
     */
    public static final class id
    {
      public static final int about = 2131296410;
      public static final int alignBounds = 2131296258;
      public static final int alignMargins = 2131296259;
      public static final int alpha_range_higher = 2131296376;
      public static final int alpha_range_lower = 2131296375;
      public static final int app_icon = 2131296312;
      public static final int app_label = 2131296313;
      public static final int app_list_item = 2131296311;
      public static final int app_name_text = 2131296299;
      public static final int app_picker_list_item_icon = 2131296301;
      public static final int app_picker_list_item_label = 2131296302;
      public static final int app_qq_text = 2131296297;
      public static final int app_settings_title = 2131296304;
      public static final int app_show_set_layout = 2131296374;
      public static final int app_version_text = 2131296298;
      public static final int arrow_clicked = 2131296361;
      public static final int arrow_enabled = 2131296446;
      public static final int arrow_indicator_layout = 2131296445;
      public static final int back_button = 2131296378;
      public static final int background = 2131296513;
      public static final int barcode_image_view = 2131296319;
      public static final int blur_style = 2131296397;
      public static final int bookmark_title = 2131296314;
      public static final int bookmark_url = 2131296315;
      public static final int bottom = 2131296261;
      public static final int bottom_selected = 2131296450;
      public static final int button_feedback = 2131296296;
      public static final int button_share = 2131296295;
      public static final int button_update = 2131296294;
      public static final int button_we = 2131296292;
      public static final int button_weibo = 2131296293;
      public static final int cancel = 2131296395;
      public static final int cancel_btn = 2131296462;
      public static final int cc_duration_progress = 2131296510;
      public static final int cc_duration_remain = 2131296512;
      public static final int cc_music_forward = 2131296507;
      public static final int cc_music_icon = 2131296502;
      public static final int cc_music_layout = 2131296501;
      public static final int cc_music_layout_progress = 2131296509;
      public static final int cc_music_music_name = 2131296504;
      public static final int cc_music_play = 2131296506;
      public static final int cc_music_play_progress = 2131296511;
      public static final int cc_music_player_name = 2131296503;
      public static final int cc_music_rewind = 2131296505;
      public static final int cc_music_setting = 2131296508;
      public static final int center = 2131296268;
      public static final int center_horizontal = 2131296266;
      public static final int center_vertical = 2131296264;
      public static final int china_stock_value = 2131296380;
      public static final int clear_widget = 2131296496;
      public static final int clip_horizontal = 2131296271;
      public static final int clip_vertical = 2131296270;
      public static final int close_btn = 2131296360;
      public static final int close_guide = 2131296344;
      public static final int company_name_text = 2131296291;
      public static final int confirm = 2131296394;
      /**
       * This content differs from R$attr.content (2130771968). Mixing the two compiles but resolves a
       * different resource.
       */
      public static final int content = 2131296423;
      public static final int contents_supplement_text_view = 2131296326;
      public static final int contents_text_view = 2131296325;
      public static final int controls_center = 2131296396;
      public static final int controls_center_back = 2131296290;
      public static final int controls_center_style = 2131296401;
      public static final int cp_app_icon = 2131296330;
      public static final int cp_clear_image = 2131296332;
      public static final int cp_clear_text = 2131296333;
      public static final int cp_image_bg = 2131296329;
      public static final int cur_latitude_text = 2131296357;
      public static final int cur_longitude_text = 2131296358;
      public static final int current_addr_text = 2131296359;
      /**
       * decode, decode_failed and decode_succeeded take 0x12 to 0x14. launch_product_query, quit,
       * restart_preview and return_scan_result follow at 0x15 to 0x18, so code that distinguishes them
       * must compare exact values.
       */
      public static final int decode = 2131296274;
      public static final int decode_failed = 2131296275;
      public static final int decode_succeeded = 2131296276;
      public static final int dialog_image = 2131296391;
      public static final int dialog_image2 = 2131296393;
      public static final int dialog_layout = 2131296352;
      public static final int dialog_sub = 2131296354;
      public static final int dialog_sub1 = 2131296355;
      public static final int dialog_sub2 = 2131296356;
      public static final int dialog_subtitle = 2131296390;
      public static final int dialog_subtitle2 = 2131296392;
      public static final int dialog_title = 2131296353;
      public static final int download_now = 2131296345;
      public static final int enableAutoStart = 2131296363;
      public static final int enablePopupWindow = 2131296362;
      public static final int end = 2131296273;
      public static final int fill = 2131296269;
      public static final int fill_horizontal = 2131296267;
      public static final int fill_vertical = 2131296265;
      public static final int flag_update = 2131296428;
      public static final int float_image = 2131296336;
      public static final int float_image_used = 2131296337;
      public static final int floating_window_display = 2131296413;
      public static final int floating_window_select = 2131296414;
      public static final int format_text_view = 2131296320;
      public static final int gesture_image = 2131296435;
      public static final int grid_view = 2131296415;
      public static final int guide_image = 2131296342;
      public static final int guide_image_bg = 2131296341;
      public static final int height_range_higher = 2131296458;
      public static final int height_range_lower = 2131296457;
      /**
       * This help is a view ID, 2131296411. R$layout.help is 2130903057, and only the matching type
       * resolves at run time.
       */
      public static final int help = 2131296411;
      public static final int help_contents = 2131296346;
      public static final int hide_app_frame = 2131296307;
      public static final int hide_app_gridview = 2131296309;
      public static final int hide_toggle_gridview = 2131296442;
      public static final int hide_toggles_frame = 2131296441;
      public static final int history_detail = 2131296348;
      public static final int history_title = 2131296347;
      /**
       * horizontal and vertical are entries 0 and 1. The names from alignBounds through end fill 0x02
       * to 0x11, ahead of every other ID here.
       */
      public static final int horizontal = 2131296256;
      public static final int icon_image = 2131296300;
      public static final int icon_style = 2131296398;
      public static final int image_view = 2131296335;
      /**
       * insideHandle differs from R$attr.insideHandle (2130771969). Use this one for view lookup and
       * the attribute one only for styled attributes.
       */
      public static final int insideHandle = 2131296422;
      public static final int ios_style = 2131296370;
      public static final int launch_product_query = 2131296277;
      public static final int left = 2131296262;
      public static final int left_selected = 2131296448;
      public static final int lv = 2131296351;
      public static final int main_layout = 2131296303;
      public static final int manage_permissions = 2131296407;
      public static final int menu_encode = 2131296519;
      public static final int menu_help = 2131296518;
      public static final int menu_history = 2131296516;
      public static final int menu_history_clear_text = 2131296521;
      public static final int menu_history_send = 2131296520;
      public static final int menu_settings = 2131296517;
      public static final int menu_share = 2131296515;
      public static final int meta_text_view = 2131296324;
      public static final int meta_text_view_label = 2131296323;
      public static final int msg = 2131296349;
      public static final int music_back_button = 2131296364;
      public static final int music_player_item_hot = 2131296368;
      public static final int music_player_item_icon = 2131296366;
      public static final int music_player_item_name = 2131296367;
      public static final int music_player_item_selected = 2131296369;
      public static final int music_player_list = 2131296365;
      public static final int ok_btn = 2131296463;
      public static final int opacity_high = 2131296431;
      public static final int opacity_low = 2131296429;
      public static final int opacity_seekbar = 2131296430;
      public static final int package_name = 2131296284;
      public static final int page_number_view = 2131296387;
      public static final int panel_background = 2131296424;
      public static final int panel_widget = 2131296425;
      public static final int personalized_settings = 2131296405;
      public static final int point_layout = 2131296340;
      public static final int pop_win_layout = 2131296389;
      public static final int preview_view = 2131296316;
      public static final int progress = 2131296514;
      public static final int prompt_text = 2131296308;
      public static final int query_button = 2131296385;
      public static final int query_text_view = 2131296384;
      public static final int quit = 2131296278;
      public static final int real_time_data = 2131296406;
      public static final int real_time_data_item_icon = 2131296381;
      public static final int real_time_data_item_name = 2131296382;
      public static final int real_time_data_item_selected = 2131296383;
      public static final int real_time_data_list = 2131296379;
      public static final int real_time_show = 2131296427;
      public static final int recom_img_url = 2131296282;
      public static final int recom_intro = 2131296285;
      public static final int recom_name = 2131296283;
      public static final int recom_size = 2131296286;
      public static final int recommend_back = 2131296350;
      public static final int recommend_btn = 2131296288;
      public static final int recommend_down_textview = 2131296289;
      public static final int relativelayout = 2131296287;
      public static final int restart_preview = 2131296279;
      public static final int result_button_view = 2131296327;
      public static final int result_list_view = 2131296386;
      /**
       * This view ID is not R$color.result_view (2131230731), although both names match.
       */
      public static final int result_view = 2131296318;
      public static final int return_scan_result = 2131296280;
      public static final int right = 2131296263;
      public static final int right_selected = 2131296452;
      public static final int scroll_bottom_line = 2131296331;
      public static final int scroll_first_line = 2131296334;
      public static final int scrollview_content = 2131296306;
      public static final int selector_back_button = 2131296495;
      public static final int set_widget_more = 2131296426;
      public static final int settings_panel_alpha = 2131296377;
      public static final int settings_touchable_height = 2131296459;
      public static final int settings_touchable_width = 2131296456;
      public static final int shake_to_open = 2131296371;
      public static final int show_app_scrollview = 2131296305;
      public static final int show_toggles_scrollview = 2131296440;
      public static final int skip_guide = 2131296343;
      public static final int sliding_panel = 2131296421;
      public static final int snippet_view = 2131296388;
      public static final int start = 2131296272;
      public static final int start_launcher = 2131296399;
      public static final int start_launcher_text = 2131296400;
      public static final int status_view = 2131296328;
      public static final int test_layout = 2131296281;
      public static final int time_text_view = 2131296322;
      public static final int title_line = 2131296310;
      public static final int title_shadow_image = 2131296475;
      public static final int toggle_icon = 2131296437;
      /**
       * toggle_item here (2131296436) is a view ID. The layout with the same name is
       * R$layout.toggle_item, 2130903078, and the two are not interchangeable.
       */
      public static final int toggle_item = 2131296436;
      public static final int toggle_name = 2131296438;
      public static final int toggle_set_layout = 2131296373;
      public static final int top = 2131296260;
      public static final int top_recommend = 2131296408;
      public static final int top_recommend_text = 2131296409;
      /**
       * touch_area names both this view (2131296443) and R$layout.touch_area (2130903080). Check which
       * class an import or reference resolves to.
       */
      public static final int touch_area = 2131296443;
      public static final int touch_image = 2131296444;
      public static final int touchable_area = 2131296402;
      public static final int touchable_area_arrow = 2131296404;
      public static final int touchable_area_text = 2131296403;
      public static final int touchable_bottom = 2131296449;
      public static final int touchable_gravity_item_btn = 2131296461;
      public static final int touchable_gravity_item_image = 2131296460;
      public static final int touchable_gravity_item_layout = 2131296338;
      public static final int touchable_grid_view = 2131296453;
      public static final int touchable_left = 2131296447;
      public static final int touchable_right = 2131296451;
      public static final int type_text_view = 2131296321;
      public static final int umeng_common_icon_view = 2131296464;
      public static final int umeng_common_notification = 2131296468;
      public static final int umeng_common_notification_controller = 2131296465;
      public static final int umeng_common_progress_bar = 2131296471;
      public static final int umeng_common_progress_text = 2131296470;
      public static final int umeng_common_rich_notification_cancel = 2131296467;
      public static final int umeng_common_rich_notification_continue = 2131296466;
      public static final int umeng_common_title = 2131296469;
      public static final int umeng_fb_back = 2131296473;
      public static final int umeng_fb_contact_header = 2131296472;
      public static final int umeng_fb_contact_info = 2131296476;
      public static final int umeng_fb_contact_update_at = 2131296477;
      public static final int umeng_fb_conversation_contact_entry = 2131296479;
      public static final int umeng_fb_conversation_header = 2131296478;
      public static final int umeng_fb_conversation_list_wrapper = 2131296480;
      public static final int umeng_fb_conversation_umeng_logo = 2131296485;
      public static final int umeng_fb_list_reply_header = 2131296486;
      public static final int umeng_fb_reply_content = 2131296484;
      public static final int umeng_fb_reply_content_wrapper = 2131296482;
      public static final int umeng_fb_reply_date = 2131296487;
      public static final int umeng_fb_reply_list = 2131296481;
      public static final int umeng_fb_save = 2131296474;
      public static final int umeng_fb_send = 2131296483;
      public static final int umeng_update_content = 2131296490;
      public static final int umeng_update_id_cancel = 2131296493;
      public static final int umeng_update_id_check = 2131296491;
      public static final int umeng_update_id_close = 2131296489;
      public static final int umeng_update_id_ignore = 2131296494;
      public static final int umeng_update_id_ok = 2131296492;
      public static final int umeng_update_wifi_indicator = 2131296488;
      public static final int uninstall = 2131296412;
      public static final int vertical = 2131296257;
      public static final int viewfinder_view = 2131296317;
      public static final int viewpager = 2131296339;
      public static final int volume_high = 2131296434;
      public static final int volume_low = 2131296432;
      public static final int volumn_seekbar = 2131296433;
      public static final int widget_item_image = 2131296498;
      public static final int widget_item_name = 2131296499;
      public static final int widget_item_selected = 2131296500;
      public static final int widget_set_layout = 2131296372;
      public static final int widgets_list = 2131296497;
      public static final int width_range_higher = 2131296455;
      public static final int width_range_lower = 2131296454;
    }
    /**
     * Layout IDs start at 0x7f030000 (2130903040, a_recommend_item) and rise by one per line, without
     * gaps, to 0x7f030035 (2130903093) for wk_view_music_layout, giving 54 layouts. The numbers belong
     * to this build's resource table, so a stored copy may point at a different layout once resources
     * change.
     */
    public static final class layout
    {
      public static final int a_recommend_item = 2130903040;
      public static final int about_layout = 2130903041;
      public static final int app_picker_list_item = 2130903042;
      public static final int app_settings_layout = 2130903043;
      public static final int applist_item = 2130903044;
      public static final int bookmark_picker_list_item = 2130903045;
      public static final int capture = 2130903046;
      public static final int control_bottom_item = 2130903047;
      public static final int control_bottom_line = 2130903048;
      public static final int control_clear_item = 2130903049;
      public static final int control_first_line = 2130903050;
      public static final int encode = 2130903051;
      public static final int float_gridview_item = 2130903052;
      public static final int guide_activity = 2130903053;
      public static final int guide_pager = 2130903054;
      public static final int guide_pager_end = 2130903055;
      public static final int guide_pager_recommend = 2130903056;
      public static final int help = 2130903057;
      public static final int history_list_item = 2130903058;
      public static final int layout_down_pre_progress = 2130903059;
      public static final int layout_recommend = 2130903060;
      public static final int location_dialog = 2130903061;
      public static final int manage_permissions_layout = 2130903062;
      public static final int music_player_activty = 2130903063;
      public static final int music_player_list_item = 2130903064;
      public static final int personalized_settings_layout = 2130903065;
      public static final int real_time_data_activty = 2130903066;
      public static final int real_time_data_footer = 2130903067;
      public static final int real_time_data_list_item = 2130903068;
      public static final int search_book_contents = 2130903069;
      public static final int search_book_contents_header = 2130903070;
      public static final int search_book_contents_list_item = 2130903071;
      public static final int settings_dialog = 2130903072;
      public static final int settings_layout = 2130903073;
      public static final int settings_style = 2130903074;
      public static final int share = 2130903075;
      public static final int sliding_control_panel = 2130903076;
      public static final int toast_layout = 2130903077;
      public static final int toggle_item = 2130903078;
      public static final int toggle_settings_layout = 2130903079;
      public static final int touch_area = 2130903080;
      public static final int touch_settings_layout = 2130903081;
      public static final int touchable_gridview_item = 2130903082;
      public static final int ttpod_dialog = 2130903083;
      public static final int umeng_common_download_notification = 2130903084;
      public static final int umeng_fb_activity_contact = 2130903085;
      public static final int umeng_fb_activity_conversation = 2130903086;
      public static final int umeng_fb_list_header = 2130903087;
      public static final int umeng_fb_list_item = 2130903088;
      public static final int umeng_fb_new_reply_alert_dialog = 2130903089;
      public static final int umeng_update_dialog = 2130903090;
      public static final int widget_selector_activty = 2130903091;
      public static final int widget_selector_item = 2130903092;
      public static final int wk_view_music_layout = 2130903093;
    }
    public static final class styleable {
      public static final int ControlPanel_closedInsideHandle = 3;
      public static final int ControlPanel_content = 0;
      public static final int ControlPanel_insideHandle = 1;
      public static final int ControlPanel_openedInsideHandle = 2;
      public static final int GridLayout_Layout_android_layout_height = 1;
      public static final int GridLayout_Layout_android_layout_margin = 2;
      public static final int GridLayout_Layout_android_layout_marginBottom = 6;
      public static final int GridLayout_Layout_android_layout_marginLeft = 3;
      public static final int GridLayout_Layout_android_layout_marginRight = 5;
      public static final int GridLayout_Layout_android_layout_marginTop = 4;
      public static final int GridLayout_Layout_android_layout_width = 0;
      public static final int GridLayout_Layout_layout_column = 9;
      public static final int GridLayout_Layout_layout_columnSpan = 10;
      public static final int GridLayout_Layout_layout_gravity = 11;
      public static final int GridLayout_Layout_layout_row = 7;
      public static final int GridLayout_Layout_layout_rowSpan = 8;
      public static final int GridLayout_alignmentMode = 4;
      public static final int GridLayout_columnCount = 2;
      public static final int GridLayout_columnOrderPreserved = 6;
      public static final int GridLayout_orientation = 0;
      public static final int GridLayout_rowCount = 1;
      public static final int GridLayout_rowOrderPreserved = 5;
      public static final int GridLayout_useDefaultMargins = 3;
      public static final int ScrollPanel_showNums = 0;
      public static final int SlidingUpPanelLayout_dragView = 5;
      public static final int SlidingUpPanelLayout_fadeColor = 3;
      public static final int SlidingUpPanelLayout_flingVelocity = 4;
      public static final int SlidingUpPanelLayout_overlay = 6;
      public static final int SlidingUpPanelLayout_panelHeight = 0;
      public static final int SlidingUpPanelLayout_paralaxOffset = 2;
      public static final int SlidingUpPanelLayout_shadowHeight = 1;
      public static final int SmoothButton_transitionDrawable = 0;
      public static final int SmoothButton_transitionDrawableLength = 1;
      public static final int SmoothButton_transitionTextColorDown = 3;
      public static final int SmoothButton_transitionTextColorUp = 2;
      public static final int Switcher_animationDuration = 0;
      public static final int Switcher_decreaseButton = 2;
      public static final int Switcher_idleTimeout = 1;
      public static final int Switcher_increaseButton = 3;
      public static final int[] ControlPanel = { 2130771968, 2130771969, 2130771970, 2130771971 };
      public static final int[] GridLayout = { 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978 };
      public static final int[] GridLayout_Layout = { 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983 };
      public static final int[] ScrollPanel = { 2130771984 };
      public static final int[] SlidingUpPanelLayout = { 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991 };
      public static final int[] SmoothButton = { 2130771992, 2130771993, 2130771994, 2130771995 };
      public static final int[] Switcher = { 2130771996, 2130771997, 2130771998, 2130771999 };
    }
    public static final class xml {
      public static final int device_admin = 2131034112;
      public static final int lock_screen_admin = 2131034113;
      public static final int preferences = 2131034114;
    }
}
