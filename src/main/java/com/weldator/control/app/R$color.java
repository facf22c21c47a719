package com.weldator.control.app;

/**
 * Color IDs begin at 0x7f080000 (2131230720). Entries 0x19 to 0x1d, such as
 * control_panel_textcolor_off at 2131230745, come after viewfinder_mask at 0x18 rather than next
 * to their alphabetical neighbours.
 */
public final class R$color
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
