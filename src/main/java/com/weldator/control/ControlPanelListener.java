package com.weldator.control;

/**
 * Control Panel listener.
 */
public interface ControlPanelListener {

	/**
	 * Callback for toggle changes on the ControlPanel
	 * 
	 * @param panel
	 * @param toggled
	 */
	void onToggle(ControlPanel panel, boolean toggled);

	/**
	 * Callback for whenever the expanded state changes.
	 * 
	 * @param panel
	 * @param toggled
	 */
	void onExpandChange(ControlPanel panel, boolean toggled);

	/**
	 * 
	 * @param panel
	 * @param direction
	 */
	void onSlide(ControlPanel panel, float direction);
}
