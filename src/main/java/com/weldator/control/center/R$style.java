/*
 * Gives fixed int identifiers to seven style resources, numbered 2131492864 to 2131492870 in name
 * order, for Android calls that take a theme or style ID.
 */
package com.weldator.control.center;

public final class R$style {
    public static final int CaptureTheme = 2131492864;
    public static final int DialogLocate = 2131492865;
    public static final int ResultButton = 2131492866;
    public static final int ShareButton = 2131492867;
    public static final int Theme_AppStartLoadTranslucent = 2131492868;
    public static final int Theme_Dialog_Common = 2131492869;
    public static final int Transparent = 2131492870;
}
