package com.weldator.control;

/**
 * Setters the control panel exposes to whoever drives it, so the system state each icon and
 * slider shows can be pushed into it.
 */
public interface ControlEvents {

	/**
	 * Auto brightness on/off.
	 * 
	 * @param on
	 *            on true/false
	 */
	void setAutoBrightnessOn(boolean on);

	/**
	 * Change the brightness level
	 * 
	 * @param level
	 */
	void setBrightnessLevel(int level);

	/**
	 * Change the Wi-Fi state
	 * 
	 * @param state
	 */
	void setWifiState(int state);

	/**
	 * Set the media volume level.
	 * 
	 * @param level
	 */
	void setVolumeLevel(int level);

	/**
	 * Torch on/off.
	 * 
	 * @param enabled
	 */
	void setTorchEnabled(boolean enabled);

	/**
	 * Location on/off.
	 * 
	 * @param enabled
	 */
	void setLocationOn(boolean enabled);

	/**
	 * Bluetooth on/off.
	 * 
	 * @param enabled
	 */
	void setBluetoothOn(boolean enabled);

	/**
	 * Mobile data on/off.
	 * 
	 * @param enabled
	 */
	void setMobileDataOn(boolean enabled);

	/**
	 * Set the used memory percent, or -1 to measure it
	 * 
	 * @param percent
	 */
	void setMemoryPercent(int percent);

	/**
	 * Auto rotation on/off.
	 * 
	 * @param on
	 */
	void setAutoRotationOn(boolean on);

	/**
	 * Set the vibrate ringer mode flag.
	 * 
	 * @param on
	 */
	void setVibrateModeOn(boolean on);

	/**
	 * Silent mode on/off
	 * 
	 * @param on
	 */
	void setSilentModeOn(boolean on);

	/**
	 * Airplane mode on/off
	 * @param on
	 */
	void setAirplaneModeOn(boolean on);

	/**
	 * Show message
	 * @param message
	 * @param duration
	 */
	void showMessage(final String message, final long duration);

	/**
	 * Set the listener for button events.
	 * @param listener
	 */
	void setButtonListener(final ButtonActionListener listener);

}
