/*
 * Tests QuickSettingsController's toggles against Robolectric's system-service shadows. setUp
 * builds a fresh controller and installs a dynamic proxy as its ControlEvents listener. The proxy
 * records the last argument of each callback in shown, keyed by method name, so tests can check
 * what the panel would display without a view. Tests cover Wi-Fi toggling only in settled states,
 * airplane mode restoring only the radios it switched off, ringer cycling, torch debounce, auto
 * brightness keeping the manual level, and the device-admin flow behind screen lock.
 */
package com.weldator.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.weldator.activity.AdminActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class QuickSettingsControllerTest {

  private Application app;
  private ContentResolver resolver;
  private WifiManager wifi;
  private QuickSettingsController controller;
  /** The last value the controller pushed to each ControlEvents setter. */
  private final Map<String, Object> shown = new HashMap<>();

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    resolver = app.getContentResolver();
    wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    // The torch is shared by every controller; each test starts with its own.
    QuickSettingsController.torch = null;
    controller = new QuickSettingsController(app);
    controller.setListener((ControlEvents) Proxy.newProxyInstance(ControlEvents.class.getClassLoader(),
        new Class<?>[] {ControlEvents.class}, (proxy, method, args) -> {
          // args is null for methods with no parameters. Only the first argument is kept, and each
          // later call overwrites the earlier value.
          shown.put(method.getName(), args == null ? null : args[0]);
          // Returning null works only while every ControlEvents method returns void or an object
          // type; with a primitive return type the proxy call would throw.
          return null;
        }));
  }

  @Test
  public void wifiTogglesOnlyInTheSettledStates() {
    // While Wi-Fi is ENABLING the toggle does nothing. From ENABLED it goes to DISABLED, and from
    // DISABLED back to ENABLED.
    shadowOf(wifi).setWifiState(WifiManager.WIFI_STATE_ENABLING);
    controller.toggleWifi();
    assertEquals(WifiManager.WIFI_STATE_ENABLING, wifi.getWifiState());
    shadowOf(wifi).setWifiState(WifiManager.WIFI_STATE_ENABLED);
    controller.toggleWifi();
    assertEquals(WifiManager.WIFI_STATE_DISABLED, wifi.getWifiState());
    controller.toggleWifi();
    assertEquals(WifiManager.WIFI_STATE_ENABLED, wifi.getWifiState());
  }

  @Test
  public void airplaneModeRestoresOnlyTheRadiosItSwitchedOff() {
    BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
    // Wi-Fi starts on and Bluetooth off, so only Wi-Fi should come back after airplane mode ends.
    wifi.setWifiEnabled(true);
    shadowOf(bluetooth).setState(BluetoothAdapter.STATE_OFF);
    // The receivers must be registered before the airplane broadcast is sent, or it never reaches
    // the controller.
    controller.registerReceivers();

    setAirplaneMode(1);
    assertEquals(true, shown.get("setAirplaneModeOn"));
    assertEquals(WifiManager.WIFI_STATE_DISABLED, wifi.getWifiState());

    setAirplaneMode(0);
    assertEquals(WifiManager.WIFI_STATE_ENABLED, wifi.getWifiState());
    assertEquals(BluetoothAdapter.STATE_OFF, bluetooth.getState());
    controller.unregisterReceivers();
  }

  private void setAirplaneMode(int on) {
    // 1 means airplane mode is on, 0 off; it is written before the broadcast so the controller
    // sees the new value.
    Settings.System.putInt(resolver, "airplane_mode_on", on);
    app.sendBroadcast(new Intent("android.intent.action.AIRPLANE_MODE"));
    // The broadcast arrives first; the radios change 600 ms after it.
    ShadowLooper.idleMainLooper();
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
  }

  @Test
  public void ringerCyclesThroughVibrateAndMuteGoesSilentAndBack() {
    AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    // From silent the cycle goes to vibrate, then normal, then vibrate again. toggleSilentMode
    // goes to silent and comes back to normal rather than to the earlier vibrate.
    audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
    controller.cycleRingerModeAll();
    assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
    controller.cycleRingerModeAll();
    assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
    controller.cycleRingerModeAll();
    assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
    controller.toggleSilentMode();
    assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
    controller.toggleSilentMode();
    assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
  }

  @Test
  public void torchTapsLessThanASecondApartAreDropped() throws InterruptedException {
    controller.toggleTorch();
    assertEquals(true, shown.get("setTorchEnabled"));
    // The controller reads the wall clock.
    Thread.sleep(1000);
    controller.toggleTorch();
    assertEquals(false, shown.get("setTorchEnabled"));
    // This tap comes right after the previous one, inside the one-second window, so it is dropped
    // and the torch stays off.
    controller.toggleTorch();
    assertFalse(QuickSettingsController.torch.isTorchOn());
  }

  @Test
  public void brightnessIsIgnoredUnderAutoAndTheManualLevelComesBack() {
    // Mode 0 is manual, and 120 is the manual level that must survive the switch to auto.
    Settings.System.putInt(resolver, "screen_brightness_mode", 0);
    Settings.System.putInt(resolver, "screen_brightness", 120);
    controller.toggleAutoBrightnessMode();
    assertEquals(true, shown.get("setAutoBrightnessOn"));
    // Under auto, setScreenBrightness must leave the stored 120 alone.
    controller.setScreenBrightness(30);
    assertEquals(120, Settings.System.getInt(resolver, "screen_brightness", -1));

    // Auto brightness moves the level; switching it off shows the saved manual one.
    Settings.System.putInt(resolver, "screen_brightness", 200);
    controller.toggleAutoBrightnessMode();
    assertEquals(false, shown.get("setAutoBrightnessOn"));
    // The controller shows 120, the manual level it kept, and not the 200 that auto wrote.
    assertEquals(120, shown.get("setBrightnessLevel"));
    controller.setScreenBrightness(30);
    // Back in manual mode the new level is written to the setting.
    assertEquals(30, Settings.System.getInt(resolver, "screen_brightness", -1));
  }

  @Test
  public void lockScreenAsksForAdminRightsFirstAndLocksOnceGranted() {
    // With no active admin, lockScreen still returns true but starts AdminActivity. That activity
    // then asks for ACTION_ADD_DEVICE_ADMIN naming AdminReceiver.
    assertTrue(controller.lockScreen());
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(AdminActivity.class.getName(), started.getComponent().getClassName());
    AdminActivity admin = Robolectric.buildActivity(AdminActivity.class, started).setup().get();
    Intent request = shadowOf(admin).getNextStartedActivityForResult().intent;
    assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.getAction());
    ComponentName receiver = new ComponentName(app, AdminReceiver.class);
    assertEquals(receiver, request.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));

    // Grants admin rights through the shadow, as if the user had accepted the request.
    shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE)).setActiveAdmin(receiver);
    assertTrue(controller.lockScreen());
    // With the admin active, the second call locks the keyguard.
    assertTrue(((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked());
  }
}
