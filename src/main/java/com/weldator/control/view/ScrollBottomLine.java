/*
 * Builds one item per entry of AppVisibilityDb's show list and tags each item with its app key for
 * AppLaunchClickListener, which calls closePanel after a launch. refreshItems re-applies the
 * remembered background and icon-colour choices, because newly built items start without them.
 * closePanel does nothing until setSlidingPanel has been called.
 */
package com.weldator.control.view;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weldator.activity.AppVisibilityDb;
import com.weldator.control.ControlPanel;
import com.weldator.control.app.R;

import java.util.ArrayList;

/**
 * The panel's bottom line: the shown apps in their saved order, showNums to a page, scrolled
 * sideways a page at a time. A tap launches the app and closes the panel.
 */
public class ScrollBottomLine extends PagedScrollLine {

    private ControlPanel slidingPanel;
    /**
     * Remembered so that items built by a later refresh get the same look. The background starts
     * as iOS style and the icons start grey.
     */
    private boolean iosStyle = true;
    private boolean colorIcons;

    public ScrollBottomLine(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.control_bottom_line, "com.weldator.control.ACTION_BOTTOM_BOTTONS_CHANGED",
                "com.weldator.control.ACTION_RELYOUT_BOTTOM_BOTTONS");
        // Runs in the constructor, after the superclass has inflated line, so the items exist
        // before the first layout.
        refreshItems();
    }

    public void setSlidingPanel(ControlPanel panel) {
        slidingPanel = panel;
    }

    final void closePanel() {
        if (slidingPanel != null) {
            slidingPanel.closePanel(false);
        }
    }

    /**
     * Lays the line out again from the saved apps and goes back to the saved scroll offset.
     */
    public void refreshItems() {
        line.removeAllViews();
        AppVisibilityDb db = AppVisibilityDb.getInstance(getContext());
        ArrayList<String> apps = db.getShowList();
        for (int i = 0; i < apps.size(); i++) {
            View item = View.inflate(getContext(), R.layout.control_bottom_item, null);
            ((ImageView) item.findViewById(R.id.cp_app_icon)).setImageDrawable(db.getIcon(apps.get(i)));
            item.setTag(apps.get(i));
            item.setOnClickListener(new AppLaunchClickListener(this));
            // Width 0 is only a starting value; PagedScrollLine.onMeasure sets each item's real
            // width.
            line.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        applyIosStyle(iosStyle);
        setColorIconStyle(colorIcons);
        scrollTo(db.getScrollOffset(), 0);
    }

    public void applyIosStyle(boolean ios) {
        iosStyle = ios;
        for (int i = 0; i < line.getChildCount(); i++) {
            // Each item's layout holds its own cp_image_bg, so every child is restyled in turn.
            line.getChildAt(i).findViewById(R.id.cp_image_bg)
                    .setBackgroundResource(ios ? R.drawable.cp_btn_bottom_ios : R.drawable.cp_btn_bottom);
        }
    }

    /**
     * Colour icons as the apps draw them, or grey ones.
     */
    public void setColorIconStyle(boolean color) {
        colorIcons = color;
        // One greyscale matrix (saturation 0) serves every icon in the loop.
        ColorMatrix grey = new ColorMatrix();
        grey.setSaturation(0);
        for (int i = 0; i < line.getChildCount(); i++) {
            ImageView icon = (ImageView) line.getChildAt(i).findViewById(R.id.cp_app_icon);
            // Setting null clears any earlier filter, so the icons show their own colours again.
            icon.setColorFilter(color ? null : new ColorMatrixColorFilter(grey));
        }
    }
}
