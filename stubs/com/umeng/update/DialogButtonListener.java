package com.umeng.update;

/**
 * Stand-in (see UmengUpdateAgent): told which button of the new-version dialog was pressed.
 */
public interface DialogButtonListener {

	/**
	 * @param button UmengUpdateAgent.BUTTON_UPDATE or BUTTON_LATER
	 */
	void onClick(int button);
}
