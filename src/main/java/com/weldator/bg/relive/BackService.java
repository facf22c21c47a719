/*
 * Started through start(context). With no binding and a sticky start result, the system recreates
 * it after it is killed.
 */
package com.weldator.bg.relive;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Sticky service that keeps the process alive while the control center is off; it does nothing
 * else.
 */
public class BackService extends Service {

	public static void start(Context context) {
		context.startService(new Intent(context, BackService.class));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A sticky service may be restarted with a null intent.
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
