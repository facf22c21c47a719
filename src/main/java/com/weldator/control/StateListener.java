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
	 * Notify a state change, shown for duration ms
	 * 
	 * @param state
	 *            the state
	 * @param duration
	 *            duration in ms
	 */
	void notifyStateFor(int state, long duration);

}
