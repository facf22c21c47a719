package com.weldator.control.app;

/**
 * Attribute IDs occupy 0x7f01xxxx, with content as entry zero at 2130771968. Their values do not
 * follow the alphabetical field order, so never derive one ID from a neighbour's position in this
 * list.
 */
public final class R$attr
{
  public static final int alignmentMode = 2130771976;
  public static final int animationDuration = 2130771996;
  public static final int closedInsideHandle = 2130771971;
  public static final int columnCount = 2130771974;
  public static final int columnOrderPreserved = 2130771978;
  /**
   * This is not the same resource as R$id.content, which has another value. Java sees both as
   * plain ints, so swapping them still compiles.
   */
  public static final int content = 2130771968;
  public static final int decreaseButton = 2130771998;
  public static final int dragView = 2130771990;
  public static final int fadeColor = 2130771988;
  public static final int flingVelocity = 2130771989;
  public static final int idleTimeout = 2130771997;
  public static final int increaseButton = 2130771999;
  public static final int insideHandle = 2130771969;
  public static final int layout_column = 2130771981;
  public static final int layout_columnSpan = 2130771982;
  public static final int layout_gravity = 2130771983;
  public static final int layout_row = 2130771979;
  public static final int layout_rowSpan = 2130771980;
  public static final int openedInsideHandle = 2130771970;
  public static final int orientation = 2130771972;
  public static final int overlay = 2130771991;
  public static final int panelHeight = 2130771985;
  public static final int paralaxOffset = 2130771987;
  public static final int rowCount = 2130771973;
  public static final int rowOrderPreserved = 2130771977;
  public static final int shadowHeight = 2130771986;
  public static final int showNums = 2130771984;
  public static final int transitionDrawable = 2130771992;
  public static final int transitionDrawableLength = 2130771993;
  public static final int transitionTextColorDown = 2130771995;
  public static final int transitionTextColorUp = 2130771994;
  public static final int useDefaultMargins = 2130771975;
}
