/*
 * Integer IDs of attribute resources under type byte 0x01. The fields are not listed in value
 * order, but the 32 constants cover entries 0x00 through 0x1f once each, so no two attributes
 * share an index.
 */
package com.weldator.control.center;

public final class R$attr {
    public static final int content=0x7f010000;
    /**
     * closedInsideHandle is entry 0x03, while openedInsideHandle, declared after it, is 0x02 and
     * insideHandle is 0x01; lookups depend only on the numbers, not on where a field is declared.
     */
    public static final int closedInsideHandle=0x7f010003;
    public static final int openedInsideHandle=0x7f010002;
    public static final int insideHandle=0x7f010001;
    public static final int orientation=0x7f010004;
    public static final int panelHeight=0x7f010011;
    public static final int shadowHeight=0x7f010012;
    public static final int paralaxOffset=0x7f010013;
    public static final int fadeColor=0x7f010014;
    public static final int flingVelocity=0x7f010015;
    public static final int dragView=0x7f010016;
    public static final int overlay=0x7f010017;
    public static final int transitionDrawable=0x7f010018;
    public static final int transitionDrawableLength=0x7f010019;
    public static final int transitionTextColorUp=0x7f01001a;
    public static final int transitionTextColorDown=0x7f01001b;
    public static final int animationDuration=0x7f01001c;
    public static final int idleTimeout=0x7f01001d;
    public static final int decreaseButton=0x7f01001e;
    public static final int increaseButton=0x7f01001f;
    /**
     * showNums 0x7f010010 falls between layout_gravity 0x0f and panelHeight 0x11 by number, though
     * it is declared after increaseButton 0x1f.
     */
    public static final int showNums=0x7f010010;
    public static final int columnCount=0x7f010006;
    public static final int rowCount=0x7f010005;
    public static final int useDefaultMargins=0x7f010007;
    public static final int alignmentMode=0x7f010008;
    public static final int rowOrderPreserved=0x7f010009;
    public static final int columnOrderPreserved=0x7f01000a;
    public static final int layout_row=0x7f01000b;
    public static final int layout_rowSpan=0x7f01000c;
    public static final int layout_column=0x7f01000d;
    public static final int layout_columnSpan=0x7f01000e;
    public static final int layout_gravity=0x7f01000f;
}
