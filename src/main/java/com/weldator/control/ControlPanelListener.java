package com.weldator.control;

/**
 * Control Panel listener.
 */
public interface ControlPanelListener {

	/**
	 * Callback for when the ControlPanel has come to rest closed
	 * 
	 * @param panel
	 * @param closed
	 */
	void onPanelClosed(ControlPanel panel, boolean closed);

	/**
	 * Callback for when the ControlPanel has come to rest opened.
	 * 
	 * @param panel
	 * @param opened
	 */
	void onPanelOpened(ControlPanel panel, boolean opened);

	/**
	 * 
	 * @param panel
	 * @param offset
	 */
	void onSlide(ControlPanel panel, float offset);
}
