package com.weldator.control.app;

/**
 * View and menu IDs span 0x7f090000 (horizontal, 2131296256) to 0x7f090109
 * (menu_history_clear_text, 2131296521). Every field is a compile-time constant, so javac copies
 * the number into each class that reads it, and changing a value here does not reach classes
 * already compiled against the old one. Because they are constant expressions, they can serve as
 * switch case labels. Nothing ties an int to this class, so passing a layout or color ID where a
 * view ID is expected compiles, and findViewById then returns null. All values keep top byte 0x7f,
 * so they stay positive ints and sort without sign issues.
 */
public final class R$id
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
