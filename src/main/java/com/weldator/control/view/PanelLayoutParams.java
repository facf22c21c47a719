/*
 * Per-child layout settings for the sliding panel. Children default to filling the parent. The
 * slideable flag is what the drag callback checks before letting a child be captured.
 */
package com.weldator.control.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class PanelLayoutParams extends ViewGroup.MarginLayoutParams {

    private static final int[] LAYOUT_ATTRS = new int[] {
        android.R.attr.layout_weight
    };


    /**
     * Set on the one child that may be dragged, and checked in tryCaptureView.
     */
    boolean slideable;

    boolean dimmed;

    public PanelLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }

    public PanelLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public PanelLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public PanelLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);

        final TypedArray ta = c.obtainStyledAttributes(attrs, LAYOUT_ATTRS);
        ta.recycle();
    }
}
