/*
 * Integer IDs for views and items under type byte 0x09, which Android lookups such as
 * findViewById, or comparisons with MenuItem.getItemId, match against. Each value splits into
 * package byte 0x7f, type byte 0x09 and a 16-bit entry, so about 0x7f09009a is entry 0x9a, which
 * is 154. Fields are sorted by name, not by number; entries here run from 0x0000 for horizontal to
 * 0x0109 for menu_history_clear_text. Every field is a compile-time constant, so Java copies the
 * value into callers and allows it as a switch case label, and a changed number reaches only code
 * recompiled against this class.
 */
package com.weldator.control.center;

public final class R$id {
    public static final int about=0x7f09009a;
    /**
     * alignBounds 0x02 and alignMargins 0x03 follow horizontal 0x00 and vertical 0x01 as the
     * lowest entries, ahead of top 0x04, bottom 0x05, left 0x06 and right 0x07.
     */
    public static final int alignBounds=0x7f090002;
    public static final int alignMargins=0x7f090003;
    /**
     * alpha_range_higher is entry 0x78, one above alpha_range_lower 0x77, yet it is listed first
     * because fields sort by name; code has to go by the names, since listing order and numeric
     * order differ.
     */
    public static final int alpha_range_higher=0x7f090078;
    public static final int alpha_range_lower=0x7f090077;
    public static final int app_icon=0x7f090038;
    public static final int app_label=0x7f090039;
    public static final int app_list_item=0x7f090037;
    public static final int app_name_text=0x7f09002b;
    public static final int app_picker_list_item_icon=0x7f09002d;
    public static final int app_picker_list_item_label=0x7f09002e;
    public static final int app_qq_text=0x7f090029;
    public static final int app_settings_title=0x7f090030;
    public static final int app_show_set_layout=0x7f090076;
    public static final int app_version_text=0x7f09002a;
    public static final int arrow_clicked=0x7f090069;
    public static final int arrow_enabled=0x7f0900be;
    public static final int arrow_indicator_layout=0x7f0900bd;
    public static final int back_button=0x7f09007a;
    public static final int background=0x7f090101;
    public static final int barcode_image_view=0x7f09003f;
    public static final int blur_style=0x7f09008d;
    public static final int bookmark_title=0x7f09003a;
    public static final int bookmark_url=0x7f09003b;
    public static final int bottom=0x7f090005;
    public static final int bottom_selected=0x7f0900c2;
    /**
     * button_we 0x24, button_weibo 0x25, button_update 0x26, button_share 0x27 and button_feedback
     * 0x28 run consecutively in that numeric order, not in the alphabetical order they are listed
     * in.
     */
    public static final int button_feedback=0x7f090028;
    public static final int button_share=0x7f090027;
    public static final int button_update=0x7f090026;
    public static final int button_we=0x7f090024;
    public static final int button_weibo=0x7f090025;
    /**
     * cancel 0x8b and cancel_btn 0xce are separate IDs, so a view tagged with one is not found by
     * looking up the other.
     */
    public static final int cancel=0x7f09008b;
    public static final int cancel_btn=0x7f0900ce;
    /**
     * The cc_ group spans entries 0xf5 to 0x100 without gaps: cc_music_layout 0xf5 is lowest and
     * cc_duration_remain 0x100 highest, while cc_duration_progress 0xfe and cc_music_play_progress
     * 0xff are distinct entries.
     */
    public static final int cc_duration_progress=0x7f0900fe;
    public static final int cc_duration_remain=0x7f090100;
    public static final int cc_music_forward=0x7f0900fb;
    public static final int cc_music_icon=0x7f0900f6;
    public static final int cc_music_layout=0x7f0900f5;
    public static final int cc_music_layout_progress=0x7f0900fd;
    public static final int cc_music_music_name=0x7f0900f8;
    public static final int cc_music_play=0x7f0900fa;
    public static final int cc_music_play_progress=0x7f0900ff;
    public static final int cc_music_player_name=0x7f0900f7;
    public static final int cc_music_rewind=0x7f0900f9;
    public static final int cc_music_setting=0x7f0900fc;
    /**
     * center 0x0c, center_horizontal 0x0a and center_vertical 0x08 sit among fill 0x0d,
     * fill_horizontal 0x0b, fill_vertical 0x09, clip_vertical 0x0e and clip_horizontal 0x0f in the
     * low entries, just below start 0x10 and end 0x11.
     */
    public static final int center=0x7f09000c;
    public static final int center_horizontal=0x7f09000a;
    public static final int center_vertical=0x7f090008;
    public static final int china_stock_value=0x7f09007c;
    public static final int clear_widget=0x7f0900f0;
    public static final int clip_horizontal=0x7f09000f;
    public static final int clip_vertical=0x7f09000e;
    public static final int close_btn=0x7f090068;
    public static final int close_guide=0x7f090058;
    public static final int company_name_text=0x7f090023;
    public static final int confirm=0x7f09008a;
    /**
     * content here is 0x7f0900a7, while R$attr.content is 0x7f010000; the type byte, 0x09 against
     * 0x01, keeps a view ID from matching an attribute ID.
     */
    public static final int content=0x7f0900a7;
    public static final int contents_supplement_text_view=0x7f090046;
    public static final int contents_text_view=0x7f090045;
    public static final int controls_center=0x7f09008c;
    public static final int controls_center_back=0x7f090022;
    public static final int controls_center_style=0x7f090091;
    /**
     * cp_image_bg 0x49, cp_app_icon 0x4a, scroll_bottom_line 0x4b, cp_clear_image 0x4c and
     * cp_clear_text 0x4d are consecutive and interleave with scroll_first_line 0x4e.
     */
    public static final int cp_app_icon=0x7f09004a;
    public static final int cp_clear_image=0x7f09004c;
    public static final int cp_clear_text=0x7f09004d;
    public static final int cp_image_bg=0x7f090049;
    public static final int cur_latitude_text=0x7f090065;
    public static final int cur_longitude_text=0x7f090066;
    public static final int current_addr_text=0x7f090067;
    /**
     * decode 0x12, decode_failed 0x13 and decode_succeeded 0x14 are consecutive, followed by
     * launch_product_query 0x15, quit 0x16, restart_preview 0x17 and return_scan_result 0x18.
     */
    public static final int decode=0x7f090012;
    public static final int decode_failed=0x7f090013;
    public static final int decode_succeeded=0x7f090014;
    /**
     * dialog_subtitle 0x86, dialog_image 0x87, dialog_subtitle2 0x88 and dialog_image2 0x89
     * alternate subtitle and image by number, separate from dialog_layout 0x60 through dialog_sub2
     * 0x64.
     */
    public static final int dialog_image=0x7f090087;
    public static final int dialog_image2=0x7f090089;
    public static final int dialog_layout=0x7f090060;
    public static final int dialog_sub=0x7f090062;
    public static final int dialog_sub1=0x7f090063;
    public static final int dialog_sub2=0x7f090064;
    public static final int dialog_subtitle=0x7f090086;
    public static final int dialog_subtitle2=0x7f090088;
    public static final int dialog_title=0x7f090061;
    public static final int download_now=0x7f090059;
    public static final int enableAutoStart=0x7f09006b;
    public static final int enablePopupWindow=0x7f09006a;
    public static final int end=0x7f090011;
    public static final int fill=0x7f09000d;
    public static final int fill_horizontal=0x7f09000b;
    public static final int fill_vertical=0x7f090009;
    public static final int flag_update=0x7f0900ac;
    public static final int float_image=0x7f090050;
    public static final int float_image_used=0x7f090051;
    public static final int floating_window_display=0x7f09009d;
    public static final int floating_window_select=0x7f09009e;
    public static final int format_text_view=0x7f090040;
    public static final int gesture_image=0x7f0900b3;
    public static final int grid_view=0x7f09009f;
    public static final int guide_image=0x7f090056;
    public static final int guide_image_bg=0x7f090055;
    public static final int height_range_higher=0x7f0900ca;
    public static final int height_range_lower=0x7f0900c9;
    /**
     * help 0x7f09009b is a view or item ID; the layout of the same name is R$layout.help
     * 0x7f030011, so the two constants cannot stand in for each other.
     */
    public static final int help=0x7f09009b;
    public static final int help_contents=0x7f09005a;
    public static final int hide_app_frame=0x7f090033;
    public static final int hide_app_gridview=0x7f090035;
    public static final int hide_toggle_gridview=0x7f0900ba;
    public static final int hide_toggles_frame=0x7f0900b9;
    public static final int history_detail=0x7f09005c;
    public static final int history_title=0x7f09005b;
    public static final int horizontal=0x7f090000;
    public static final int icon_image=0x7f09002c;
    public static final int icon_style=0x7f09008e;
    public static final int image_view=0x7f09004f;
    /**
     * insideHandle 0x7f0900a6 is the view ID; R$attr.insideHandle 0x7f010001 has the same name but
     * names a different resource type.
     */
    public static final int insideHandle=0x7f0900a6;
    public static final int ios_style=0x7f090072;
    public static final int launch_product_query=0x7f090015;
    public static final int left=0x7f090006;
    public static final int left_selected=0x7f0900c0;
    public static final int lv=0x7f09005f;
    public static final int main_layout=0x7f09002f;
    public static final int manage_permissions=0x7f090097;
    /**
     * The menu_ IDs take the top of the range: menu_share 0x103, menu_history 0x104, menu_settings
     * 0x105, menu_help 0x106, menu_encode 0x107, menu_history_send 0x108 and
     * menu_history_clear_text 0x109, the largest entry here.
     */
    public static final int menu_encode=0x7f090107;
    public static final int menu_help=0x7f090106;
    public static final int menu_history=0x7f090104;
    public static final int menu_history_clear_text=0x7f090109;
    public static final int menu_history_send=0x7f090108;
    public static final int menu_settings=0x7f090105;
    public static final int menu_share=0x7f090103;
    public static final int meta_text_view=0x7f090044;
    public static final int meta_text_view_label=0x7f090043;
    public static final int msg=0x7f09005d;
    public static final int music_back_button=0x7f09006c;
    public static final int music_player_item_hot=0x7f090070;
    public static final int music_player_item_icon=0x7f09006e;
    public static final int music_player_item_name=0x7f09006f;
    public static final int music_player_item_selected=0x7f090071;
    public static final int music_player_list=0x7f09006d;
    public static final int ok_btn=0x7f0900cf;
    /**
     * opacity_low 0xad, opacity_seekbar 0xae and opacity_high 0xaf are consecutive, as are
     * volume_low 0xb0, volumn_seekbar 0xb1 and volume_high 0xb2.
     */
    public static final int opacity_high=0x7f0900af;
    public static final int opacity_low=0x7f0900ad;
    public static final int opacity_seekbar=0x7f0900ae;
    public static final int package_name=0x7f09001c;
    public static final int page_number_view=0x7f090083;
    public static final int panel_background=0x7f0900a8;
    public static final int panel_widget=0x7f0900a9;
    public static final int personalized_settings=0x7f090095;
    public static final int point_layout=0x7f090054;
    public static final int pop_win_layout=0x7f090085;
    public static final int preview_view=0x7f09003c;
    public static final int progress=0x7f090102;
    public static final int prompt_text=0x7f090034;
    public static final int query_button=0x7f090081;
    public static final int query_text_view=0x7f090080;
    public static final int quit=0x7f090016;
    public static final int real_time_data=0x7f090096;
    public static final int real_time_data_item_icon=0x7f09007d;
    public static final int real_time_data_item_name=0x7f09007e;
    public static final int real_time_data_item_selected=0x7f09007f;
    public static final int real_time_data_list=0x7f09007b;
    public static final int real_time_show=0x7f0900ab;
    public static final int recom_img_url=0x7f09001a;
    public static final int recom_intro=0x7f09001d;
    public static final int recom_name=0x7f09001b;
    public static final int recom_size=0x7f09001e;
    public static final int recommend_back=0x7f09005e;
    public static final int recommend_btn=0x7f090020;
    public static final int recommend_down_textview=0x7f090021;
    public static final int relativelayout=0x7f09001f;
    public static final int restart_preview=0x7f090017;
    public static final int result_button_view=0x7f090047;
    public static final int result_list_view=0x7f090082;
    public static final int result_view=0x7f09003e;
    public static final int return_scan_result=0x7f090018;
    public static final int right=0x7f090007;
    public static final int right_selected=0x7f0900c4;
    public static final int scroll_bottom_line=0x7f09004b;
    public static final int scroll_first_line=0x7f09004e;
    public static final int scrollview_content=0x7f090032;
    public static final int selector_back_button=0x7f0900ef;
    public static final int set_widget_more=0x7f0900aa;
    public static final int settings_panel_alpha=0x7f090079;
    /**
     * settings_touchable_width 0xc8 lies between width_range_higher 0xc7 and height_range_lower
     * 0xc9, and settings_touchable_height 0xcb follows height_range_higher 0xca.
     */
    public static final int settings_touchable_height=0x7f0900cb;
    public static final int settings_touchable_width=0x7f0900c8;
    public static final int shake_to_open=0x7f090073;
    public static final int share_app_button=0x7f0900a0;
    public static final int share_bookmark_button=0x7f0900a1;
    public static final int share_clipboard_button=0x7f0900a3;
    public static final int share_contact_button=0x7f0900a2;
    public static final int share_text_view=0x7f0900a4;
    public static final int show_app_scrollview=0x7f090031;
    public static final int show_toggles_scrollview=0x7f0900b8;
    public static final int skip_guide=0x7f090057;
    public static final int sliding_panel=0x7f0900a5;
    public static final int snippet_view=0x7f090084;
    public static final int start=0x7f090010;
    public static final int start_launcher=0x7f09008f;
    public static final int start_launcher_text=0x7f090090;
    public static final int status_view=0x7f090048;
    public static final int test_layout=0x7f090019;
    public static final int time_text_view=0x7f090042;
    public static final int title_line=0x7f090036;
    /**
     * title_shadow_image is entry 0xdb, inside the umeng_fb_ block between umeng_fb_save 0xda and
     * umeng_fb_contact_info 0xdc, so a shared prefix does not guarantee a contiguous run of
     * numbers.
     */
    public static final int title_shadow_image=0x7f0900db;
    public static final int toggle_icon=0x7f0900b5;
    /**
     * toggle_item 0x7f0900b4 is distinct from R$layout.toggle_item 0x7f030026, just as touch_area
     * 0x7f0900bb is distinct from R$layout.touch_area 0x7f030028.
     */
    public static final int toggle_item=0x7f0900b4;
    public static final int toggle_name=0x7f0900b6;
    public static final int toggle_set_layout=0x7f090075;
    public static final int toggle_settings_title=0x7f0900b7;
    public static final int top=0x7f090004;
    public static final int top_recommend=0x7f090098;
    public static final int top_recommend_text=0x7f090099;
    public static final int touch_area=0x7f0900bb;
    public static final int touch_image=0x7f0900bc;
    /**
     * touchable_area 0x92, touchable_area_text 0x93 and touchable_area_arrow 0x94 are consecutive.
     * touchable_left 0xbf, touchable_bottom 0xc1 and touchable_right 0xc3 alternate with
     * left_selected 0xc0, bottom_selected 0xc2 and right_selected 0xc4.
     */
    public static final int touchable_area=0x7f090092;
    public static final int touchable_area_arrow=0x7f090094;
    public static final int touchable_area_text=0x7f090093;
    public static final int touchable_bottom=0x7f0900c1;
    public static final int touchable_gravity_item_btn=0x7f0900cd;
    public static final int touchable_gravity_item_image=0x7f0900cc;
    public static final int touchable_gravity_item_layout=0x7f090052;
    public static final int touchable_grid_view=0x7f0900c5;
    public static final int touchable_left=0x7f0900bf;
    public static final int touchable_right=0x7f0900c3;
    public static final int type_text_view=0x7f090041;
    /**
     * The umeng_common_ IDs fill entries 0xd0 to 0xd7, from umeng_common_icon_view to
     * umeng_common_progress_bar, and the umeng_update_ IDs fill 0xe8 to 0xee, from
     * umeng_update_wifi_indicator to umeng_update_id_ignore.
     */
    public static final int umeng_common_icon_view=0x7f0900d0;
    public static final int umeng_common_notification=0x7f0900d4;
    public static final int umeng_common_notification_controller=0x7f0900d1;
    public static final int umeng_common_progress_bar=0x7f0900d7;
    public static final int umeng_common_progress_text=0x7f0900d6;
    public static final int umeng_common_rich_notification_cancel=0x7f0900d3;
    public static final int umeng_common_rich_notification_continue=0x7f0900d2;
    public static final int umeng_common_title=0x7f0900d5;
    /**
     * The umeng_fb_ IDs run from umeng_fb_contact_header 0xd8 to umeng_fb_reply_date 0xe7, with
     * entry 0xdb taken by title_shadow_image.
     */
    public static final int umeng_fb_back=0x7f0900d9;
    public static final int umeng_fb_contact_header=0x7f0900d8;
    public static final int umeng_fb_contact_info=0x7f0900dc;
    public static final int umeng_fb_contact_update_at=0x7f0900dd;
    public static final int umeng_fb_conversation_contact_entry=0x7f0900df;
    public static final int umeng_fb_conversation_header=0x7f0900de;
    public static final int umeng_fb_conversation_list_wrapper=0x7f0900e0;
    public static final int umeng_fb_conversation_umeng_logo=0x7f0900e5;
    public static final int umeng_fb_list_reply_header=0x7f0900e6;
    public static final int umeng_fb_reply_content=0x7f0900e4;
    public static final int umeng_fb_reply_content_wrapper=0x7f0900e2;
    public static final int umeng_fb_reply_date=0x7f0900e7;
    public static final int umeng_fb_reply_list=0x7f0900e1;
    public static final int umeng_fb_save=0x7f0900da;
    public static final int umeng_fb_send=0x7f0900e3;
    public static final int umeng_update_content=0x7f0900ea;
    public static final int umeng_update_id_cancel=0x7f0900ed;
    public static final int umeng_update_id_check=0x7f0900eb;
    public static final int umeng_update_id_close=0x7f0900e9;
    public static final int umeng_update_id_ignore=0x7f0900ee;
    public static final int umeng_update_id_ok=0x7f0900ec;
    public static final int umeng_update_wifi_indicator=0x7f0900e8;
    public static final int uninstall=0x7f09009c;
    public static final int vertical=0x7f090001;
    public static final int viewfinder_view=0x7f09003d;
    public static final int viewpager=0x7f090053;
    public static final int volume_high=0x7f0900b2;
    public static final int volume_low=0x7f0900b0;
    public static final int volumn_seekbar=0x7f0900b1;
    /**
     * selector_back_button 0xef and clear_widget 0xf0 come just before widgets_list 0xf1, and
     * widget_item_image 0xf2, widget_item_name 0xf3 and widget_item_selected 0xf4 follow in order.
     */
    public static final int widget_item_image=0x7f0900f2;
    public static final int widget_item_name=0x7f0900f3;
    public static final int widget_item_selected=0x7f0900f4;
    /**
     * widget_set_layout 0x74, toggle_set_layout 0x75 and app_show_set_layout 0x76 are consecutive,
     * though the listing puts them far apart.
     */
    public static final int widget_set_layout=0x7f090074;
    public static final int widgets_list=0x7f0900f1;
    public static final int width_range_higher=0x7f0900c7;
    public static final int width_range_lower=0x7f0900c6;
}
