/*
 * Measures both children to the layout's own size. It places the first at the top padding and the
 * second at getSlidingTop plus slideRange times slideOffset. ViewDragHelper, with a
 * PanelDragCallback, moves the second child. onPanelDragged, onPanelOpened, onPanelCaptured and
 * dispatchStateChanged take the drag's new top and state changes, update slideOffset and notify
 * the listener. onMeasure must run before getSlidingTop or onLayout, since it sets slideableView
 * and slideRange.
 */
package com.weldator.control.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.weldator.control.app.R;

/**
 * Lays its second child over its first; the second slides up from the bottom, where {@link #panelHeight} of it shows
 * while collapsed, until it covers the first.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    /**
     * Converted to pixels with the display density and rounded by +0.5: at density 2.0 it gives
     * 136 px.
     */
    private static final int DEFAULT_PANEL_HEIGHT = 68; // dp

    final ViewDragHelper dragHelper;

    boolean dragDisabled;

    /** Fraction of slideRange, from the expanded position, where the panel may rest; 0 for none. */
    float anchorPoint;

    /**
     * Pixels the second child travels between expanded and collapsed: its measured height minus
     * panelHeight, set in onMeasure. An 800 px child with panelHeight 136 gives 664.
     */
    int slideRange;

    PanelState slideState = PanelState.COLLAPSED;

    /** How far the panel is from its expanded position: 0 expanded, 1 collapsed. */
    float slideOffset = 1f;

    View slideableView;

    boolean isSlidingUp = true;

    int panelHeight;

    private PanelSlideListener panelSlideListener;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingUpPanelLayout);
        panelHeight = ta.getDimensionPixelSize(R.styleable.SlidingUpPanelLayout_panelHeight,
                (int) (DEFAULT_PANEL_HEIGHT * context.getResources().getDisplayMetrics().density + 0.5f));
        ta.recycle();

        // A sensitivity of 0.5 makes the helper's touch slop twice the system value, so a drag
        // starts later.
        dragHelper = ViewDragHelper.create(this, 0.5f, new PanelDragCallback(this));
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        panelSlideListener = listener;
    }

    /**
     * Top of the second child when fully expanded. Sliding up, its bottom rests on the bottom
     * padding: a 1280 px layout with no padding and an 800 px child gives 480.
     */
    int getSlidingTop() {
        return isSlidingUp
                ? getMeasuredHeight() - getPaddingBottom() - slideableView.getMeasuredHeight()
                : getPaddingTop();
    }

    /**
     * slideOffset is the distance from that top as a fraction of slideRange. With newTop 812, top
     * 480 and range 664 it is 0.5. If slideRange is 0, the float division yields Infinity or NaN.
     */
    void onPanelDragged(int newTop) {
        final int topBound = getSlidingTop();
        slideOffset = isSlidingUp
                ? (float) (newTop - topBound) / slideRange
                : (float) (topBound - newTop) / slideRange;
        if (panelSlideListener != null) {
            panelSlideListener.onPanelSlide(slideableView, slideOffset);
        }
    }

    /** An opaque panel that covers the first child hides it. */
    void onPanelOpened() {
        final View main = getChildAt(0);
        // Only an opaque panel whose bounds enclose all of the first child's hides it; a partial
        // cover leaves the first child visible.
        final boolean covered = slideableView.isOpaque()
                && slideableView.getLeft() <= main.getLeft() && slideableView.getRight() >= main.getRight()
                && slideableView.getTop() <= main.getTop() && slideableView.getBottom() >= main.getBottom();
        main.setVisibility(covered ? INVISIBLE : VISIBLE);
    }

    /** Once the panel moves, what it covered shows again. */
    void onPanelCaptured() {
        // Shows the first child again whenever a drag takes the panel, in case onPanelOpened had
        // hidden it.
        getChildAt(0).setVisibility(VISIBLE);
    }

    void dispatchStateChanged(View panel, PanelState previousState) {
        // Only a real change of state is reported.
        if (panelSlideListener != null && previousState != slideState) {
            panelSlideListener.onPanelStateChanged(panel, previousState, slideState);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            // Both children get the full specs and their heights are not added up, because the
            // second overlaps the first.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            ((PanelLayoutParams) child.getLayoutParams()).slideable = i == 1;
        }
        // Needs at least two children; with fewer, getChildAt(1) is null and the next line throws.
        slideableView = getChildAt(1);
        slideRange = slideableView.getMeasuredHeight() - panelHeight;
        // Takes the spec sizes as they are, so the parent should give exact or at-most dimensions.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int slidingTop = getSlidingTop();
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            final PanelLayoutParams lp = (PanelLayoutParams) child.getLayoutParams();
            // Children that do not slide sit at the top padding plus their margin.
            int top = getPaddingTop() + lp.topMargin;
            if (lp.slideable) {
                // With slidingTop 480 and slideRange 664, slideOffset 1 (collapsed) puts the top
                // at 1144, leaving panelHeight 136 px above a 1280 px bottom; slideOffset 0 puts
                // it at 480.
                final int offset = (int) (slideRange * slideOffset);
                top = isSlidingUp ? slidingTop + offset : slidingTop - offset;
            }
            final int left = getPaddingLeft() + lp.leftMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper decides when a move becomes a drag, and from then on takes the touch away
        // from the children.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        dragHelper.processTouchEvent(ev);
        // Returning true keeps the rest of the gesture coming here once the helper owns it.
        return true;
    }

    @Override
    public void computeScroll() {
        // Keeps a released panel settling frame by frame until it comes to rest.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Every child gets PanelLayoutParams, which onMeasure and onLayout cast to without
        // checking.
        return new PanelLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new PanelLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams
                ? new PanelLayoutParams((MarginLayoutParams) p)
                : new PanelLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Params that fail this check are replaced through generateLayoutParams when a child is
        // added.
        return p instanceof PanelLayoutParams && super.checkLayoutParams(p);
    }
}
