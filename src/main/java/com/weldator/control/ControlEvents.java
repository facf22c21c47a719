package com.weldator.control;

/**
 * Setters a control button exposes to whoever drives it. Icon, title and color take resource ids
 * rather than resolved values.
 */
public interface ControlEvents {

	/**
	 * Set the button animated.
	 * 
	 * @param animated
	 *            animated true/false
	 */
	void setAnimated(boolean animated);

	/**
	 * Change the icon
	 * 
	 * @param resId
	 */
	void setIconRes(int resId);

	/**
	 * Change the title
	 * 
	 * @param resId
	 */
	void setTitleRes(int resId);

	/**
	 * Set the button color.
	 * 
	 * @param color
	 */
	void setColorRes(int color);

	/**
	 * Torch on/off.
	 * 
	 * @param enabled
	 */
	void setTorchEnabled(boolean enabled);

	/**
	 * Show or hide the button
	 * 
	 * @param enabled
	 */
	void setVisible(boolean enabled);

	/**
	 * Sound on/off.
	 * 
	 * @param enabled
	 */
	void setSoundEnabled(boolean enabled);

	/**
	 * Vibration on/off.
	 * 
	 * @param enabled
	 */
	void setVibrateEnabled(boolean enabled);

	/**
	 * Set the position of this button
	 * 
	 * @param topBottom
	 */
	void setPosition(int topBottom);

	/**
	 * Auto hide this button.
	 * 
	 * @param autoHide
	 */
	void setAutoHide(boolean autoHide);

	/**
	 * Set the expanded flag of the push button.
	 * 
	 * @param expanded
	 */
	void setExpanded(boolean expanded);

	/**
	 * Lock the button
	 * 
	 * @param lock
	 */
	void setLocked(boolean lock);

	/**
	 * Make the torch visible
	 * @param visible
	 */
	void setTorchVisible(boolean visible);

	/**
	 * Show message
	 * @param message
	 * @param delay
	 */
	void showMessage(final String message, final long delay);

	/**
	 * Set the listener for button events.
	 * @param listener
	 */
	void setButtonListener(final ButtonActionListener listener);

}
