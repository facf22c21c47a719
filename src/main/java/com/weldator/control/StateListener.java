package com.weldator.control;

/**
 * Receives state codes. The picture callback passes a string resource id as the state.
 */
public interface StateListener {

	/**
	 * Notify a state change.
	 * 
	 * @param state
	 *            the state
	 */
	void notifyState(int state);

	/**
	 * Notify a state change after delay ms
	 * 
	 * @param state
	 *            the state
	 * @param delay
	 *            delay in ms
	 */
	void notifyStateDelayed(int state, long delay);

}
