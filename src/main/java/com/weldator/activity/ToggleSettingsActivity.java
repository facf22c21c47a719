/*
 * Lets the user move toggles, identified by int ids, between a horizontal strip of shown toggles
 * and a grid of hidden ones by dragging. ToggleDbHelper supplies both id lists and saves them.
 * onCreate sets drag listeners on the strip, the hide frame and the main layout, then builds the
 * strip with reloadToggles(true). hideToggle and showToggle move one id and call refresh, which
 * rebuilds, broadcasts a change and saves. layoutToggles only reorders views that are already
 * built.
 */
package com.weldator.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldator.control.app.R;
import com.weldator.control.view.HorizontalScrollLine;
import com.weldator.util.QuoteFetcher;

import java.util.ArrayList;
import java.util.Hashtable;

public class ToggleSettingsActivity extends Activity {

    /**
     * Static, so the hint toast shows only on the first onCreate in the process.
     */
    private static boolean firstRun = true;
    private ToggleDbHelper toggleManager;
    private HorizontalScrollLine toggleScrollView;
    private LinearLayout scrollContent;
    private RelativeLayout mainLayout;
    private TextView promptText;
    private GridView toggleGrid;
    private ImageView backButton;
    private FrameLayout toggleFrame;

    ArrayList<Integer> hiddenToggles;
    private ArrayList<Integer> visibleToggles;
    /**
     * Maps each id to its strip view. reloadToggles fills it and layoutToggles reads it.
     */
    private Hashtable<Integer, View> viewCache;
    ToggleGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toggle_settings_layout);
        toggleScrollView = (HorizontalScrollLine) findViewById(R.id.show_toggles_scrollview);
        scrollContent = (LinearLayout) findViewById(R.id.scrollview_content);

        backButton = (ImageView) findViewById(R.id.controls_center_back);
        backButton.setOnClickListener(new ToggleBackClickListener(this));
        toggleFrame = (FrameLayout) findViewById(R.id.hide_toggles_frame);
        toggleFrame.setOnDragListener(new HideToggleDropListener(this));

        toggleManager = ToggleDbHelper.getInstance(this);
        visibleToggles = toggleManager.getShownIds();
        hiddenToggles = toggleManager.getHiddenIds();

        viewCache = new Hashtable<Integer, View>();

        toggleGrid = (GridView) findViewById(R.id.hide_toggle_gridview);
        adapter = new ToggleGridAdapter(this, this);
        toggleGrid.setAdapter(adapter);
        // The grid uses four columns when the locale check holds. Otherwise the layout's own
        // column count applies.
        if (QuoteFetcher.isChinaLocale(this)) {
            toggleGrid.setNumColumns(4);
        }

        toggleScrollView.setOnDragListener(new ShowToggleDropListener(this));

        promptText = (TextView) findViewById(R.id.prompt_text);
        mainLayout = (RelativeLayout) findViewById(R.id.main_layout);
        mainLayout.setOnDragListener(new ToggleRefreshDragListener(this)); // draglistener
        reloadToggles(true);
        if (firstRun) {
            // Display toast
            firstRun = false;
            LayoutInflater inflater = getLayoutInflater();
            View toastLayout = inflater.inflate(R.layout.toast_layout, null);
            Toast toast = new Toast(getApplicationContext());
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(toastLayout);
            toast.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Stored so reloadToggles(true) can restore the position on the next visit.
        toggleManager.setScrollOffset(toggleScrollView.getScrollX());
        this.sendBroadcast(new Intent("com.weldator.control.ACTION_RELYOUT_FIRST_TOGGLES"));
        super.onBackPressed();
    }
    
    /**
     * Tags the view with its ToggleItemView holder, so code that holds only the view can reach the
     * holder through getTag.
     */
    final View createToggleView(int toggleId, boolean hide) {
        ToggleItemView holder = new ToggleItemView(this, toggleId, hide);
        holder.getItemView().setTag(holder);
        return holder.getItemView();
    }

    public void refresh() {
        reloadToggles(false);
    }

    /**
     * Rebuilds the strip from visibleToggles and drops each shown id from hiddenToggles. For
     * example, shown [3,5] with hidden [5,8] leaves hidden as [8]. The prompt appears only when
     * nothing is hidden. With init the saved offset is restored; otherwise the offset is stored
     * and a change broadcast is sent. save runs in both cases.
     */
    public void reloadToggles(boolean init) {
        scrollContent.removeAllViews();
        viewCache.clear();
        for (int i = 0; i < visibleToggles.size(); i++) {
            int toggleId = visibleToggles.get(i);
            if (hiddenToggles.contains(toggleId)) {
                // The Integer cast selects remove(Object). Without it, remove(int) would treat the
                // id as an index: id 5 in [5,8] would target index 5 and throw.
                hiddenToggles.remove((Integer) toggleId);
            }
            View view = createToggleView(visibleToggles.get(i), false);
            if (view != null) {
                scrollContent.addView(view);
                viewCache.put(visibleToggles.get(i), view);
            }
        }

        toggleScrollView.refreshLayout();
        int visibility = (hiddenToggles.size() == 0) ? View.VISIBLE : View.GONE;
        promptText.setVisibility(visibility);
        if (init) {
            try {
                toggleScrollView.scrollTo(toggleManager.getScrollOffset(),
                        toggleScrollView.getScrollY());
            } catch (Exception e) {
            }
        } else {
            toggleManager.setScrollOffset(toggleScrollView.getScrollX());
            this.sendBroadcast(new Intent("com.weldator.control.ACTION_FIRST_TOGGLES_CHANGED"));
        }
        toggleManager.save();
    }

    /**
     * Reorders the strip using cached views. An id without a cached view gets a new view, built in
     * hide mode only at index selectIndex. New views are not cached, and nothing is saved or
     * broadcast.
     */
    public void layoutToggles(int selectIndex) {
        scrollContent.removeAllViews();
        for (int i = 0; i < visibleToggles.size(); i++) {
            View view = viewCache.get(visibleToggles.get(i));
            if (view != null) {
                scrollContent.addView(view);
                continue;
            }
            boolean hide = (i == selectIndex);
            view = createToggleView(visibleToggles.get(i), hide);
            if (view != null) {
                scrollContent.addView(view);
            }
        }

        toggleScrollView.refreshLayout();
    }

    /**
     * Puts a shown id at the front of hiddenToggles, adding it only once, and rebuilds through
     * refresh. An id that is not shown changes nothing, but the adapter is still invalidated.
     */
    public void hideToggle(int toggleId) {
        if (visibleToggles.contains(toggleId)) {
            if (!hiddenToggles.contains(toggleId)) {
                hiddenToggles.add(0, toggleId);
            }

            // The cast is needed here too, so the id is removed as a value and not as an index.
            visibleToggles.remove((Integer) toggleId);
            refresh();
        }
        adapter.notifyDataSetInvalidated();
    }

    /**
     * Appends a hidden id to visibleToggles. refresh runs even when the id was not hidden.
     */
    public void showToggle(int toggleId) {
        if (hiddenToggles.contains(toggleId)) {
            hiddenToggles.remove((Integer) toggleId);
            if (!visibleToggles.contains(toggleId)) {
                visibleToggles.add(toggleId);
            }
            adapter.notifyDataSetInvalidated();
        }
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves the lists once more when the screen is destroyed.
        toggleManager.save();
    }
}
