/*
 * Raw resource IDs under type byte 0x06; beep is entry 0, 0x7f060000.
 */
package com.weldator.control.center;

public final class R$raw {
    public static final int beep=0x7f060000;
    public static final int sound_screenshot=0x7f060001;
}
