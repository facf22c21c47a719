/*
 * Settings screen for the strip that opens the panel: its edge and position (gravity), its width
 * and height, and whether an arrow shows. Width, height and gravity are stored through
 * ControlPreferences, and each width or height step is broadcast so the running service can redraw
 * the strip. The grid's adapter and its item listener work from touchableOffset, which says which
 * edge's three styles are in play. Opening the screen posts 201 to its handler, closing it
 * broadcasts ACTION_ADJUST_AREA_STOP, and arrow toggle taps go through message 202.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.ToggleButton;

public class TouchableAreaActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    // {label, icon} per gravity: 0-2 bottom, 3-5 left, 6-8 right edge
    static final int[][] touchableStyles = {
            { R.string.touchable_bottom_left, R.drawable.style_touchable_bottom_left },
            { R.string.touchable_bottom_center, R.drawable.style_touchable_bottom_center },
            { R.string.touchable_bottom_right, R.drawable.style_touchable_bottom_right },
            { R.string.touchable_left_top, R.drawable.style_touchable_left_top },
            { R.string.touchable_left_center, R.drawable.style_touchable_left_center },
            { R.string.touchable_left_bottom, R.drawable.style_touchable_left_bottom },
            { R.string.touchable_right_top, R.drawable.style_touchable_right_top },
            { R.string.touchable_right_center, R.drawable.style_touchable_right_center },
            { R.string.touchable_right_bottom, R.drawable.style_touchable_right_bottom } };
    /**
     * Index in touchableStyles of the chosen edge's first entry, always 0, 3 or 6 and set only by
     * selectEdge. It is static, so other classes can read it without holding this activity.
     */
    static int touchableOffset;

    ToggleButton arrowToggle;
    TouchableGravityAdapter gridAdapter;
    private Button backButton;
    private View[] edgeViews;
    private SeekBar widthSeekBar;
    private SeekBar heightSeekBar;
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.touch_settings_layout);
        handler = new TouchableAreaHandler(this);

        backButton = (Button) findViewById(R.id.controls_center_back);
        backButton.setOnClickListener(this);
        edgeViews = new View[] { findViewById(R.id.touchable_bottom), findViewById(R.id.touchable_left),
                findViewById(R.id.touchable_right) };
        for (View edge : edgeViews) {
            edge.setOnClickListener(this);
        }

        arrowToggle = (ToggleButton) findViewById(R.id.arrow_enabled);
        // The saved state is loaded before the listener is attached, and setChecked never fires an
        // OnClickListener, so loading it posts no 202.
        arrowToggle.setChecked(ControlPreferences.isShowArrow(this));
        arrowToggle.setOnClickListener(this);

        widthSeekBar = (SeekBar) findViewById(R.id.settings_touchable_width);
        // setProgress runs before the listener is attached, so loading the saved values neither
        // writes them back nor broadcasts a change.
        widthSeekBar.setProgress(ControlPreferences.getTouchableWidthBar(this));
        widthSeekBar.setOnSeekBarChangeListener(this);
        heightSeekBar = (SeekBar) findViewById(R.id.settings_touchable_height);
        heightSeekBar.setProgress(ControlPreferences.getTouchableHeightBar(this));
        heightSeekBar.setOnSeekBarChangeListener(this);

        GridView gridView = (GridView) findViewById(R.id.touchable_grid_view);
        gridAdapter = new TouchableGravityAdapter(this);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new TouchableAreaItemClickListener(this));
        // Gravity is stored as 0..8 in touchableStyles order, so dividing by 3 gives the edge: 7
        // (right center) / 3 = 2, the right edge view. This must come after gridAdapter exists,
        // because selectEdge notifies it.
        selectEdge(ControlPreferences.getTouchableAreaGravity(this) / 3);

        // the service shows the strip while this screen is open
        handler.sendEmptyMessage(201);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the adjusting session that onCreate began with message 201.
        sendBroadcast(new Intent("com.weldator.control.ACTION_ADJUST_AREA_STOP"));
    }

    /**
     * Marks only edge view i as selected, sets touchableOffset to that edge's first style and
     * makes the grid redraw. Edge 1 (left) gives offset 3, the first of the left edge's entries 3
     * to 5.
     */
    private void selectEdge(int edge) {
        touchableOffset = edge * 3;
        for (int i = 0; i < edgeViews.length; i++) {
            edgeViews[i].setSelected(i == edge);
        }
        gridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            onBackPressed();
        } else if (v == arrowToggle) {
            // Dropping a pending 202 first means that rapid taps leave exactly one 202 queued, not
            // one per tap.
            handler.removeMessages(202);
            handler.sendEmptyMessage(202);
        } else {
            // Any other clicked view is one of the three edge views, and its index is the edge
            // number.
            for (int i = 0; i < edgeViews.length; i++) {
                if (v == edgeViews[i]) {
                    selectEdge(i);
                }
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == widthSeekBar) {
            ControlPreferences.setTouchableWidthBar(this, progress);
        } else {
            ControlPreferences.setTouchableHeightBar(this, progress);
        }
        sendBroadcast(new Intent("com.weldator.control.ACTION_TOUCH_AREA_CHANGED"));
    }

    /**
     * Nothing is needed here, because every step is already saved in onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
