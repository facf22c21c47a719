/*
 * Controls an external music player by broadcasting media-button key events, launching its app and
 * checking whether audio is playing. setup must run first, because it stores the context, callback
 * and package name that the other instance methods read. Subclasses share position, duration,
 * appLabel and listener, and use them to feed the callback. A static flag shared by every instance
 * makes bringToFront behave differently after its first call.
 */
package com.weldator.control.music;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.weldator.control.app.R;

import java.util.List;

public class MusicPlayerController {

  protected Context context;

  protected PlayerCallback listener;

  protected long position;

  protected long duration;

  protected String packageName;

  protected String appLabel;

  protected boolean musicActive;

  /**
   * Set by the first bringToFront call on any instance and never cleared in this class.
   */
  private static boolean sLaunched;

  // Sends a key down and a key up media button broadcast, optionally restricted to one package
  public static void sendMediaKey(Context context, int keyCode, String packageName) {
    // Each event gets a fresh uptime timestamp. The down intent is sent before the up one so
    // together they form a full press. A null or empty package name leaves the broadcast open to
    // every receiver.
    long now = SystemClock.uptimeMillis();
    Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
    KeyEvent event = new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0);
    intent.putExtra(Intent.EXTRA_KEY_EVENT, event);
    if (!TextUtils.isEmpty(packageName)) intent.setPackage(packageName);
    context.sendBroadcast(intent);
    now = SystemClock.uptimeMillis();
    intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
    event = new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0);
    intent.putExtra(Intent.EXTRA_KEY_EVENT, event);
    if (!TextUtils.isEmpty(packageName)) intent.setPackage(packageName);
    context.sendBroadcast(intent);
  }

  public void setup(Context context, PlayerCallback listener, String packageName) {
    this.context = context;
    this.listener = listener;
    this.packageName = packageName;
    // Position starts at -1, while duration keeps its previous value.
    this.position = -1;
    this.appLabel = context.getString(R.string.system_player_label);
    // Any lookup failure, such as an unknown package, is swallowed and the system-player label
    // stays in place.
    try {
      PackageManager pm = this.context.getPackageManager();
      ApplicationInfo info = pm.getApplicationInfo(this.packageName, 0);
      this.appLabel = pm.getApplicationLabel(info).toString();
    } catch (Exception e) {
    }
  }

  public long getPosition() {
    return position;
  }

  public long getDuration() {
    return duration;
  }

  public long seekTo(long position) {
    return 0;
  }

  public int getPlayerType() {
    return 1;
  }
  
  public void clearListener() {
    listener = null;
  }

  /**
   * Only type 2 lacks control, so the base type 1 supports it.
   */
  public boolean supportsControl() {
    return getPlayerType() != 2;
  }

  private boolean launchService() {
    boolean result = true;
    try {
      PackageManager pm = context.getPackageManager();
      Intent intent = pm.getLaunchIntentForPackage(packageName);
      context.startService(intent);
    } catch (Exception e) {
      result = false;
    }
    return result;
  }

  /**
   * getLaunchIntentForPackage returns null for a package without a launcher entry, so addFlags
   * throws and the method returns false.
   */
  public static boolean launchApp(Context context, String packageName) {
    boolean result = true;
    try {
      PackageManager pm = context.getPackageManager();
      Intent intent = pm.getLaunchIntentForPackage(packageName);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
      context.startActivity(intent);
    } catch (Exception e) {
      result = false;
    }
    return result;
  }

  public static boolean launchAppOf(Context context, MusicPlayerController player) {
    return launchApp(context, player.packageName);
  }

  /**
   * On the first call overall, this returns false without launching if any of the first 100
   * running tasks has the package as its top or base activity. It also returns false for an empty
   * package, and otherwise returns launchApp's result. Every later call only tries launchService
   * and returns false.
   */
  public boolean bringToFront() {
    boolean result = false;
    if (sLaunched) {
      launchService();
    } else {
      sLaunched = true;
      if (!TextUtils.isEmpty(packageName)) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo task : tasks) {
          if (task.topActivity.getPackageName().equals(packageName)
              || task.baseActivity.getPackageName().equals(packageName)) {
            return false;
          }
        }
        result = launchApp(context, packageName);
      }
    }
    return result;
  }

  public void sendHeadsetHook() {
    sendMediaKey(context, KeyEvent.KEYCODE_HEADSETHOOK, packageName);
  }

  public void sendPlayPause() { 
    sendMediaKey(context, KeyEvent.KEYCODE_HEADSETHOOK, packageName);
  }

  public void sendPrevious() {
    sendMediaKey(context, KeyEvent.KEYCODE_MEDIA_PREVIOUS, packageName);
  }

  public void sendNext() {
    sendMediaKey(context, KeyEvent.KEYCODE_MEDIA_NEXT, packageName);
  }

  public boolean isMusicActive() {
    AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    // Also caches the result in musicActive.
    musicActive = am.isMusicActive();
    return musicActive;
  }

  public String getPackageName() {
    return packageName;
  }
}
