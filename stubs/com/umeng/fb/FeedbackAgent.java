package com.umeng.fb;

import android.content.Context;
import android.util.Log;

/**
 * Stands in for the Umeng feedback SDK (no registry serves it): there is no feedback service, so
 * both calls only log.
 */
public class FeedbackAgent {

	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	public void sync() {
		Log.i("FeedbackAgent", "sync: no feedback service for " + context.getPackageName());
	}

	public void startFeedbackActivity() {
		Log.i("FeedbackAgent", "feedback screen: no feedback service for " + context.getPackageName());
	}
}
