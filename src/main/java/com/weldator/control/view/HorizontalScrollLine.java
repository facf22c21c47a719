/*
 * A HorizontalScrollView whose only addition is refreshLayout, which forces an immediate measure
 * and layout of its single child after that child has been refilled.
 */
package com.weldator.control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * The horizontal strip of shown items on the arrangement screens. Its one child is the
 * LinearLayout scrollview_content, which the screens empty and re-fill.
 */
public class HorizontalScrollLine extends HorizontalScrollView {

    public HorizontalScrollLine(Context context) {
        super(context);
    }

    public HorizontalScrollLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measures and lays out the re-filled content at once, so a scrollTo that follows is clamped
     * to the new width rather than the old one, then asks for a full layout pass.
     */
    public void refreshLayout() {
        // Nothing to size before the content view is added.
        if (getChildCount() == 0) {
            return;
        }
        View content = getChildAt(0);
        // Once the scroll view has a height, the child may be at most that tall. Before the first
        // layout the height is 0, so the child is measured unbounded. The width spec is always
        // unbounded, since the content scrolls sideways.
        int heightSpec = (getHeight() > 0)
                ? MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        content.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightSpec);
        // Keeps the child's left and top and only resizes it, so its new width takes effect before
        // the next pass.
        content.layout(content.getLeft(), content.getTop(),
                content.getLeft() + content.getMeasuredWidth(),
                content.getTop() + content.getMeasuredHeight());
        requestLayout();
        invalidate();
    }
}
