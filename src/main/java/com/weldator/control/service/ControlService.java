/*
 * Runs as a sticky service that draws a sliding control panel, an edge handle and a floating icon
 * over other apps, and opens the panel when the device is shaken. Views are built only in
 * portrait. initViews computes the touch strip from preferences, creates the overlays, listens for
 * call state and registers one receiver for app and system actions. That receiver, the handler,
 * the panel listener and the phone listener are each given this service and call back into its
 * package-private members. Turning to landscape closes the panel and hides the controls, and
 * turning back builds or refreshes them. onDestroy removes windows and listeners, then restarts
 * the service while auto-start stays on.
 */
package com.weldator.control.service;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.android.pushservice.PushManager;
import com.weldator.control.ControlPanel;
import com.weldator.control.DeviceQuirks;
import com.weldator.control.SlidingFrameLayout;
import com.weldator.control.app.ControlPreferences;
import com.weldator.control.app.R;
import com.weldator.control.panel.EdgeHandle;
import com.weldator.control.panel.FloatingIcon;
import com.weldator.util.Analytics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ControlService extends Service implements SensorEventListener {
  /**
   * onDestroy unregisters this receiver and nulls it, so a repeated teardown skips it.
   */
  private BroadcastReceiver actionReceiver = new ControlReceiver(this);

  Handler handler = new ControlHandler(this);

  /**
   * Static so that cancelAlarm cancels the same pending intent that scheduleAlarm created.
   */
  public static PendingIntent alarmIntent = null;

  ControlPanel controlPanel;

  SlidingFrameLayout slidingPanel;

  WindowManager.LayoutParams panelLayoutParams;

  WindowManager windowManager;

  FrameLayout touchArea;

  RelativeLayout guideLayout;

  EdgeHandle edgeHandle;

  FloatingIcon floatingIcon;

  private ImageView touchArrow;

  WindowManager.LayoutParams touchParams;

  /**
   * Touch strip bounds in pixels. computeTouchBounds writes them, and initViews and
   * updateTouchView read them.
   */
  private int touchWidth, touchHeight, touchY, touchX;

  /**
   * Zero when no shake is in progress. Otherwise it holds the start time in milliseconds, stored
   * negated when the shake began with negative x acceleration, so the sign records which way the
   * return swing must go.
   */
  private long shakeStartTime;
  private SensorManager sensorManager;
  private PhoneStateListener phoneListener;
  private TelephonyManager telephonyManager;
  /**
   * Filled once, on first use, with the package of every home-screen activity, and kept for the
   * life of the process.
   */
  private static List<String> homePackages;
  KeyguardManager keyguardManager;

  // Shake thresholds per device profile: start positive, start negative, end after positive, end after negative
  private static float[][] shakeThresholds = {
          { 15, -15, -9, 9 }, { 12, -12, -6, 6 
  }, { 8, -8, 0.9f, -0.9f } };

  /**
   * Volatile, so any thread reads the latest lock reference.
   */
  private volatile PowerManager.WakeLock wakeLock;

  /**
   * Reveals the panel view first, then posts the actual opening to the handler so it runs later. A
   * null panel view is caught and ignored.
   */
  final void showPanel() {
    try {
      if (edgeHandle != null)
        edgeHandle.setVisibility(View.GONE);
      slidingPanel.setVisibility(View.VISIBLE);
    } catch (Exception e) {
    }
    if (handler != null)
      handler.post(new ShowPanelTask(this));
  }

  public IBinder onBind(Intent intent) {
    return null;
  }

  /**
   * Does nothing without a window manager and leaves the previous bounds in place. The width
   * preference is a percentage of the screen side along the chosen edge. The height preference is
   * a thickness in dp, converted to pixels.
   */
  final void computeTouchBounds() {
    if (windowManager == null) {
      return;
    }
    DisplayMetrics dm = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(dm);

    int gravity = ControlPreferences.getTouchableAreaGravity(this);
    // gravity / 3 picks the edge: 0 is bottom, 1 is left, 2 is right. Within each edge, the three
    // gravity values pick the first third, the middle or the last third.
    int edge = gravity / 3;
    if (edge == 0) {
      touchWidth = dm.widthPixels * ControlPreferences.getTouchableWidthBar(this) / 100;
      touchHeight = (int) (ControlPreferences.getTouchableHeightBar(this) * getResources()
          .getDisplayMetrics().density);
      touchY = dm.heightPixels - touchHeight;
      if (gravity == 0) {
        // A strip that fits inside the first third is centred in it. For example, width 1080 at 30
        // percent gives a strip 324 wide, so 360 - 324 = 36, halved to 18, and the strip spans 18
        // to 342. A longer strip is pinned to the start.
        touchX = dm.widthPixels / 3 - touchWidth;
        if (touchX >= 0) {
          touchX /= 2;
        } else {
          touchX = 0;
        }
      } else if (gravity == 1) {
        touchX = (dm.widthPixels - touchWidth) / 2;
      } else {
        touchX = dm.widthPixels / 3 - touchWidth;
        if (touchX < 0) {
          touchX = dm.widthPixels - touchWidth;
        } else {
          // Centres the strip in the last third. With the same numbers, 720 + 36 / 2 = 738, so the
          // strip spans 738 to 1062. A strip longer than a third is pinned to the right end
          // instead.
          touchX = dm.widthPixels * 2 / 3 + touchX / 2;
        }
      }
    } else {
      // On the side edges the roles swap: the percentage sets the height and the dp thickness sets
      // the width.
      touchHeight = dm.heightPixels * ControlPreferences.getTouchableWidthBar(this) / 100;
      touchWidth = (int) (ControlPreferences.getTouchableHeightBar(this) * getResources()
          .getDisplayMetrics().density);
      if (edge == 1) {
        touchX = 0;
      } else {
        touchX = dm.widthPixels - touchWidth;
      }
      // Gravity 3 and 6 are the top slots and 4 and 7 are centred. Any other value uses the bottom
      // slot, with the same centring rule as the bottom edge.
      if ((gravity == 3) || (gravity == 6)) {
        touchY = dm.heightPixels / 3 - touchHeight;
        if (touchY >= 0) {
          touchY /= 2;
        } else {
          touchY = 0;
        }
      } else if ((gravity == 4) || (gravity == 7)) {
        touchY = (dm.heightPixels - touchHeight) / 2;
      } else {
        touchY = dm.heightPixels / 3 - touchHeight;
        if (touchY < 0) {
          touchY = dm.heightPixels - touchHeight;
        } else {
          touchY = dm.heightPixels * 2 / 3 + touchY / 2;
        }
      }
    }
  }

  /**
   * Needs both slidingPanel and edgeHandle to exist, and it changes the caller's event in place.
   */
  public boolean dispatchTouch(MotionEvent event) {
    // Shifts the event down by the panel height minus the handle height, so a touch on the handle
    // lands in the panel's bottom strip.
    event.offsetLocation(0, slidingPanel.getHeight() - edgeHandle.getHeight());
    boolean dispatched = slidingPanel.dispatchTouchEvent(event);
    // The panel is revealed and the handle hidden only when the panel accepts a down event.
    if ((event.getAction() == MotionEvent.ACTION_DOWN) && dispatched) {
      slidingPanel.setVisibility(View.VISIBLE);
      edgeHandle.hide();
    }
    return dispatched;
  }

  /**
   * Does nothing until initViews has inflated the touch area and arrow. The layout params are
   * built once and reused, and each call copies in the current bounds. Only the bottom edge shows
   * an arrow.
   */
  final void updateTouchView() {
    if ((touchArea == null) || (touchArrow == null))
      return;
    if (touchParams == null) {
      touchParams = new WindowManager.LayoutParams();
      touchParams.gravity = Gravity.TOP | Gravity.LEFT;
      touchParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
      touchParams.format = PixelFormat.RGBA_8888;
      touchParams.gravity = Gravity.LEFT | Gravity.TOP;
      touchParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
              | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
              | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
      touchParams.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
      touchParams.flags |= WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
      touchParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
    }

    touchParams.x = touchX;
    touchParams.y = touchY;
    touchParams.width = touchWidth;
    touchParams.height = touchHeight;
    // Uses the same gravity / 3 edge mapping as computeTouchBounds.
    int gravityIdx = ControlPreferences.getTouchableAreaGravity(this) / 3;
    if (gravityIdx == 0) {
      touchArea.setBackgroundResource(R.drawable.touch_bottom_area);
      touchArrow.setImageResource(R.drawable.touch_bottom_arrow);
    } else if (gravityIdx == 1) {
      touchArea.setBackgroundResource(R.drawable.touch_left_area);
      touchArrow.setImageBitmap(null);
    }
    if (gravityIdx == 2) {
      touchArea.setBackgroundResource(R.drawable.touch_right_area);
      touchArrow.setImageBitmap(null);
    }
  }

  /**
   * The panel window covers the whole screen and starts hidden. Its height setting uses the same
   * dp thickness as the touch strip.
   */
  private void createPanel() {
    slidingPanel = (SlidingFrameLayout) View.inflate(this, R.layout.sliding_control_panel, null);

    controlPanel = (ControlPanel) slidingPanel.findViewById(R.id.sliding_panel);
    controlPanel.setPanelHeight((int) (ControlPreferences.getTouchableHeightBar(this) * getResources()
        .getDisplayMetrics().density));

    slidingPanel.setIosStyle(ControlPreferences.isIosStyle(this));
    slidingPanel.setBlurStyle(ControlPreferences.isBlurStyle(this));
    slidingPanel.setIconStyle(ControlPreferences.isIconStyle(this));
    controlPanel.setOnPanelListener(new PanelListener(this));
    panelLayoutParams = new WindowManager.LayoutParams();
    panelLayoutParams.y = panelLayoutParams.x = 0;
    panelLayoutParams.width = panelLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    panelLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;

    boolean locked = ((KeyguardManager) getSystemService(KEYGUARD_SERVICE))
            .inKeyguardRestrictedInputMode();
    boolean screenOn = ((PowerManager) getSystemService(Context.POWER_SERVICE)).isScreenOn();

    // A different window type is used while the keyguard is up or the screen is off.
    if (locked || !screenOn) {
      panelLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
    } else {
      panelLayoutParams.type = WindowManager.LayoutParams.TYPE_PRIORITY_PHONE;
    }

    panelLayoutParams.format = PixelFormat.RGBA_8888;
    panelLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
    // The input-method flag is added only when assist mode is off and the device is unlocked with
    // the screen on.
    if (!ControlPreferences.isRunAssist(this)) {
      if (!locked && screenOn) {
        panelLayoutParams.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
      }
    }
    panelLayoutParams.flags |= WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
    panelLayoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;

    // If the window cannot be added, the service stops itself.
    try {
      slidingPanel.setVisibility(View.GONE);
      windowManager.addView(slidingPanel, panelLayoutParams);
    } catch (Exception e) {
      stopSelf();
    }
  }

  /**
   * Order matters here. windowManager must be set before computeTouchBounds, which returns early
   * without it, and the bounds must exist before the edge handle is built from them.
   */
  private void initViews() {
    windowManager = (WindowManager) getSystemService(Service.WINDOW_SERVICE);
    keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

    computeTouchBounds();

    floatingIcon = new FloatingIcon(this);
    edgeHandle = new EdgeHandle(this, touchX, touchY, touchWidth, touchHeight);
    touchArea = (FrameLayout) View.inflate(this, R.layout.touch_area, null);
    touchArrow = (ImageView) touchArea.findViewById(R.id.touch_image);
    updateTouchView();

    telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    phoneListener = new PhoneCallListener(this);
    telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);

    createPanel();

    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.weldator.control.ACTION_UPDATE_REALTIME_DATA");
    intentFilter.addAction("com.weldator.control.ACTION_UPDATE_BACKGROUND_ALPHA");
    intentFilter.addAction("com.weldator.control.ACTION_ADJUST_AREA_START");
    intentFilter.addAction("com.weldator.control.ACTION_ADJUST_AREA_STOP");
    intentFilter.addAction("com.weldator.control.ACTION_TOUCH_AREA_CHANGED");
    intentFilter.addAction("android.intent.action.LOCALE_CHANGED");
    intentFilter.addAction("com.weldator.control.ACTION_FLOAT_IMAGE_CHANGED");
    intentFilter.addAction("com.weldator.control.panle.LONG_CLICK");
    intentFilter.addAction("com.weldator.control.ACTION_RESTART");
    intentFilter.addAction("android.intent.action.SCREEN_OFF");
    intentFilter.addAction("android.intent.action.SCREEN_ON");
    intentFilter.addAction("android.intent.action.USER_PRESENT");
    intentFilter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
    intentFilter.addAction("com.weldator.control.ARROW_SHOW");
    intentFilter.addAction("com.weldator.control.ARROW_HIDE");
    intentFilter.addAction("com.weldator.control.IOS_STYLE");
    intentFilter.addAction("com.weldator.control.PANEL_SHOW");
    intentFilter.addAction("com.weldator.control.PANEL_CLOSE");
    intentFilter.addAction("com.weldator.control.ACTION_UPDATE_SCREEN_BRIGHTNESS");
    intentFilter.addAction("com.weldator.control.BLUR_STYLE");
    intentFilter.addAction("com.weldator.control.ICON_STYLE");
    // One receiver handles all of these actions, and onDestroy unregisters it.
    registerReceiver(this.actionReceiver, intentFilter);
    sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    // Shake detection is registered only when the preference allows it. registerSensor also skips
    // registration while the keyguard is up.
    if (ControlPreferences.isShakeEnable(this)) {
      registerSensor();
    }
  }

  /**
   * Any failure is swallowed, which leaves shake detection off.
   */
  private void registerSensor() {
    try {
      if (!this.keyguardManager.inKeyguardRestrictedInputMode()) {
        Sensor sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
      }
    } catch (Exception e) {
    }
  }

  private void unregisterSensor() {
    try {
      this.sensorManager.unregisterListener(this);
    } catch (Exception e) {
    }
  }

  /**
   * Cancels any earlier repeat first so alarms do not stack. It then starts this service every
   * 300000 ms, five minutes, first firing five minutes from now and waking the device if needed.
   */
  public static void scheduleAlarm(Context context) {
    AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    if (alarmIntent == null) {
      alarmIntent = PendingIntent.getService(context, 0, new Intent(context, ControlService.class),
          PendingIntent.FLAG_UPDATE_CURRENT);
    }
    am.cancel(alarmIntent);
    am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 300000, 300000, alarmIntent);
  }

  /**
   * Nulling the shared intent makes the next scheduleAlarm create a new one.
   */
  public static void cancelAlarm(Context context) {
    if (alarmIntent != null) {
      AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      am.cancel(alarmIntent);
      alarmIntent = null;
    }
  }

  /**
   * In landscape no views are built; onConfigurationChanged builds them on the first switch to
   * portrait. The foreground start runs on a separate thread.
   */
  public void onCreate() {
    if (isPortrait(this)) {
      initViews();
      updateControls(true);
    }
    new Thread(new ForegroundStarter(this)).start();
  }

  /**
   * Returns null for a null context or key, an unknown package, a missing bundle or a missing key.
   */
  public static String getMetaDataString(Context context, String key) {
    if ((context == null) || (key == null))
      return null;
    try {
      ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      Bundle metaData = ai != null ? ai.metaData : null;
      return metaData != null ? metaData.getString(key) : null;
    } catch (PackageManager.NameNotFoundException e) {
    }
    return null;
  }

  /**
   * START_STICKY asks the system to recreate the service after it is killed.
   */
  public int onStartCommand(Intent intent, int flags, int startId) {
    super.onStartCommand(intent, flags, startId);
    return START_STICKY;
  }

  /**
   * Each step checks for null, because the views exist only if the service has been in portrait.
   */
  public void onDestroy() {
    super.onDestroy();
    PushManager.stopWork(this);
    stopForeground(true);

    if (slidingPanel != null) {
      slidingPanel.release();
      // A view is removed only while it is attached to a window.
      if (slidingPanel.getParent() != null) {
        windowManager.removeView(slidingPanel);
      }
    }

    if (touchArea != null) {
      if (touchArea.getParent() != null) {
        windowManager.removeView(touchArea);
      }

    }

    panelLayoutParams = null;
    windowManager = null;
    if (controlPanel != null) {
      controlPanel.setOnPanelListener(null);
    }
    controlPanel = null;
    slidingPanel = null;

    if (actionReceiver != null) {
      try {
        unregisterReceiver(actionReceiver);
      } catch (Exception e) {
      }
      actionReceiver = null;
    }
    if (phoneListener != null) {
      telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
      phoneListener = null;
      telephonyManager = null;
    }

    // While auto-start is on, the service asks for its own restart. Otherwise the repeating alarm
    // is cancelled so it no longer starts the service.
    if (ControlPreferences.isAutoStart(this)) {
      startService(new Intent(this, ControlService.class));
    } else {
      cancelAlarm(this);
    }
    if (floatingIcon != null) {
      floatingIcon.savePosition(true);
    }
    if (edgeHandle != null) {
      edgeHandle.remove();
    }
    releaseWakeLock();
    unregisterSensor();
    sendBroadcast(new Intent("com.weldator.control.ACTION_CLOSE_SHORTCUT_ACITVITY"));
  }

  /**
   * Orientation is judged from the display size, not from newConfig.
   */
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (isPortrait(this)) {
      // slidingPanel is null when onCreate ran in landscape.
      if (slidingPanel == null) {
        initViews();
      }
      updateControls(true);
    } else {
      if (slidingPanel != null) {
        slidingPanel.sendCloseMessage(false);
        hideControls(true);
      }
    }
  }

  /**
   * Acts only while auto-start is on and in portrait. It shows the floating icon and hides the
   * handle, or shows the handle and saves the icon position, depending on the float-window
   * preference. It also clears any shake in progress. Exceptions from views not yet built are
   * swallowed.
   */
  void updateControls(boolean immediately) {
    if ((ControlPreferences.isAutoStart(this)) && (isPortrait(this))) {
      shakeStartTime = 0;
      try {
        if (ControlPreferences.isFloatWndShow(this)) {
          floatingIcon.restorePosition(immediately);
          edgeHandle.hide();
        } else {
          edgeHandle.show();
          floatingIcon.savePosition(false);
        }
      } catch (Exception e) {
      }
    }
  }

  /**
   * Clears any shake in progress, saves the icon position and hides the handle. Errors from
   * missing views are swallowed.
   */
  void hideControls(boolean immediately) {
    shakeStartTime = 0;
    try {
      floatingIcon.savePosition(immediately);
      edgeHandle.hide();
    } catch (Exception e) {
    }
  }

  /**
   * Releases any earlier lock first. Only while the keyguard is up does it take a new lock,
   * non-counted and with a timeout, so one release always frees it.
   */
  final void acquireWakeLock() {
    releaseWakeLock();
    if (((KeyguardManager) getSystemService(KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode()
        && ((KeyguardManager) getSystemService(KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode()) {
      wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(805306394,
          "bright");
      wakeLock.setReferenceCounted(false);
      wakeLock.acquire(180000L); // 3min
    }
  }

  /**
   * The field is cleared only after release succeeds.
   */
  final void releaseWakeLock() {
    if (wakeLock != null) {
      try {
        wakeLock.release();
        wakeLock = null;
      } catch (Exception e) {
      }
    }
  }

  final void showRealtimeContent() {
    if (slidingPanel != null) {
      slidingPanel.showRealtimeQuote(ControlPreferences.getRealTimeContent(this));
    }
  }

  /**
   * Returns true when an su file exists at either system path. Errors count as false.
   */
  private boolean isRooted() {
    boolean rooted = false;
    try {
      if ((!new File("/system/bin/su").exists()) && (!new File("/system/xbin/su").exists())) {
        return rooted;
      }
      rooted = true;
    } catch (Exception e) {
    }
    return rooted;
  }

  /**
   * Compares only the day of the month. A stored "14" skips every call until the day reads a
   * different value, such as "15", so both events fire at most once a day.
   */
  final void recordDailyUsage() {
    SimpleDateFormat format = new SimpleDateFormat("dd");
    Date date = new Date(System.currentTimeMillis());
    String dayDate = format.format(date);
    if (dayDate.equals(ControlPreferences.getStatisticsDay(this)))
      return;
    ControlPreferences.setStatisticsDay(this, dayDate);
    Analytics.trackEvent(this, "cp_activity_user", getResources().getConfiguration().locale
        .getCountry());
    Analytics.trackEvent(this, "cp_is_root_user", isRooted() ? "root" : "not root");
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  /**
   * A shake is a swing on the x axis past a start threshold, followed within 1680 ms by a swing
   * back past the matching end threshold. With row 0, x = 16 stores start time t, and a later
   * reading below -9 toggles the panel. x = -16 stores -t and then waits for a reading above 9.
   * Errors are swallowed.
   */
  @Override
  public void onSensorChanged(SensorEvent event) {
    try {
      // Shakes are ignored before the panel exists, outside portrait, while the keyguard is up,
      // and while the touch area window is attached.
      if ((event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) && (controlPanel != null)
          && isPortrait(this) && !keyguardManager.inKeyguardRestrictedInputMode()
          && (touchArea == null || touchArea.getParent() == null)) {
        float accelX = event.values[0];
        long now = System.currentTimeMillis();
        // Math.abs handles the negated start time. A start older than 1680 ms is dropped, so a
        // slow return swing does not count.
        if ((shakeStartTime != 0) && (now - Math.abs(shakeStartTime) > 1680)) {
          shakeStartTime = 0;
        }
        // row picks the threshold set. It is 2 for the first device check, or for the second
        // device away from the home screen, and 1 for the second device on the home screen. Every
        // other device uses 0.
        int row = 0;
        if (DeviceQuirks.getInstance().isXiaomiAries() || (DeviceQuirks.getInstance().isSamsungI9300() && !isHomeForeground(this))) {
          row = 2;
        } else if (DeviceQuirks.getInstance().isSamsungI9300()) {
          row = 1;
        }
        if ((shakeStartTime == 0) && (accelX > shakeThresholds[row][0])) {
          shakeStartTime = System.currentTimeMillis();
        } else if ((shakeStartTime == 0) && (accelX < shakeThresholds[row][1])) {
          shakeStartTime = 0 - System.currentTimeMillis();
        } else if (((shakeStartTime > 0) && (accelX < shakeThresholds[row][2]))
                || ((shakeStartTime < 0) && (accelX > shakeThresholds[row][3]))) {
          // An open panel is toggled, and a closed one is opened through showPanel and tracked. In
          // both cases the shake state is reset afterwards.
          if (controlPanel.isPanelOpen()) {
            controlPanel.togglePanel(true);
          } else {
            showPanel();
            Analytics.trackEvent(this, "cp_open_by_shake");
          }
          shakeStartTime = 0;
        }
      }
    } catch (Exception e) {
    }
  }

  /**
   * A square display or a failed lookup counts as not portrait.
   */
  private static boolean isPortrait(Context ctx) {
    try {
      DisplayMetrics dm = new DisplayMetrics();
      ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(
          dm);
      if (dm.widthPixels < dm.heightPixels) {
        return true;
      }
    } catch (Exception e) {
    }
    return false;
  }

  /**
   * Returns false while the keyguard is up or when no home package resolves. Home packages are
   * resolved on the first call only, so home apps installed later are not seen. The top activity
   * of the single most recent task decides the result.
   */
  public static boolean isHomeForeground(Context context) {
    KeyguardManager kgMgr = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    if ((kgMgr != null) && kgMgr.inKeyguardRestrictedInputMode()) {
      return false;
    }
    PackageManager packageManager = context.getPackageManager();
    if (homePackages == null) {
      homePackages = new ArrayList<String>();
      Intent intent = new Intent("android.intent.action.MAIN");
      intent.addCategory("android.intent.category.HOME");
      List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent,
          PackageManager.MATCH_DEFAULT_ONLY);
      for (ResolveInfo resolveInfo : resolveInfos) {
        homePackages.add(resolveInfo.activityInfo.packageName);
      }
    }
    ActivityManager acm = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningTaskInfo> taskInfos = acm.getRunningTasks(1);
    if ((homePackages != null) && (homePackages.size() > 0)) {
      return homePackages.contains(taskInfos.get(0).topActivity.getPackageName());
    }
    return false;
  }
}
