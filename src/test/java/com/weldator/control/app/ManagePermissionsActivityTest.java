/*
 * Checks the permission screen: each row opens UserSetGuideActivity for result with its own type,
 * the guide's button opens the phone's permission screen and answers 1, and that answer clears the
 * popup-window reminder. The result is delivered between pause and resume, as Android does when
 * the activity comes back to the front.
 */
package com.weldator.control.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ManagePermissionsActivityTest {

  /**
   * Native graphics mode makes the views measure and lay out with real sizes, which the position
   * check below depends on.
   */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void eachRowOpensTheGuideAndResultOneClearsThePopupReminder() {
    ActivityController<ManagePermissionsActivity> controller =
        Robolectric.buildActivity(ManagePermissionsActivity.class).setup();
    ManagePermissionsActivity activity = controller.get();
    ShadowActivity shadow = shadowOf(activity);
    // The popup reminder is on when the test starts, so the final assertion shows the result
    // turning it off.
    assertTrue(ControlPreferences.isNotifyEnablePopupWnd(activity));
    // the title stands clear of the Back button
    View back = activity.findViewById(R.id.controls_center_back);
    assertTrue(((ViewGroup) back.getParent()).getChildAt(1).getLeft() >= back.getRight());

    activity.findViewById(R.id.enableAutoStart).performClick();
    ShadowActivity.IntentForResult autoStart = shadow.getNextStartedActivityForResult();
    assertEquals(UserSetGuideActivity.class.getName(), autoStart.intent.getComponent().getClassName());
    // The default -1 makes a missing "type" extra fail rather than read as 0.
    assertEquals(1, autoStart.intent.getIntExtra("type", -1));

    activity.findViewById(R.id.enablePopupWindow).performClick();
    ShadowActivity.IntentForResult popup = shadow.getNextStartedActivityForResult();
    assertEquals(0, popup.intent.getIntExtra("type", -1));

    // the guide: "go to settings" opens the phone's permission screen and answers 1
    UserSetGuideActivity guide = Robolectric.buildActivity(UserSetGuideActivity.class, popup.intent).setup().get();
    guide.findViewById(R.id.ok_btn).performClick();
    assertEquals(1, shadowOf(guide).getResultCode());
    assertTrue(guide.isFinishing());
    Intent settings = shadowOf(guide).getNextStartedActivity();
    // The permission screen is told which package to show through the "extra_pkgname" extra.
    assertEquals(activity.getPackageName(), settings.getStringExtra("extra_pkgname"));

    // Pausing before receiveResult and resuming after keeps the lifecycle order of a real result;
    // result code 1 on the popup request is what clears the reminder.
    controller.pause();
    shadow.receiveResult(popup.intent, 1, null);
    controller.resume();
    assertFalse(ControlPreferences.isNotifyEnablePopupWnd(activity));
  }
}
