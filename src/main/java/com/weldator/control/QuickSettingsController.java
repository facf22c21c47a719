/*
 * Carries out the actions of a quick-settings panel and reports device state back to that panel. A
 * ControlEvents listener takes state through its setters, and setListener hands it this object as
 * its ButtonActionListener, so button presses arrive in the toggle and open methods.
 * registerReceivers creates the broadcast receiver, the rotation observer hookup and the sound
 * pool, and unregisterReceivers releases them. Between those two calls, SettingsChangeReceiver and
 * RotationObserver push single changes to the listener, and refreshState sends a full snapshot.
 * The three ...ByAirplane flags are shared with the receiver, so only radios that were switched
 * off for airplane mode are switched back on later.
 */
package com.weldator.control;

import android.app.admin.DevicePolicyManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.weldator.activity.AdminActivity;
import com.weldator.activity.MusicWebView;
import com.weldator.activity.ToggleSettingsActivity;
import com.weldator.control.app.R;
import com.weldator.util.BitmapUtils;
import com.zxing.CaptureActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class QuickSettingsController implements ButtonActionListener {

    /**
     * Static, so every controller and SettingsChangeReceiver share one torch; the first
     * constructor to run creates it and later ones keep it.
     */
    static TorchPreview torch;
    private static SilentCamera silentCamera;
    /**
     * Created on the constructing thread; every delayed task here (lock, screenshot, power-off,
     * reboot, airplane restore) runs on that thread's looper.
     */
    Handler handler = new Handler();
    private AudioManager audioManager;
    private BluetoothAdapter bluetoothAdapter;
    Context context;
    private ConnectivityManager connectivityManager;
    /**
     * Each of these three flags is true only while applyAirplaneRadioState owns the matching
     * radio's switch-off. SettingsChangeReceiver clears a flag when the user turns that radio back
     * on.
     */
    boolean wifiDisabledByAirplane;
    boolean mobileDataDisabledByAirplane;
    boolean bluetoothDisabledByAirplane;
    /**
     * takeScreenshot resets it, ScreenshotTask sets it after a successful capture, and
     * ScreenshotTask reads it to choose the success or failure toast.
     */
    boolean screenshotSucceeded;
    ControlEvents listener;
    private RotationObserver settingsObserver;
    WifiManager wifiManager;
    /**
     * Last level passed to setMediaVolume; restoreVolumeIfIdle reapplies it, and it stays 0 until
     * the first call.
     */
    private float volumeLevel = 0;
    /**
     * -1 means nothing is saved. Otherwise it holds the manual brightness captured when auto
     * brightness was on, so it can be shown again when auto is switched off.
     */
    private int savedBrightness = -1;
    /**
     * Time of the last accepted torch toggle; toggleTorch ignores presses less than 1000 ms after
     * it.
     */
    private long lastTorchToggleTime;
    /**
     * Used by takeSilentPicture to drop calls that come less than 5000 ms apart.
     */
    private long lastPictureTime;

    private IntentFilter receiverFilter;
    private SettingsChangeReceiver receiver;
    /**
     * Created in registerReceivers and released (set to null) in unregisterReceivers;
     * ScreenshotTask plays the sound only while it is non-null.
     */
    SoundPool soundPool;
    int soundId;

    public QuickSettingsController(Context context) {
        // Any exception here is swallowed. Fields after the failing step then stay null; for
        // example, a failure before the audio lookup also leaves torch and silentCamera uncreated.
        try {
            this.context = context;
            this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            this.wifiManager = (WifiManager) this.context.getSystemService("wifi");
            this.connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
            this.settingsObserver = new RotationObserver(this, new Handler());
            this.audioManager = (AudioManager) this.context.getSystemService("audio");
            // The shared helpers are only created when still null, so a later controller with a
            // different context keeps the first one's instances.
            if (torch == null) {
                torch = new TorchPreview(context);
            }
            if (silentCamera == null) {
                silentCamera = new SilentCamera(context);
            }
        } catch (Exception e) {
        }
    }

    public void refreshTorch() {
        if (torch != null) {
            torch.refresh();
        }
    }

    public void setListener(ControlEvents listener) {
        // The listener gets this object back, which closes the loop between the panel's buttons
        // and the methods below.
        this.listener = listener;
        if (this.listener != null) {
            this.listener.setButtonListener(this);
        }
    }

    public void registerReceivers() {
        this.receiver = new SettingsChangeReceiver(this);
        this.receiverFilter = new IntentFilter();
        this.receiverFilter.addAction("android.intent.action.AIRPLANE_MODE");
        this.receiverFilter.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");
        this.receiverFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        this.receiverFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        this.receiverFilter.addAction("android.intent.action.ANY_DATA_STATE");
        this.receiverFilter.addAction("android.intent.action.SYSTEM_VOLUME_CHANGED");
        this.receiverFilter.addAction("android.media.RINGER_MODE_CHANGED");
        this.receiverFilter.addAction("android.location.PROVIDERS_CHANGED");
        this.receiverFilter.addAction("com.weldator.control.TORCH_STATE_CHANGED");
        // With a null context the receiver is built but never registered; unregisterReceivers then
        // hits the caught exception.
        if (this.context != null) {
            this.context.registerReceiver(this.receiver, this.receiverFilter);
        }
        // The rotation setting is watched through a ContentObserver instead of a broadcast, so it
        // is not in the filter above.
        this.settingsObserver.registerObserver();
        this.soundPool = new SoundPool(5, 1, 0);
        // Loading is asynchronous; the id is kept for ScreenshotTask's play call.
        this.soundId = this.soundPool.load(this.context, R.raw.sound_screenshot, 1);
    }

    public void unregisterReceivers() {
        if (this.context != null) {
            // Caught so that calling this when the receiver was never registered does not throw.
            try {
                this.context.unregisterReceiver(this.receiver);
            } catch (Exception e) {
            }
        }
        this.settingsObserver.unregisterObserver();
        if (this.listener != null) {
        }
        if (this.soundPool != null) {
            try {
                this.soundPool.release();
            } catch (Exception e2) {
            }
            this.soundPool = null;
        }
    }

    public void refreshState() {
        // Without a listener there is nothing to update, so the whole snapshot is skipped.
        if (this.listener != null) {
            this.listener.setAirplaneModeOn(isAirplaneModeOn());
            // Bluetooth states 12 and 11 are both shown as on, the same pair that toggleBluetooth
            // switches off.
            if (getBluetoothState() == 12 || getBluetoothState() == 11) {
                this.listener.setBluetoothOn(true);
            } else {
                this.listener.setBluetoothOn(false);
            }
            this.listener.setWifiState(this.wifiManager.getWifiState());
            this.listener.setMobileDataOn(isMobileDataEnabled());
            this.listener.setAutoRotationOn(getAutoRotationSetting(this.context.getApplicationContext()) == 1);
            this.listener.setSilentModeOn(getRingerMode() == 0);
            this.listener.setVibrateModeOn(getRingerMode() == 1);
            if (torch != null) {
                this.listener.setTorchEnabled(torch.isTorchOn());
            }
            this.listener.setLocationOn(isLocationProviderEnabled());
            // When auto brightness is on, the slider is left alone and the current level is
            // captured once, if nothing is saved yet.
            if (!isAutoBrightnessOn()) {
                this.listener.setBrightnessLevel(getScreenBrightness());
            } else if (this.savedBrightness == -1) {
                this.savedBrightness = getScreenBrightness();
            }
            this.listener.setVolumeLevel(getMediaVolume());
            this.listener.setAutoBrightnessOn(isAutoBrightnessOn());
            // -1 is always sent for memory here; no reading is taken.
            this.listener.setMemoryPercent(-1);
        }
    }

    final boolean isAirplaneModeOn() {
        // A missing setting counts as 0, so airplane mode reads as off.
        if (Settings.System.getInt(this.context.getContentResolver(), "airplane_mode_on", 0) == 1) {
            return true;
        }
        return false;
    }

    private boolean hasSim() {
        // Any SIM state other than 1 counts as having a SIM.
        if (1 != ((TelephonyManager) this.context.getSystemService("phone")).getSimState()) {
            return true;
        }
        return false;
    }

    /**
     * Called with the new airplane state. When it is on, every flag is reset, and each radio that
     * is on or coming on is switched off with its flag set. When it is off, only flagged radios
     * are switched back on, and only if they are still off. Example: entering with wifi state 3
     * and bluetooth 12 disables both and sets both flags; after leaving, a wifi state of 1 calls
     * setWifiEnabled(true) and clears the flag.
     */
    void applyAirplaneRadioState(boolean enabled) {
        if (!enabled) {
            if (this.wifiDisabledByAirplane) {
                if (this.wifiManager.getWifiState() == 1 || this.wifiManager.getWifiState() == 0) {
                    this.wifiManager.setWifiEnabled(true);
                }
                this.wifiDisabledByAirplane = false;
            }
            if (this.mobileDataDisabledByAirplane) {
                if (!isMobileDataEnabled()) {
                    setMobileDataEnabled(true);
                    if (this.listener != null) {
                        this.listener.setMobileDataOn(true);
                    }
                }
                this.mobileDataDisabledByAirplane = false;
            }
            if (this.bluetoothDisabledByAirplane) {
                if (this.bluetoothAdapter.getState() == 10 || this.bluetoothAdapter.getState() == 13) {
                    this.bluetoothAdapter.enable();
                }
                this.bluetoothDisabledByAirplane = false;
                // Both returns end the restore branch; the code below runs only when entering
                // airplane mode.
                return;
            }
            return;
        }
        // Cleared first so that flags from an earlier cycle cannot trigger a restore of radios
        // that this pass leaves untouched.
        this.wifiDisabledByAirplane = false;
        this.mobileDataDisabledByAirplane = false;
        this.bluetoothDisabledByAirplane = false;
        if (this.wifiManager.getWifiState() == 3 || this.wifiManager.getWifiState() == 2) {
            this.wifiManager.setWifiEnabled(false);
            this.wifiDisabledByAirplane = true;
        }
        if (isMobileDataEnabled()) {
            setMobileDataEnabled(false);
            if (this.listener != null) {
                this.listener.setMobileDataOn(false);
            }
            this.mobileDataDisabledByAirplane = true;
        }
        if (this.bluetoothAdapter.getState() == 12 || this.bluetoothAdapter.getState() == 11) {
            this.bluetoothAdapter.disable();
            this.bluetoothDisabledByAirplane = true;
        }
    }

    /**
     * On SDK 16 or lower with a SIM, it writes the setting, broadcasts the change and returns
     * false. If that path is not taken or throws, it opens the airplane settings screen, then
     * general settings if that fails. It returns true when a screen was opened and false when both
     * launches fail.
     */
    private boolean setAirplaneMode(Context context, boolean on) {
        if (Build.VERSION.SDK_INT <= 16 && hasSim()) {
            try {
                Settings.System.putInt(context.getContentResolver(), "airplane_mode_on", on ? 1 : 0);
                Intent intent = new Intent("android.intent.action.AIRPLANE_MODE");
                intent.putExtra("state", on);
                context.sendBroadcast(intent);
                return false;
            } catch (Exception e) {
            }
        }
        try {
            Intent intent2 = new Intent("android.settings.AIRPLANE_MODE_SETTINGS");
            intent2.setFlags(270532608);
            context.startActivity(intent2);
            return true;
        } catch (Exception e2) {
            try {
                Intent intent3 = new Intent("android.settings.SETTINGS");
                intent3.setFlags(270532608);
                context.startActivity(intent3);
                return true;
            } catch (Exception e3) {
                return false;
            }
        }
    }

    final int getBluetoothState() {
        return this.bluetoothAdapter.getState();
    }

    private void toggleBluetooth() {
        // 10 and 13 lead to enable, 11 and 12 to disable; any other state is ignored.
        switch (getBluetoothState()) {
            case 10:
            case 13:
                this.bluetoothAdapter.enable();
                return;
            case 11:
            case 12:
                this.bluetoothAdapter.disable();
                return;
            default:
                return;
        }
    }

    /**
     * Calls getMobileDataEnabled by reflection; any failure, such as the method being absent,
     * gives false.
     */
    final boolean isMobileDataEnabled() {
        Boolean isMobileDataEnabled = Boolean.valueOf(false);
        try {
            return ((Boolean) this.connectivityManager.getClass().getMethod("getMobileDataEnabled", new Class[0]).invoke(this.connectivityManager, new Object[0])).booleanValue();
        } catch (Exception e) {
            return isMobileDataEnabled.booleanValue();
        }
    }

    /**
     * Reads ConnectivityManager's private mService object and calls setMobileDataEnabled(boolean)
     * on it by reflection. Any failure is dropped, and the caller gets no signal of it.
     */
    private void setMobileDataEnabled(boolean enabled) {
        try {
            Field iConnectivityManagerField = Class.forName(this.connectivityManager.getClass().getName()).getDeclaredField("mService");
            iConnectivityManagerField.setAccessible(true);
            Object iConnectivityManager = iConnectivityManagerField.get(this.connectivityManager);
            Method setMobileDataEnabledMethod = Class.forName(iConnectivityManager.getClass().getName()).getDeclaredMethod("setMobileDataEnabled", new Class[]{Boolean.TYPE});
            setMobileDataEnabledMethod.setAccessible(true);
            setMobileDataEnabledMethod.invoke(iConnectivityManager, new Object[]{Boolean.valueOf(enabled)});
        } catch (Exception e) {
        }
    }

    /**
     * Returns the raw setting value, or 0 if it is missing; callers treat only 1 as on.
     */
    int getAutoRotationSetting(Context context) {
        int rotation = 0;
        try {
            rotation = Settings.System.getInt(context.getContentResolver(), "accelerometer_rotation");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return rotation;
        }
        return rotation;
    }

    private void setAutoRotation(ContentResolver contentResolver, int enabled) {
        Uri uri = Settings.System.getUriFor("accelerometer_rotation");
        Settings.System.putInt(contentResolver, "accelerometer_rotation", enabled);
        // notifyChange triggers RotationObserver, which is registered on this same URI and updates
        // the listener.
        contentResolver.notifyChange(uri, null);
    }

    private int getScreenBrightness() {
        try {
            // Falls back to 100 when the setting cannot be read.
            return Settings.System.getInt(this.context.getContentResolver(), "screen_brightness");
        } catch (Exception e) {
            return 100;
        }
    }

    private int getMediaVolume() {
        return this.audioManager.getStreamVolume(3);
    }

    final int getRingerMode() {
        return this.audioManager.getRingerMode();
    }

    private void toggleSilentRinger() {
        // Mode 0 goes to 2; modes 1 and 2 go to 0. refreshState shows 0 as silent, so this
        // switches silent on or off and always skips 1.
        switch (getRingerMode()) {
            case 0:
                this.audioManager.setRingerMode(2);
                return;
            case 1:
                this.audioManager.setRingerMode(0);
                return;
            case 2:
                this.audioManager.setRingerMode(0);
                return;
            default:
                return;
        }
    }

    private void cycleRingerMode() {
        // Cycles 0 to 1, 1 to 2 and 2 to 1, vibrating for 300 ms whenever it enters mode 1.
        // refreshState shows mode 1 as vibrate.
        switch (getRingerMode()) {
            case 0:
                ((Vibrator) this.context.getSystemService("vibrator")).vibrate(300);
                this.audioManager.setRingerMode(1);
                return;
            case 1:
                this.audioManager.setRingerMode(2);
                return;
            case 2:
                this.audioManager.setRingerMode(1);
                ((Vibrator) this.context.getSystemService("vibrator")).vibrate(300);
                return;
            default:
                return;
        }
    }

    @Override
    public boolean goHome() {
        try {
            Intent startMain = new Intent("android.intent.action.MAIN");
            startMain.addCategory("android.intent.category.HOME");
            startMain.addFlags(268435456);
            this.context.startActivity(startMain);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean lockScreen() {
        try {
            DevicePolicyManager devicePolicyManager = (DevicePolicyManager) this.context.getSystemService("device_policy");
            if (devicePolicyManager.isAdminActive(new ComponentName(this.context, AdminReceiver.class))) {
                devicePolicyManager.lockNow();
                this.handler.postDelayed(new LockNowTask(this, devicePolicyManager), 500);
            } else {
                Intent show = new Intent(this.context, AdminActivity.class);
                show.addFlags(268435456);
                this.context.startActivity(show);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean takeScreenshot() {
    	this.screenshotSucceeded = false;
        this.handler.postDelayed(new ScreenshotTask(this), 600);
        this.context.sendBroadcast(new Intent("com.weldator.control.ARROW_HIDE"));
        return true;
    }

    @Override
    public boolean toggleRecentApps() {
        try {
            Class<?> proxyClass = Class.forName("com.android.internal.statusbar.IStatusBarService");
            Class<?> stubClass = proxyClass.getDeclaredClasses()[0];
            Object proxy = stubClass.getDeclaredMethod("asInterface", new Class[]{IBinder.class}).invoke(null, new Object[]{Class.forName("android.os.ServiceManager").getMethod("getService", new Class[]{String.class}).invoke(null, new Object[]{"statusbar"})});
            stubClass.getMethod("toggleRecentApps", new Class[0]).invoke(proxy, new Object[0]);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean openMusic() {
        try {
            Intent show = new Intent(this.context, MusicWebView.class);
            show.addFlags(268435456);
            this.context.startActivity(show);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean confirmPowerOff() {
        // Runs after 100 ms. PowerOffLauncher does nothing on a device that is not rooted, yet
        // true is still returned.
        this.handler.postDelayed(new PowerOffLauncher(this), 100);
        return true;
    }

    @Override
    public boolean confirmReboot() {
        this.handler.postDelayed(new RebootLauncher(this), 100);
        return true;
    }

    @Override
    public boolean openTetherSettings() {
        Intent startIntent = new Intent();
        startIntent.setClassName("com.android.settings", "com.android.settings.TetherSettings");
        startIntent.setFlags(270532608);
        try {
            this.context.startActivity(startIntent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean openQrScanner() {
        Intent intent = new Intent(this.context, CaptureActivity.class);
        intent.setFlags(268435456);
        try {
            this.context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean toggleAirplaneMode() {
        // The listener is updated later, when SettingsChangeReceiver sees the AIRPLANE_MODE
        // broadcast.
        return setAirplaneMode(this.context, !isAirplaneModeOn());
    }

    @Override
    public boolean toggleBluetoothState() {
        // Returns false; the new state reaches the listener through the bluetooth state broadcast.
        toggleBluetooth();
        return false;
    }

    @Override
    public boolean openWifiSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.WIFI_SETTINGS");
        intent.setFlags(270532608);
        try {
            this.context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean toggleWifi() {
        // Only the settled states act: 3 disables and 1 enables. Any other state, such as 0 or 2,
        // is ignored. All paths return false.
        int state = this.wifiManager.getWifiState();
        if (state == 3) {
            this.wifiManager.setWifiEnabled(false);
            return false;
        } else if (state != 1) {
            return false;
        } else {
            this.wifiManager.setWifiEnabled(true);
            return false;
        }
    }

    @Override
    public boolean toggleMobileData() {
        // While airplane mode is on, data is always set off, even if it already reads off, so this
        // toggle cannot turn data on then.
        if (isMobileDataEnabled() || isAirplaneModeOn()) {
            setMobileDataEnabled(false);
            this.listener.setMobileDataOn(false);
        } else {
            setMobileDataEnabled(true);
            this.listener.setMobileDataOn(true);
        }
        return false;
    }

    @Override
    public boolean toggleAutoRotate() {
        // Any value other than 1, including the 0 fallback for a missing setting, is switched to
        // on.
        if (getAutoRotationSetting(this.context) == 1) {
            setAutoRotation(this.context.getContentResolver(), 0);
        } else {
            setAutoRotation(this.context.getContentResolver(), 1);
        }
        return false;
    }

    @Override
    public boolean toggleSilentMode() {
        toggleSilentRinger();
        return false;
    }

    @Override
    public boolean cycleRingerModeAll() {
        cycleRingerMode();
        return false;
    }

    final boolean isLocationProviderEnabled() {
        // Reports only the "gps" provider, not location as a whole.
        return Settings.Secure.isLocationProviderEnabled(this.context.getContentResolver(), "gps");
    }

    @Override
    public boolean openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        intent.setFlags(270532608);
        try {
            this.context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            intent.setAction("android.settings.SETTINGS");
            try {
                this.context.startActivity(intent);
                return true;
            } catch (Exception e2) {
                return false;
            }
        }
    }

    @Override
    public boolean openVpnSettings() {
        Intent intent = new Intent();
        intent.setAction("android.net.vpn.SETTINGS");
        intent.setFlags(270532608);
        try {
            this.context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean toggleTorch() {
        // Example: an accepted toggle at 10000 ms, then presses at 10400 ms (400 < 1000, ignored,
        // timestamp unchanged) and 11000 ms (1000 >= 1000, accepted).
        long time = System.currentTimeMillis();
        if (time - this.lastTorchToggleTime >= 1000) {
            this.lastTorchToggleTime = time;
        } else {
            return false;
        }
        if (torch == null) {
            return false;
        }
        // After hide or show, the listener reads isTorchOn again instead of assuming the flip
        // worked.
        if (torch.isTorchOn()) {
            torch.hide();
            if (this.listener != null) {
                this.listener.setTorchEnabled(torch.isTorchOn());
            }
            return false;
        }
        torch.show();
        if (this.listener == null) {
            return false;
        }
        this.listener.setTorchEnabled(torch.isTorchOn());
        return false;
    }

    @Override
    public boolean takeSilentPicture() {
        long time = System.currentTimeMillis();
        if (time - this.lastPictureTime >= 5000) {
            this.lastPictureTime = time;
        } else {
            return false;
        }
        if (silentCamera == null) {
            return false;
        }
        // The capture result reaches the user later as a listener message through
        // ToastCallbackImpl; this call returns false whether or not a capture started.
        silentCamera.startSilentCapture(new ToastCallbackImpl(this));
        return false;
    }

    @Override
    public void showLocateDialog() {
        try {
            LocateDialog dlg = new LocateDialog(this.context);
            // The window type must be set before show; any failure, including the dialog
            // construction, is silently ignored.
            dlg.getWindow().setType(2003);
            dlg.show();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean openToggleSettings() {
        try {
            Intent cfgIntent = new Intent(this.context, ToggleSettingsActivity.class);
            cfgIntent.addFlags(270532608);
            this.context.startActivity(cfgIntent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean clearMemory() {
        BitmapUtils.clearMemory(this.context, 26);
        return false;
    }

    @Override
    public void setMediaVolume(int level) {
        // Stored so restoreVolumeIfIdle can reapply it. The level is written to the settings entry
        // and applied to stream 3 with flags 0.
        this.volumeLevel = (float) level;
        Settings.System.putInt(this.context.getContentResolver(), Settings.System.VOLUME_SETTINGS[3], level);
        this.audioManager.setStreamVolume(3, (int) this.volumeLevel, 0);
    }

    @Override
    public void restoreVolumeIfIdle() {
        // Reapplies the last set level with flags 4, but only while no music is playing.
        if (!this.audioManager.isMusicActive()) {
            this.audioManager.setStreamVolume(3, (int) this.volumeLevel, 4);
        }
    }

    @Override
    public void setScreenBrightness(int value) {
        // Ignored while auto brightness is on. Otherwise it writes the setting, broadcasts
        // ACTION_UPDATE_SCREEN_BRIGHTNESS and notifies observers of the URI; errors are swallowed.
        if (!isAutoBrightnessOn()) {
            try {
                ContentResolver contentResolver = this.context.getContentResolver();
                Uri uri = Settings.System.getUriFor("screen_brightness");
                Settings.System.putInt(contentResolver, "screen_brightness", value);
                this.context.sendBroadcast(new Intent("com.weldator.control.ACTION_UPDATE_SCREEN_BRIGHTNESS"));
                contentResolver.notifyChange(uri, null);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void refreshStatusNow() {
        refreshState();
    }

    private void toggleAutoBrightness() {
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri uri = Settings.System.getUriFor("screen_brightness_mode");
            // Moving from manual (0) to auto (1) saves the current manual level. Moving back shows
            // the saved level on the listener's slider and resets it to -1, or shows the current
            // level if none was saved. The setting itself is not written back here.
            if (Settings.System.getInt(this.context.getContentResolver(), "screen_brightness_mode") == 0) {
                this.savedBrightness = Settings.System.getInt(this.context.getContentResolver(), "screen_brightness");
                Settings.System.putInt(contentResolver, "screen_brightness_mode", 1);
            } else {
                Settings.System.putInt(contentResolver, "screen_brightness_mode", 0);
                if (this.listener != null) {
                    if (this.savedBrightness != -1) {
                        this.listener.setBrightnessLevel(this.savedBrightness);
                        this.savedBrightness = -1;
                    } else {
                        this.listener.setBrightnessLevel(getScreenBrightness());
                    }
                }
            }
            this.context.sendBroadcast(new Intent("com.weldator.control.ACTION_UPDATE_SCREEN_BRIGHTNESS"));
            contentResolver.notifyChange(uri, null);
        } catch (Exception e) {
        }
    }

    private boolean isAutoBrightnessOn() {
        try {
            // A read failure counts as off.
            if (Settings.System.getInt(this.context.getContentResolver(), "screen_brightness_mode") == 1) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean toggleAutoBrightnessMode() {
        toggleAutoBrightness();
        // Reads the mode back after toggling, so the listener shows what was actually stored even
        // if the write failed.
        this.listener.setAutoBrightnessOn(isAutoBrightnessOn());
        return false;
    }

    @Override
    public void updateVolumeDisplay() {
        // Also called by SettingsChangeReceiver on SYSTEM_VOLUME_CHANGED.
        if (this.listener != null) {
            this.listener.setVolumeLevel(getMediaVolume());
        }
    }
}
