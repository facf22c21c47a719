/*
 * Integer IDs of dimension resources under type byte 0x0a; the 14 constants cover entries 0x00 to
 * 0x0d once each, with text_size at 0x0b.
 */
package com.weldator.control.center;

public final class R$dimen {
    public static final int about_text_app_name_size=0x7f0a0000;
    public static final int about_version_layout_margin_bottom=0x7f0a0001;
    public static final int bottom_line_item_icon_size=0x7f0a0002;
    /**
     * control_panel_content_width 0x0c and control_panel_music_progress_width 0x0d are numbered
     * after text_size 0x0b, even though they are listed earlier.
     */
    public static final int control_panel_content_width=0x7f0a000c;
    public static final int control_panel_icon_w=0x7f0a0003;
    public static final int control_panel_music_progress_width=0x7f0a000d;
    public static final int controlpanel_height=0x7f0a0004;
    public static final int default_gap=0x7f0a0005;
    public static final int half_padding=0x7f0a0006;
    public static final int music_name_margin_bottom=0x7f0a0007;
    public static final int settings_dialog_top=0x7f0a0008;
    public static final int settings_item_height=0x7f0a0009;
    public static final int standard_padding=0x7f0a000a;
    public static final int text_size=0x7f0a000b;
}
