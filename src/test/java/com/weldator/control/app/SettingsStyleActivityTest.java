/*
 * Checks the floating-window style screen: switching the window on saves the preference, shows the
 * icon picker and stops ControlService, picking an icon saves its index and broadcasts the change,
 * and a newly created ControlService then shows that icon. The service is created after the choice
 * is saved, so it reads the new style.
 */
package com.weldator.control.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;

import com.weldator.control.panel.FloatingIcon;
import com.weldator.control.service.ControlService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class SettingsStyleActivityTest {

  @Test
  public void floatingWindowOnAndTheChosenIconIsTheOneTheServiceShows() {
    Context app = RuntimeEnvironment.getApplication();
    // The window starts off, so the picker is hidden until the switch is turned on.
    ControlPreferences.setFloatWndShow(app, false);
    SettingsStyleActivity style = Robolectric.buildActivity(SettingsStyleActivity.class).setup().get();
    assertEquals(View.GONE, style.findViewById(R.id.floating_window_select).getVisibility());

    style.findViewById(R.id.floating_window_display).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(ControlPreferences.isFloatWndShow(app));
    assertEquals(View.VISIBLE, style.findViewById(R.id.floating_window_select).getVisibility());
    // Turning the window on stops the running service.
    assertEquals(ControlService.class.getName(), shadowOf(style).getNextStoppedService().getComponent().getClassName());

    GridView grid = (GridView) style.findViewById(R.id.grid_view);
    // Measures and lays out 480 × 4000 px so every grid cell exists as a child.
    grid.measure(0, 0);
    grid.layout(0, 0, 480, 4000);
    grid.performItemClick(grid.getChildAt(3), 3, 3);
    // The saved style is the tapped position, 3, and the change broadcast is the first one of the
    // test.
    assertEquals(3, ControlPreferences.getFloatWndStyle(app));
    Intent changed = shadowOf(style.getApplication()).getBroadcastIntents().get(0);
    assertEquals("com.weldator.control.ACTION_FLOAT_IMAGE_CHANGED", changed.getAction());
    // Laid out again so the cells rebind and show the mark on the chosen icon.
    grid.measure(0, 0);
    grid.layout(0, 0, 480, 4000);
    assertEquals(View.VISIBLE, grid.getChildAt(3).findViewById(R.id.float_image_used).getVisibility());

    Robolectric.buildService(ControlService.class).create();
    shadowOf(Looper.getMainLooper()).idle();
    FloatingIcon icon = null;
    // Searches every window the window manager holds, keeping the last FloatingIcon found.
    for (View window : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
      if (window instanceof FloatingIcon) {
        icon = (FloatingIcon) window;
      }
    }
    // The icon's drawable was created from the preview id at the same index, 3.
    assertEquals(SettingsStyleActivity.PREVIEW_ICON_IDS[3], shadowOf(icon.getDrawable()).getCreatedFromResId());
  }
}
