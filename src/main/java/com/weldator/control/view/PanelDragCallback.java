/*
 * Lets a sliding panel be dragged through ViewDragHelper. The callbacks decide which child may be
 * grabbed, keep its top within slideRange pixels, pick where it settles on release, and map the
 * resting offset to a PanelState. Every callback reads or writes fields of the shared
 * SlidingUpPanelLayout. A drag runs through capture, clamping and position updates, then release,
 * and ends with the idle state change.
 */
package com.weldator.control.view;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

class PanelDragCallback extends ViewDragHelper.Callback {
    final SlidingUpPanelLayout panel;

    PanelDragCallback(SlidingUpPanelLayout panel) {
        this.panel = panel;
    }

    @Override public boolean tryCaptureView(View child, int pointerId) {
        // A disabled panel refuses every capture. Otherwise the child's params must be
        // PanelLayoutParams, and only a child marked slideable can be grabbed.
        if (panel.dragDisabled) return false;

        return ((PanelLayoutParams) child.getLayoutParams()).slideable;
    }

    @Override public void onViewDragStateChanged(int state) {
        final int anchorDistance = (int) (panel.anchorPoint * panel.slideRange);

        // The state is worked out again only when the helper goes idle. An offset of exactly 0
        // means EXPANDED, and an offset equal to the truncated anchor distance over slideRange
        // means ANCHORED; for example, anchorPoint 0.5 with slideRange 301 gives 150/301. With
        // anchorPoint 0, the first branch always wins.
        if (state == ViewDragHelper.STATE_IDLE) {
            final PanelState pre = panel.slideState;
            
            if (panel.slideOffset == 0) {
            	if (panel.slideState != PanelState.EXPANDED) {
            		panel.onPanelOpened();
            		panel.slideState = PanelState.EXPANDED;
            	}
            } else if (panel.slideOffset == (float) anchorDistance / panel.slideRange) {
            	if (panel.slideState != PanelState.ANCHORED) {
            		panel.onPanelOpened();
            		panel.slideState = PanelState.ANCHORED;
            	}
            } else {
            	if (panel.slideState != PanelState.COLLAPSED) {
            		panel.slideState = PanelState.COLLAPSED;
            	}
            }
            
            // This fires on every idle, even when the state did not change, and passes the state
            // held before this settle.
            panel.dispatchStateChanged(panel.slideableView, pre);
        }
    }

    @Override public void onViewCaptured(View capturedChild, int activePointerId) {
        panel.onPanelCaptured();
    }

    @Override public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        panel.onPanelDragged(top);
        panel.invalidate();
    }

    @Override public void onViewReleased(View releasedChild, float xvel, float yvel) {
        int top = panel.isSlidingUp
                ? panel.getSlidingTop()
                : panel.getSlidingTop()
                        - panel.slideRange;

        // Both forms of anchorOffset reduce to the truncated anchor distance over slideRange. For
        // example, anchorPoint 0.4 and slideRange 1000 put the midpoint at 0.7. At rest, offset
        // 0.75 adds 1000, 0.5 adds 400, and 0.1 adds nothing. An upward fling also adds nothing.
        if (panel.anchorPoint != 0) {
            final float anchorOffset = panel.isSlidingUp
                    ? (float) (int) (panel.anchorPoint * panel.slideRange) / panel.slideRange
                    : (float) (panel.panelHeight - (panel.panelHeight - (int) (panel.anchorPoint * panel.slideRange)))
                            / panel.slideRange;
            if (yvel > 0 || (yvel == 0 && panel.slideOffset >= (anchorOffset + 1) / 2)) {
            	top += panel.slideRange;
            } else if (yvel == 0
                    && panel.slideOffset < (anchorOffset + 1) / 2
                    && panel.slideOffset >= anchorOffset / 2) {
            	top = (int) (top + panel.slideRange * panel.anchorPoint);
            }
        } else {
            // Without an anchor, a downward fling or a rest past half the travel settles at the
            // far end, and everything else returns to the start.
            top += yvel > 0
                        ? panel.slideRange
                        : yvel == 0
                            ? panel.slideOffset > 0.5f
                                ? panel.slideRange
                                : 0
                            : 0;
        }

        panel.dragHelper.settleCapturedViewAt(releasedChild.getLeft(), top);
        panel.invalidate();
    }

    @Override public int getViewVerticalDragRange(View child) {
        return panel.slideRange;
    }

    @Override public int clampViewPositionVertical(View child, int top, int dy) {
        // Sliding up allows tops from getSlidingTop() to slideRange pixels below it. Otherwise
        // tops run from slideRange above the top padding down to the top padding.
        final int minTop = panel.isSlidingUp
                ? panel.getSlidingTop()
                : panel.getPaddingTop()
                        - panel.slideRange;
        final int maxTop = panel.isSlidingUp
                ? panel.getSlidingTop() + panel.slideRange
                : panel.getPaddingTop();

        return Math.min(Math.max(top, minTop), maxTop);
    }
}
