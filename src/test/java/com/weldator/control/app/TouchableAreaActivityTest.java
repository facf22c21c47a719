/*
 * Checks the touchable-area screen against the strip ControlService shows: opening and closing the
 * screen send start and stop broadcasts, the chosen edge position, width and height are saved, and
 * after the looper runs the service's strip window has the new geometry. The service is created
 * before the activity so its strip window exists to be found.
 */
package com.weldator.control.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.weldator.control.service.ControlService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class TouchableAreaActivityTest {

  /**
   * Lists the actions of every broadcast the application has sent so far, oldest first.
   */
  private static List<String> broadcasts() {
    List<String> actions = new ArrayList<>();
    for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
      actions.add(intent.getAction());
    }
    return actions;
  }

  @Test
  public void edgePositionWidthAndHeightMoveTheStripTheServiceShows() {
    Robolectric.buildService(ControlService.class).create();
    ActivityController<TouchableAreaActivity> controller =
        Robolectric.buildActivity(TouchableAreaActivity.class).setup();
    TouchableAreaActivity activity = controller.get();
    // Opening the screen tells the service that adjusting has begun.
    assertTrue(broadcasts().contains("com.weldator.control.ACTION_ADJUST_AREA_START"));

    activity.findViewById(R.id.touchable_left).performClick();
    GridView grid = (GridView) activity.findViewById(R.id.touchable_grid_view);
    grid.measure(0, 0);
    grid.layout(0, 0, 480, 400);
    // With the left edge chosen, the first grid cell reads "Left top".
    assertEquals("Left top", ((TextView) grid.getChildAt(0).findViewById(R.id.touchable_gravity_item_btn)).getText());
    grid.performItemClick(grid.getChildAt(2), 2, 2);
    // Position 2 saves gravity 5, so the saved value is not the position.
    assertEquals(5, ControlPreferences.getTouchableAreaGravity(activity));
    assertTrue(broadcasts().contains("com.weldator.control.ACTION_TOUCH_AREA_CHANGED"));

    ((SeekBar) activity.findViewById(R.id.settings_touchable_width)).setProgress(60);
    ((SeekBar) activity.findViewById(R.id.settings_touchable_height)).setProgress(12);
    // Progress set from code is saved at once, before the looper runs.
    assertEquals(60, ControlPreferences.getTouchableWidthBar(activity));
    assertEquals(12, ControlPreferences.getTouchableHeightBar(activity));
    // Running the looper lets the service apply the change to its window.
    shadowOf(Looper.getMainLooper()).idle();
    WindowManager.LayoutParams strip = null;
    // The strip is the window that holds touch_image; the last one found is kept.
    for (View window : ((ShadowWindowManagerImpl) Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
      if (window.findViewById(R.id.touch_image) != null) {
        strip = (WindowManager.LayoutParams) window.getLayoutParams();
      }
    }
    DisplayMetrics dm = activity.getResources().getDisplayMetrics();
    assertEquals(0, strip.x);
    // The height bar sets the strip's width in dp and the width bar its height as a share of the
    // screen: at density 1.5 the width is 12 × 1.5 = 18 px, and on an 800 px tall screen the
    // height is 800 × 60 / 100 = 480 px.
    assertEquals((int) (12 * dm.density), strip.width);
    assertEquals(dm.heightPixels * 60 / 100, strip.height);

    // Tapping the arrow option sends ARROW_HIDE.
    activity.findViewById(R.id.arrow_enabled).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(broadcasts().contains("com.weldator.control.ARROW_HIDE"));

    // Destroying the screen sends the stop broadcast, ending the adjustment.
    controller.pause().stop().destroy();
    assertTrue(broadcasts().contains("com.weldator.control.ACTION_ADJUST_AREA_STOP"));
  }
}
