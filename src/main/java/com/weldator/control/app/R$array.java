package com.weldator.control.app;

/**
 * Array IDs start at 0x7f070000, which is 2131165184 in decimal.
 */
public final class R$array
{
  public static final int config_Email = 2131165184;
  public static final int country_codes = 2131165185;
  public static final int preferences_front_light_options = 2131165186;
  public static final int preferences_front_light_values = 2131165187;
}
