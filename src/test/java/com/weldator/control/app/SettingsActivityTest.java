/*
 * Checks the Settings screen: the control-center switch starts and stops ControlService, the style
 * switches save, broadcast and show a progress dialog, each entry opens its screen, uninstall
 * removes the device admin before asking to delete the app, and the launcher entry opens the
 * launcher or its web page. setUp turns auto start and the floating window off before Settings is
 * built, so every test starts from the same state.
 */
package com.weldator.control.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.weldator.control.AdminReceiver;
import com.weldator.control.service.ControlService;
import com.weldator.recommend.RecommendActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

  private Application app;
  private SettingsActivity settings;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    ControlPreferences.setAutoStart(app, false);
    ControlPreferences.setFloatWndShow(app, false);
    settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
  }

  private List<String> broadcasts() {
    List<String> actions = new ArrayList<>();
    for (Intent intent : shadowOf(app).getBroadcastIntents()) {
      actions.add(intent.getAction());
    }
    return actions;
  }

  /**
   * Taps the view and returns the class of an explicit Intent, or the action and data of an
   * implicit one, such as "android.intent.action.DELETE package:…".
   */
  private String opened(int id) {
    settings.findViewById(id).performClick();
    Intent intent = shadowOf(settings).getNextStartedActivity();
    return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getData();
  }

  @Test
  public void theSwitchStartsAndStopsTheService() throws Exception {
    settings.findViewById(R.id.controls_center).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(ControlPreferences.isAutoStart(app));
    Intent started = null;
    // The service starts after a delay outside the main looper, so this polls in real time for up
    // to 50 × 100 ms = 5 s.
    for (int i = 0; i < 50 && started == null; i++) {
      Thread.sleep(100);
      started = shadowOf(app).getNextStartedService();
    }
    assertEquals(ControlService.class.getName(), started.getComponent().getClassName());

    // A second tap turns auto start off again and stops the service.
    settings.findViewById(R.id.controls_center).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(ControlPreferences.isAutoStart(app));
    assertEquals(ControlService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
  }

  @Test
  public void blurAndIconStyleSwitchesSaveAndBroadcast() {
    settings.findViewById(R.id.blur_style).performClick();
    settings.findViewById(R.id.icon_style).performClick();
    // The dialog shows from the click until the looper runs the queued work, and the idle below
    // dismisses it.
    assertTrue(settings.progressDialog.isShowing());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(settings.blurStyleToggle.isChecked(), ControlPreferences.isBlurStyle(app));
    assertEquals(settings.iconStyleToggle.isChecked(), ControlPreferences.isIconStyle(app));
    assertTrue(broadcasts().contains("com.weldator.control.BLUR_STYLE"));
    assertTrue(broadcasts().contains("com.weldator.control.ICON_STYLE"));
    assertFalse(settings.progressDialog.isShowing());

    // the panel tells when it has restyled its icons
    settings.progressDialog.show();
    app.sendBroadcast(new Intent("com.weldator.control.DIALOG_DISMISS"));
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(settings.progressDialog.isShowing());
  }

  @Test
  public void eachEntryOpensItsScreen() {
    assertEquals(SettingsStyleActivity.class.getName(), opened(R.id.controls_center_style));
    assertEquals(PersonalizedActivity.class.getName(), opened(R.id.personalized_settings));
    assertEquals(TouchableAreaActivity.class.getName(), opened(R.id.touchable_area));
    assertEquals(RealTimeDataActivity.class.getName(), opened(R.id.real_time_data));
    assertEquals(AboutActivity.class.getName(), opened(R.id.about));
    assertEquals(RecommendActivity.class.getName(), opened(R.id.top_recommend));
    assertEquals(GuideActivity.class.getName(), opened(R.id.help));
    assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS package:" + app.getPackageName(),
        opened(R.id.manage_permissions));
  }

  @Test
  public void uninstallRemovesTheDeviceAdminFirstThenAsks() {
    // "device_policy" is the name of Context.DEVICE_POLICY_SERVICE.
    DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService("device_policy");
    ComponentName admin = new ComponentName(app, AdminReceiver.class);
    shadowOf(dpm).setActiveAdmin(admin);
    settings.findViewById(R.id.uninstall).performClick();
    // The admin is removed at once, but the delete screen is not started yet.
    assertFalse(dpm.isAdminActive(admin));
    assertEquals(null, shadowOf(settings).getNextStartedActivity());

    // Six seconds of looper time lets the delayed delete request run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    Intent delete = shadowOf(settings).getNextStartedActivity();
    assertEquals("android.intent.action.DELETE", delete.getAction());
    assertEquals("package:" + app.getPackageName(), delete.getDataString());
  }

  @Test
  public void startLauncherOpensTheLauncherOrItsUrl() {
    // With no launcher installed, the entry opens the laucher_url string in a VIEW Intent.
    assertEquals("android.intent.action.VIEW " + app.getString(R.string.laucher_url), opened(R.id.start_launcher));

    // Installing a package with the launcher's name makes the same entry open its Home activity
    // instead.
    PackageInfo launcher = new PackageInfo();
    launcher.packageName = "com.weldator.iosapp.kulauncher";
    launcher.applicationInfo = new android.content.pm.ApplicationInfo();
    launcher.applicationInfo.packageName = launcher.packageName;
    shadowOf(app.getPackageManager()).installPackage(launcher);
    assertEquals("com.weldator.iosapp.kulauncher.Home", opened(R.id.start_launcher));
  }
}
