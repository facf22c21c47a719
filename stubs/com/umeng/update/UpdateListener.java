package com.umeng.update;

/**
 * Stand-in (see UmengUpdateAgent): told the answer of each update check.
 */
public interface UpdateListener {

	/**
	 * @param status UmengUpdateAgent.STATUS_YES, STATUS_NO or STATUS_NO_WIFI
	 * @param version the newer version's name, or null when there is none
	 */
	void onUpdateReturned(int status, String version);
}
