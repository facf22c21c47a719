/*
 * Keeps one view per toggle id in items and that view's icon in icons. getItem creates them on
 * first request and reuses them after that, so the same icon views stay bound while toggles are
 * shown, hidden or reordered. refreshItems moves the cached views for the shown ids into the line
 * in saved order and always adds the add button last.
 */
package com.weldator.control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldator.activity.ToggleDbHelper;
import com.weldator.control.ControlPanel;
import com.weldator.control.app.R;

import java.util.ArrayList;

/**
 * The panel's first line: the shown toggles in their saved order, then the add button, showNums
 * to a page, scrolled sideways a page at a time. Every toggle's icon view exists from the start,
 * shown or not, so the panel can bind all of them once.
 */
public class ScrollFirstLine extends PagedScrollLine {

    /**
     * The add button's id in items and icons; getItem gives it an image only if toggleItems has a
     * row at that index.
     */
    static final int ADD_BUTTON = 100;

    /**
     * Keyed by toggle id. items holds the view that goes into the line (the whole clear layout for
     * 3, otherwise the icon itself), and icons holds the ImageView within it.
     */
    private final SparseArray<View> items = new SparseArray<View>();
    private final SparseArray<ImageView> icons = new SparseArray<ImageView>();
    private TextView clearLabel;
    private ControlPanel slidingPanel;

    public ScrollFirstLine(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.control_first_line, "com.weldator.control.ACTION_FIRST_TOGGLES_CHANGED",
                "com.weldator.control.ACTION_RELYOUT_FIRST_TOGGLES");
        refreshItems();
    }

    public void setSlidingPanel(ControlPanel panel) {
        slidingPanel = panel;
    }

    /**
     * The icon of toggle n (a row of ToggleDbHelper.toggleItems), or of the add button for 100.
     */
    public ImageView getIconView(int n) {
        // Called for its side effect: it builds the item, and with it the icon, if they do not
        // exist yet.
        getItem(n);
        return icons.get(n);
    }

    /**
     * Only the clear toggle (3) has a label: the memory percent.
     */
    public TextView getLabelView(int n) {
        // getItem runs first so that clearLabel exists whenever n is 3; any other id gets null.
        getItem(n);
        return n == 3 ? clearLabel : null;
    }

    private View getItem(int n) {
        View item = items.get(n);
        if (item != null) {
            return item;
        }
        ImageView icon;
        // Toggle 3 uses its own layout with an icon and a text label. Every other id is a bare
        // ImageView with its image centred.
        if (n == 3) {
            item = View.inflate(getContext(), R.layout.control_clear_item, null);
            icon = (ImageView) item.findViewById(R.id.cp_clear_image);
            clearLabel = (TextView) item.findViewById(R.id.cp_clear_text);
        } else {
            icon = new ImageView(getContext());
            icon.setScaleType(ImageView.ScaleType.CENTER);
            // Ids past the end of toggleItems get no image here.
            if (n < ToggleDbHelper.toggleItems.length) {
                icon.setImageResource(ToggleDbHelper.toggleItems[n][1]);
            }
            item = icon;
        }
        items.put(n, item);
        icons.put(n, icon);
        return item;
    }

    /**
     * Lays the line out again from the saved toggles and goes back to the saved scroll offset.
     */
    public void refreshItems() {
        line.removeAllViews();
        ArrayList<Integer> shown = ToggleDbHelper.getInstance(getContext()).getShownIds();
        for (int i = 0; i < shown.size(); i++) {
            // getItem returns the cached view, so a refresh moves existing views rather than
            // creating new ones.
            addItem(getItem(shown.get(i)));
        }
        addItem(getItem(ADD_BUTTON));
        scrollTo(ToggleDbHelper.getInstance(getContext()).getScrollOffset(), 0);
    }

    private void addItem(View item) {
        // addView throws IllegalStateException for a view that still has a parent. If an id
        // appears twice in the shown list, its single view is detached and ends up at the later
        // position.
        if (item.getParent() != null) {
            ((ViewGroup) item.getParent()).removeView(item);
        }
        // Width 0 is only a starting value; PagedScrollLine.onMeasure sets each item's real width.
        line.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
