/*
 * Lets the user move app components between a horizontal strip of shown items and a grid of hidden
 * items by dragging. onCreate takes the show and hide lists from the AppVisibilityDb singleton,
 * sets drag listeners on the strip, the hide frame and the whole layout, and then builds the strip
 * with reloadApps(true). hideApp and showApp move one component between the lists and call
 * refresh, which rebuilds the strip, broadcasts a change and calls syncAndSave. layoutApps only
 * reorders views that are already built.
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

import java.util.ArrayList;
import java.util.Hashtable;

public class AppSettingsActivity extends Activity {

    /**
     * Static, so the hint toast appears only on the first onCreate in the process and not on later
     * visits.
     */
    private static boolean firstRun = true;
    private AppVisibilityDb appManager;
    private HorizontalScrollLine showAppScrollView;
    private LinearLayout scrollContent;
    private RelativeLayout mainLayout;
    private TextView promptText;
    private GridView hideAppGrid;
    private ImageView backButton;
    private FrameLayout hideAppFrame;

    /**
     * After every reloadApps this list holds no component that is also in visibleApps.
     */
    ArrayList<String> hiddenApps;
    private ArrayList<String> visibleApps;
    /**
     * Maps each component in visibleApps to the strip view that the last reloadApps built for it.
     * layoutApps reuses these views.
     */
    private Hashtable<String, View> viewCache;
    AppSettingsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_settings_layout);
        showAppScrollView = (HorizontalScrollLine) findViewById(R.id.show_app_scrollview);
        scrollContent = (LinearLayout) findViewById(R.id.scrollview_content);

        backButton = (ImageView) findViewById(R.id.controls_center_back);
        backButton.setOnClickListener(new AppSettingsBackListener(this));
        hideAppFrame = (FrameLayout) findViewById(R.id.hide_app_frame);
        hideAppFrame.setOnDragListener(new HideAppDropListener(this));

        appManager = AppVisibilityDb.getInstance(this);
        visibleApps = appManager.getShowList();
        hiddenApps = appManager.getHideList();

        viewCache = new Hashtable<String, View>();

        hideAppGrid = (GridView) findViewById(R.id.hide_app_gridview);
        adapter = new AppSettingsAdapter(this, this);
        hideAppGrid.setAdapter(adapter);

        showAppScrollView.setOnDragListener(new ShowAppDropListener(this));

        promptText = (TextView) findViewById(R.id.prompt_text);
        mainLayout = (RelativeLayout) findViewById(R.id.main_layout);
        mainLayout.setOnDragListener(new DragRefreshListener(this)); // draglistener
        // init is true, so the saved scroll offset is restored and no change broadcast is sent
        // when the screen opens.
        reloadApps(true);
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
        // Stored so the next onCreate can scroll back to the same place through reloadApps(true).
        appManager.setScrollOffset(showAppScrollView.getScrollX());
        this.sendBroadcast(new Intent("com.weldator.control.ACTION_RELYOUT_BOTTOM_BOTTONS"));
        super.onBackPressed();
    }
    
    /**
     * Tags the view with its AppListItemView holder, so code that holds only the view can reach
     * the holder through getTag.
     */
    final View createAppView(String appName, boolean hide) {
        AppListItemView holder = new AppListItemView(this, appName, hide);
        holder.getItemView().setTag(holder);
        return holder.getItemView();
    }

    public void refresh() {
        reloadApps(false);
    }

    /**
     * Rebuilds the whole strip from visibleApps and refills the cache. Each shown component is
     * first dropped from hiddenApps, so shown [A,B] with hidden [B,C] leaves hidden as [C]. The
     * prompt is visible only when nothing is hidden. With init the stored offset is applied;
     * otherwise the current offset is stored and a change broadcast goes out. Both paths end in
     * syncAndSave.
     */
    public void reloadApps(boolean init) {
        scrollContent.removeAllViews();
        viewCache.clear();
        for (int i = 0; i < visibleApps.size(); i++) {
            String component = visibleApps.get(i);
            if (hiddenApps.contains(component)) {
                hiddenApps.remove(component);
            }
            View view = createAppView(visibleApps.get(i), false);
            if (view != null) {
                scrollContent.addView(view);
                viewCache.put(visibleApps.get(i), view);
            }
        }

        showAppScrollView.refreshLayout();
        int visibility = (hiddenApps.size() == 0) ? View.VISIBLE : View.GONE;
        promptText.setVisibility(visibility);
        if (init) {
            try {
                // An exception from scrolling is swallowed, which leaves the strip at its default
                // position.
                showAppScrollView.scrollTo(appManager.getScrollOffset(),
                        showAppScrollView.getScrollY());
            } catch (Exception e) {
            }
        } else {
            appManager.setScrollOffset(showAppScrollView.getScrollX());
            this.sendBroadcast(new Intent("com.weldator.control.ACTION_BOTTOM_BOTTONS_CHANGED"));
        }
        appManager.syncAndSave();
    }

    /**
     * Reorders the strip with cached views. A component without a cached view gets a new view,
     * built in hide mode only at index selectIndex. New views are not cached, and nothing is saved
     * or broadcast.
     */
    public void layoutApps(int selectIndex) {
        scrollContent.removeAllViews();
        for (int i = 0; i < visibleApps.size(); i++) {
            View view = viewCache.get(visibleApps.get(i));
            if (view != null) {
                scrollContent.addView(view);
                continue;
            }
            boolean hide = (i == selectIndex);
            view = createAppView(visibleApps.get(i), hide);
            if (view != null) {
                scrollContent.addView(view);
            }
        }

        showAppScrollView.refreshLayout();
    }

    /**
     * Puts a shown component at the front of hiddenApps, adding it only once, and then rebuilds
     * through refresh.
     */
    public void hideApp(String component) {
        if (visibleApps.contains(component)) {
            if (!hiddenApps.contains(component)) {
                hiddenApps.add(0, component);
            }

            visibleApps.remove(component);
            refresh();
        }
        // Runs even when component was not in the visible list.
        adapter.notifyDataSetInvalidated();
    }

    /**
     * Appends a hidden component to visibleApps. refresh runs even when the component was not
     * hidden, so the strip is rebuilt and the broadcast is sent either way.
     */
    public void showApp(String component) {
        if (hiddenApps.contains(component)) {
            hiddenApps.remove(component);
            if (!visibleApps.contains(component)) {
                visibleApps.add(component);
            }
            adapter.notifyDataSetInvalidated();
        }
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        appManager.syncAndSave();
    }
}
