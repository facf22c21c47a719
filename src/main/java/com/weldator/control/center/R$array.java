/*
 * Integer IDs of array resources under type byte 0x07; country_codes 0x7f070001 is entry 1 of that
 * type.
 */
package com.weldator.control.center;

public final class R$array {
    public static final int config_Email=0x7f070000;
    public static final int country_codes=0x7f070001;
    public static final int preferences_front_light_options=0x7f070002;
    public static final int preferences_front_light_values=0x7f070003;
}
