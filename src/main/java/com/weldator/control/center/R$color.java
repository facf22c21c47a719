/*
 * Integer IDs of color resources under type byte 0x08; black 0x7f080001, for example, is entry 1.
 * The 30 constants cover entries 0x00 to 0x1d once each.
 */
package com.weldator.control.center;

public final class R$color {
    public static final int about_bg=0x7f080000;
    public static final int black=0x7f080001;
    public static final int color_white=0x7f080002;
    public static final int contents_text=0x7f080003;
    /**
     * control_panel_textcolor_off and control_panel_textcolor_on take entries 0x19 and 0x1a. Only
     * list_item_color 0x1b, setting_blue_style 0x1c and settings_item_color 0x1d are higher, so
     * these five numbers do not follow the alphabetical listing.
     */
    public static final int control_panel_textcolor_off=0x7f080019;
    public static final int control_panel_textcolor_on=0x7f08001a;
    public static final int darkgrey=0x7f080004;
    public static final int encode_view=0x7f080005;
    public static final int flat_blue=0x7f080006;
    public static final int list_item_color=0x7f08001b;
    public static final int possible_result_points=0x7f080007;
    public static final int result_minor_text=0x7f080008;
    public static final int result_points=0x7f080009;
    public static final int result_text=0x7f08000a;
    public static final int result_view=0x7f08000b;
    public static final int setting_blue_style=0x7f08001c;
    public static final int settings_blue=0x7f08000c;
    public static final int settings_blue_trans=0x7f08000d;
    public static final int settings_item_color=0x7f08001d;
    public static final int settings_item_text_color_disable=0x7f08000e;
    public static final int settings_item_text_color_enable=0x7f08000f;
    public static final int settings_text_black=0x7f080010;
    public static final int status_text=0x7f080011;
    public static final int text_recom_intro=0x7f080012;
    public static final int text_recom_name=0x7f080013;
    /**
     * transparent is a resource ID, 0x7f080014, not a color value; used directly as an ARGB int,
     * its bits would give alpha 0x7f instead of the resource's color.
     */
    public static final int transparent=0x7f080014;
    public static final int umeng_fb_color_btn_normal=0x7f080015;
    public static final int umeng_fb_color_btn_pressed=0x7f080016;
    public static final int viewfinder_laser=0x7f080017;
    public static final int viewfinder_mask=0x7f080018;
}
