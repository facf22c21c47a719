package com.weldator.control.app;

/**
 * Dimension IDs start at 0x7f0a0000. control_panel_content_width and
 * control_panel_music_progress_width sit at 0x0c and 0x0d, after text_size at 0x0b.
 */
public final class R$dimen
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
