/*
 * Menu resource IDs under type byte 0x0d; capture here is 0x7f0d0000, not R$layout.capture.
 */
package com.weldator.control.center;

public final class R$menu {
    public static final int capture=0x7f0d0000;
    public static final int encode=0x7f0d0001;
    public static final int history=0x7f0d0002;
}
