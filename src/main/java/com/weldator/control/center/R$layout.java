/*
 * Integer IDs of layout resources under type byte 0x03. They are listed alphabetically, and the
 * entry indices rise in the same order, from a_recommend_item 0x7f030000 to wk_view_music_layout
 * 0x7f030035, entry 53, giving 54 constants. Each is a compile-time constant, so Java copies its
 * value into any class that reads it, and a changed number reaches only code recompiled against
 * this class.
 */
package com.weldator.control.center;

public final class R$layout {
    public static final int a_recommend_item=0x7f030000;
    public static final int about_layout=0x7f030001;
    public static final int app_picker_list_item=0x7f030002;
    public static final int app_settings_layout=0x7f030003;
    public static final int applist_item=0x7f030004;
    public static final int bookmark_picker_list_item=0x7f030005;
    /**
     * capture 0x7f030006 shares its name with R$menu.capture 0x7f0d0000; the type bytes 0x03 and
     * 0x0d keep the two apart, so passing one where the other kind is expected looks up a
     * different resource.
     */
    public static final int capture=0x7f030006;
    public static final int control_bottom_item=0x7f030007;
    public static final int control_bottom_line=0x7f030008;
    public static final int control_clear_item=0x7f030009;
    public static final int control_first_line=0x7f03000a;
    /**
     * encode 0x7f03000b is likewise distinct from R$menu.encode 0x7f0d0001.
     */
    public static final int encode=0x7f03000b;
    public static final int float_gridview_item=0x7f03000c;
    public static final int guide_activity=0x7f03000d;
    public static final int guide_pager=0x7f03000e;
    public static final int guide_pager_end=0x7f03000f;
    public static final int guide_pager_recommend=0x7f030010;
    /**
     * help 0x7f030011 is entry 17, distinct from the view ID R$id.help 0x7f09009b.
     */
    public static final int help=0x7f030011;
    public static final int history_list_item=0x7f030012;
    public static final int layout_down_pre_progress=0x7f030013;
    public static final int layout_recommend=0x7f030014;
    public static final int location_dialog=0x7f030015;
    public static final int manage_permissions_layout=0x7f030016;
    public static final int music_player_activty=0x7f030017;
    public static final int music_player_list_item=0x7f030018;
    public static final int personalized_settings_layout=0x7f030019;
    public static final int real_time_data_activty=0x7f03001a;
    public static final int real_time_data_footer=0x7f03001b;
    public static final int real_time_data_list_item=0x7f03001c;
    public static final int search_book_contents=0x7f03001d;
    public static final int search_book_contents_header=0x7f03001e;
    public static final int search_book_contents_list_item=0x7f03001f;
    public static final int settings_dialog=0x7f030020;
    public static final int settings_layout=0x7f030021;
    public static final int settings_style=0x7f030022;
    public static final int share=0x7f030023;
    public static final int sliding_control_panel=0x7f030024;
    public static final int toast_layout=0x7f030025;
    /**
     * toggle_item 0x7f030026 and touch_area 0x7f030028 below differ from the view IDs
     * R$id.toggle_item 0x7f0900b4 and R$id.touch_area 0x7f0900bb, despite the shared names.
     */
    public static final int toggle_item=0x7f030026;
    public static final int toggle_settings_layout=0x7f030027;
    public static final int touch_area=0x7f030028;
    public static final int touch_settings_layout=0x7f030029;
    public static final int touchable_gridview_item=0x7f03002a;
    public static final int ttpod_dialog=0x7f03002b;
    /**
     * The seven umeng_ layouts take consecutive entries 0x2c to 0x32, from
     * umeng_common_download_notification to umeng_update_dialog.
     */
    public static final int umeng_common_download_notification=0x7f03002c;
    public static final int umeng_fb_activity_contact=0x7f03002d;
    public static final int umeng_fb_activity_conversation=0x7f03002e;
    public static final int umeng_fb_list_header=0x7f03002f;
    public static final int umeng_fb_list_item=0x7f030030;
    public static final int umeng_fb_new_reply_alert_dialog=0x7f030031;
    public static final int umeng_update_dialog=0x7f030032;
    public static final int widget_selector_activty=0x7f030033;
    public static final int widget_selector_item=0x7f030034;
    public static final int wk_view_music_layout=0x7f030035;
}
