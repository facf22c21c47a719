/*
 * Defines attribute-identifier arrays for custom views, plus index constants that locate each
 * attribute within its array. Code passes an array to obtainStyledAttributes and reads the
 * returned TypedArray at the matching index. Each index must therefore equal the attribute's
 * position in the array, not its alphabetical rank. The package's own attribute IDs run from
 * 2130771968 to 2130771999, split across the arrays in order.
 */
package com.weldator.control.center;

public final class R$styleable {
    /**
     * ControlPanel_content = 0 reads 2130771968, and closedInsideHandle = 3 reads 2130771971. The
     * final modifier fixes only the array reference; its elements can still be reassigned.
     */
    public static final int[] ControlPanel = new int[]{2130771968, 2130771969, 2130771970, 2130771971};
    public static final int ControlPanel_closedInsideHandle = 3;
    public static final int ControlPanel_content = 0;
    public static final int ControlPanel_insideHandle = 1;
    public static final int ControlPanel_openedInsideHandle = 2;
    /**
     * This array holds seven attributes, 2130771972 to 2130771978. orientation = 0 reads the first
     * entry and columnOrderPreserved = 6 reads the last.
     */
    public static final int[] GridLayout = new int[]{2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978};
    public static final int GridLayout_alignmentMode = 4;
    public static final int GridLayout_columnCount = 2;
    public static final int GridLayout_columnOrderPreserved = 6;
    /**
     * Slots 0 to 6 hold 16842996 to 16843002 and match the android_layout_ index names. Slots 7 to
     * 11 hold the package's own attributes, so layout_gravity = 11 reads 2130771983.
     */
    public static final int[] GridLayout_Layout = new int[]{16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983};
    public static final int GridLayout_Layout_android_layout_height = 1;
    public static final int GridLayout_Layout_android_layout_margin = 2;
    public static final int GridLayout_Layout_android_layout_marginBottom = 6;
    public static final int GridLayout_Layout_android_layout_marginLeft = 3;
    public static final int GridLayout_Layout_android_layout_marginRight = 5;
    public static final int GridLayout_Layout_android_layout_marginTop = 4;
    public static final int GridLayout_Layout_android_layout_width = 0;
    public static final int GridLayout_Layout_layout_column = 9;
    public static final int GridLayout_Layout_layout_columnSpan = 10;
    public static final int GridLayout_Layout_layout_gravity = 11;
    public static final int GridLayout_Layout_layout_row = 7;
    public static final int GridLayout_Layout_layout_rowSpan = 8;
    public static final int GridLayout_orientation = 0;
    public static final int GridLayout_rowCount = 1;
    public static final int GridLayout_rowOrderPreserved = 5;
    public static final int GridLayout_useDefaultMargins = 3;
    public static final int[] ScrollPanel = new int[]{2130771984};
    public static final int ScrollPanel_showNums = 0;
    /**
     * This array covers 2130771985 to 2130771991. panelHeight = 0 and overlay = 6 mark its two
     * ends.
     */
    public static final int[] SlidingUpPanelLayout = new int[]{2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991};
    public static final int SlidingUpPanelLayout_dragView = 5;
    public static final int SlidingUpPanelLayout_fadeColor = 3;
    public static final int SlidingUpPanelLayout_flingVelocity = 4;
    public static final int SlidingUpPanelLayout_overlay = 6;
    public static final int SlidingUpPanelLayout_panelHeight = 0;
    public static final int SlidingUpPanelLayout_paralaxOffset = 2;
    public static final int SlidingUpPanelLayout_shadowHeight = 1;
    public static final int[] SmoothButton = new int[]{2130771992, 2130771993, 2130771994, 2130771995};
    public static final int SmoothButton_transitionDrawable = 0;
    public static final int SmoothButton_transitionDrawableLength = 1;
    public static final int SmoothButton_transitionTextColorDown = 3;
    public static final int SmoothButton_transitionTextColorUp = 2;
    public static final int[] Switcher = new int[]{2130771996, 2130771997, 2130771998, 2130771999};
    public static final int Switcher_animationDuration = 0;
    public static final int Switcher_decreaseButton = 2;
    public static final int Switcher_idleTimeout = 1;
    public static final int Switcher_increaseButton = 3;
}
