/*
 * Holds fixed int identifiers for three XML resources, 2131034112 to 2131034114, in name order.
 */
package com.weldator.control.center;

public final class R$xml {
    public static final int device_admin = 2131034112;
    public static final int lock_screen_admin = 2131034113;
    public static final int preferences = 2131034114;
}
