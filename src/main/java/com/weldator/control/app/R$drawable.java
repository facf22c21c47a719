package com.weldator.control.app;

/**
 * Maps each drawable name to the integer id that Android resource lookups such as getDrawable(int)
 * take. Every value must match the entry with the same name in the resource table packaged with
 * the app. If it does not, a lookup draws the wrong image or throws Resources.NotFoundException.
 * Ids must also stay distinct within this class, or two names resolve to the same image.
 */
public final class R$drawable {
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
