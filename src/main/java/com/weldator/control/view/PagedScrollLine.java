/*
 * Shared base for the panel's paged lines. The constructor reads showNums (default 5) and inflates
 * the subclass's layout as the only child. onMeasure sizes every item to a showNums-th of the
 * width. fling and onTouchEvent snap the scroll to whole pages of the view's width. The change
 * receiver is live only between attach and detach, and subclasses rebuild their items in
 * refreshItems.
 */
package com.weldator.control.view;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.weldator.control.app.R;

/**
 * A line of the panel: items showNums to a page in a LinearLayout, scrolled sideways a page at a
 * time, laid out again when its arrangement screen broadcasts a change.
 */
abstract class PagedScrollLine extends HorizontalScrollView {

    /**
     * Items per page, from the ScrollPanel showNums attribute; it must not be 0, because onMeasure
     * divides by it.
     */
    final int showNums;
    final LinearLayout line;
    private final IntentFilter changeFilter;
    private final LineChangeReceiver changeReceiver = new LineChangeReceiver(this);
    /**
     * Set by fling during super.onTouchEvent, so that onTouchEvent can tell a fling release from a
     * slow one.
     */
    private boolean flung;

    PagedScrollLine(Context context, AttributeSet attrs, int lineLayout, String changedAction, String relayoutAction) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollPanel);
        showNums = a.getInt(R.styleable.ScrollPanel_showNums, 5);
        a.recycle();
        setHorizontalScrollBarEnabled(false);
        line = (LinearLayout) View.inflate(context, lineLayout, null);
        addView(line);
        // One filter holds both actions, so either one makes the line refresh.
        changeFilter = new IntentFilter(changedAction);
        changeFilter.addAction(relayoutAction);
    }

    /**
     * Lays the line out again from the saved items and goes back to the saved scroll offset.
     */
    public abstract void refreshItems();

    public void hide(boolean animate) {
        if (animate) {
            AlphaAnimation fade = new AlphaAnimation(1.0f, 0.0f);
            fade.setDuration(300);
            startAnimation(fade);
        }
        // INVISIBLE, not GONE, keeps the line's space so that the layout around it does not shift.
        // A parent still draws a child with a running animation, so the fade plays out before the
        // line disappears.
        setVisibility(View.INVISIBLE);
    }

    public void show(boolean animate) {
        // Made visible before the fade starts, so the fade-in is drawn from its first frame.
        setVisibility(View.VISIBLE);
        if (animate) {
            AlphaAnimation fade = new AlphaAnimation(0.0f, 1.0f);
            fade.setDuration(300);
            startAnimation(fade);
        }
    }

    /**
     * Each item takes a showNums-th of the line's width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Widths are written into the items' params before super measures, so the LinearLayout
        // uses them. For example, a 720 px spec with 20 px padding on each side leaves 680, so
        // with showNums 5 each item is 136 px. Integer division drops any remainder.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < line.getChildCount(); i++) {
            line.getChildAt(i).getLayoutParams().width = width / showNums;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void fling(int velocityX) {
        flung = true;
        int page = getWidth();
        // Guards the division before the first layout, when the width is still 0.
        if (page > 0) {
            // Replaces the default fling. The target is the start of the current page, or of the
            // next one for a positive velocityX. With width 720, scrollX 1000 and velocityX 500,
            // the target is (1000 / 720 + 1) * 720 = 1440; smoothScrollTo keeps it within the
            // content.
            smoothScrollTo((getScrollX() / page + (velocityX > 0 ? 1 : 0)) * page, 0);
        }
    }

    /**
     * A slow release comes to rest on the nearest page.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Cleared before the superclass runs, since its release handling may call fling and set
        // the flag again.
        flung = false;
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        int page = getWidth();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flung && page > 0) {
            // Rounds to the nearest page. With width 720 and scrollX 1000, (1000 + 360) / 720 = 1,
            // so the target is 720; with scrollX 1100 it is 2, so 1440.
            smoothScrollTo((getScrollX() + page / 2) / page * page, 0);
        }
        return handled;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered here and unregistered on detach, so a line whose window has gone receives no
        // more broadcasts.
        getContext().registerReceiver(changeReceiver, changeFilter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getContext().unregisterReceiver(changeReceiver);
    }
}
