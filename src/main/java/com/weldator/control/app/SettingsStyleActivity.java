/*
 * Lets the user turn the floating window on or off and pick its icon from a grid of preview
 * images. Toggle clicks go to SettingsStyleHandler as message 204, while grid taps go to
 * SettingsStyleItemClickListener. The selection grid starts visible only when the stored
 * floating-window preference is on, and the grid's padding and spacing are computed from the
 * screen width so three icons spread evenly across each row.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

public class SettingsStyleActivity extends Activity
  implements View.OnClickListener
{
  private Button backButton;
  FloatImageAdapter styleAdapter;
  ToggleButton floatingWindowToggle;
  private final int FLOATING_WINDOW_REQUEST = 204;
  private Handler messageHandler;
  LinearLayout floatingWindowSelectLayout;
  /**
   * Eighteen preview drawables. Only the first one's intrinsic width is used to size the grid
   * spacing.
   */
  public static final int[] PREVIEW_ICON_IDS = { R.drawable.float_image_1, R.drawable.float_image_2,
      R.drawable.float_image_3, R.drawable.float_image_4, R.drawable.float_image_5, R.drawable.float_image_6,
      R.drawable.float_image_7, R.drawable.float_image_8, R.drawable.float_image_9, R.drawable.float_image_10,
      R.drawable.float_image_11, R.drawable.float_image_12, R.drawable.float_image_13, R.drawable.float_image_14,
      R.drawable.float_image_15, R.drawable.float_image_16, R.drawable.float_image_17, R.drawable.float_image_18 };

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.settings_style);
    this.backButton = ((Button)findViewById(R.id.controls_center_back));
    this.backButton.setOnClickListener(this);
    this.floatingWindowToggle = ((ToggleButton)findViewById(R.id.floating_window_display));
    this.floatingWindowToggle.setOnClickListener(this);
    this.floatingWindowSelectLayout = ((LinearLayout)findViewById(R.id.floating_window_select));
    this.floatingWindowToggle.setChecked(ControlPreferences.isFloatWndShow(this));

    // Visibility is set here once from the stored preference.
    if (this.floatingWindowToggle.isChecked()) {
      this.floatingWindowSelectLayout.setVisibility(View.VISIBLE);
    } else {
      this.floatingWindowSelectLayout.setVisibility(View.GONE);
     }

    this.messageHandler = new SettingsStyleHandler(this);
    FloatGridView gridview = (FloatGridView)findViewById(R.id.grid_view);
    // Color 0 gives a transparent selector, so pressed cells show no highlight.
    gridview.setSelector(new ColorDrawable(0));
    int screenWidth = getResources().getDisplayMetrics().widthPixels;
    int iconWidth = getResources().getDrawable(PREVIEW_ICON_IDS[0]).getIntrinsicWidth();
    // The free width left by three icons is split into six parts: one at each outer edge and two
    // between neighbours. For a 720-pixel screen and 160-pixel icons, (720 - 480) / 6 = 40, giving
    // 40 padding and 80 spacing, which adds back up to 720. Icons wider than a third of the screen
    // make the value negative.
    int horizontalPadding = (screenWidth - 3 * iconWidth) / 6;
    // Integer arithmetic truncates, so a horizontal value of 40 gives 80 / 3 = 26.
    int verticalPadding = horizontalPadding * 2 / 3;
    gridview.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    gridview.setHorizontalSpacing(horizontalPadding * 2);
    gridview.setVerticalSpacing(verticalPadding);
    this.styleAdapter = new FloatImageAdapter(this);
    gridview.setAdapter(this.styleAdapter);
    gridview.setOnItemClickListener(new SettingsStyleItemClickListener(this));
  }

  @Override
  public void onBackPressed()
  {
    super.onBackPressed();
  }

  private void sendHandlerMessage(int what) {
    // A pending 204 is dropped before a new one is queued, so quick repeated toggles run the
    // handler once.
    this.messageHandler.removeMessages(what);
    this.messageHandler.sendEmptyMessage(what);
  }

  @Override
  public void onClick(View v) {
    if (v == this.backButton)
      try {
        onBackPressed();
      }
      catch (Exception e) {
      }
    else if (v == this.floatingWindowToggle)
      sendHandlerMessage(FLOATING_WINDOW_REQUEST);
  }

  /**
   * Public static, with the (Context, AttributeSet) constructor, so the layout can inflate it by
   * class name.
   */
  public static class FloatGridView extends GridView
  {
    public FloatGridView(Context context, AttributeSet attrs)
    {
      super(context, attrs);
    }

    // measure with an AT_MOST height so the grid expands to show all rows
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
      super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(536870911, View.MeasureSpec.AT_MOST));
    }
  }
}
