/*
 * Checks the personalisation screen: each switch saves its preference and tells the rest of the
 * app by broadcast or by stopping ControlService, a tap on the transparency bar saves its value
 * for the current style, and three rows open their settings screens. The starting values are read
 * first, so the assertions hold whichever way the preferences start.
 */
package com.weldator.control.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.weldator.activity.AppSettingsActivity;
import com.weldator.activity.ToggleSettingsActivity;
import com.weldator.activity.WidgetsActivity;
import com.weldator.control.SlidingFrameLayout;
import com.weldator.control.service.ControlService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersonalizedActivityTest {

  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Lists the action of every broadcast sent so far in this test, oldest first; contains is used,
   * so earlier broadcasts do not hide later ones.
   */
  private List<String> broadcasts() {
    List<String> actions = new ArrayList<>();
    for (Intent intent : shadowOf(app).getBroadcastIntents()) {
      actions.add(intent.getAction());
    }
    return actions;
  }

  @Test
  public void iosStyleShakeAndTransparencyAreSavedAndBroadcastAndTheLinksOpen() {
    PersonalizedActivity screen = Robolectric.buildActivity(PersonalizedActivity.class).setup().get();
    boolean ios = ControlPreferences.isIosStyle(app);
    screen.findViewById(R.id.ios_style).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(!ios, ControlPreferences.isIosStyle(app));
    // Each style keeps its own transparency: turning the iOS style off shows 19 and turning it on
    // shows 50.
    assertEquals(ios ? 19 : 50, screen.alphaSeekBar.getProgress());
    assertTrue(broadcasts().contains("com.weldator.control.IOS_STYLE"));

    boolean shake = ControlPreferences.isShakeEnable(app);
    screen.findViewById(R.id.shake_to_open).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(!shake, ControlPreferences.isShakeEnable(app));
    // Toggling shake stops the service in either direction.
    assertEquals(ControlService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

    // a tap on the transparency bar: saved, and the panel told when the finger lifts
    SeekBar alpha = screen.alphaSeekBar;
    long t = SystemClock.uptimeMillis();
    // Puts the tap 30% of the way along the track between the paddings; a 500 px bar with 20 px
    // padding on each side is tapped at 20 + 460 × 0.3 = 158 px.
    float x = alpha.getPaddingLeft() + (alpha.getWidth() - alpha.getPaddingLeft() - alpha.getPaddingRight()) * 0.3f;
    alpha.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, alpha.getHeight() / 2f, 0));
    alpha.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, alpha.getHeight() / 2f, 0));
    // The delta of 2 allows for rounding between the touch position and the progress steps.
    assertEquals(30, alpha.getProgress(), 2);
    // The alpha is stored per style, and !ios is the style now in use after the earlier toggle.
    assertEquals(alpha.getProgress(), SlidingFrameLayout.loadBackgroundAlpha(app, !ios));
    assertTrue(broadcasts().contains("com.weldator.control.ACTION_UPDATE_BACKGROUND_ALPHA"));

    screen.findViewById(R.id.widget_set_layout).performClick();
    assertEquals(WidgetsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    screen.findViewById(R.id.toggle_set_layout).performClick();
    assertEquals(ToggleSettingsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    screen.findViewById(R.id.app_show_set_layout).performClick();
    assertEquals(AppSettingsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }
}
