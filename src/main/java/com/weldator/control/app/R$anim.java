package com.weldator.control.app;

/**
 * Animation IDs share type byte 0x04: 2130968576 is 0x7f040000, and each following entry adds one.
 */
public final class R$anim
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
