/*
 * Implemented by the object that performs each action. The panel calls the boolean methods on taps
 * and closes itself on true, while the void ones carry slider values and refresh requests.
 */
package com.weldator.control;

/**
 * Actions of the panel's buttons and sliders. Methods returning boolean return true when they
 * started a screen, so the panel closes.
 */
public interface ButtonActionListener {

	/**
	 * Each toggle flips the current state; a false return keeps the panel open.
	 */
	boolean toggleAirplaneMode();

	boolean toggleBluetoothState();

	boolean toggleWifi();

	/**
	 * The wifi button's long press.
	 */
	boolean openWifiSettings();

	boolean toggleMobileData();

	boolean toggleAutoRotate();

	boolean toggleSilentMode();

	boolean cycleRingerModeAll();

	boolean toggleTorch();

	boolean openToggleSettings();

	boolean goHome();

	boolean lockScreen();

	boolean takeScreenshot();

	boolean toggleRecentApps();

	boolean openMusic();

	boolean confirmPowerOff();

	boolean confirmReboot();

	boolean openTetherSettings();

	boolean openQrScanner();

	/**
	 * The clear-memory action.
	 */
	boolean clearMemory();

	boolean toggleAutoBrightnessMode();

	boolean openLocationSettings();

	boolean openVpnSettings();

	/**
	 * Takes a picture with the silent camera.
	 */
	boolean takeSilentPicture();

	/**
	 * Shows the locate dialog.
	 */
	void showLocateDialog();

	void setScreenBrightness(int value);

	void setMediaVolume(int level);

	/**
	 * Called when the volume slider is let go.
	 */
	void restoreVolumeIfIdle();

	void refreshStatusNow();

	void updateVolumeDisplay();

}
