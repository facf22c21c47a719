package com.weldator.control.app;

public final class R$xml {
  public static final int device_admin = 2131034112;
  public static final int lock_screen_admin = 2131034113;
  public static final int preferences = 2131034114;
}
