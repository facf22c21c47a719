/*
 * Runnable that brings ControlService into the foreground. It restarts push work with the manifest
 * api_key, starts UninstallDetector and BackService, and schedules the service's alarm. It then
 * posts a notification whose tap starts ControlService, and finally records daily usage.
 */
package com.weldator.control.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.baidu.android.pushservice.PushManager;
import com.weldator.bg.relive.BackService;
import com.weldator.control.app.R;
import com.weldator.control.app.UninstallDetector;

class ForegroundStarter implements Runnable {

	/**
	 * The foreground notification's id; Android does not take 0 for startForeground.
	 */
	private static final int NOTIFICATION_ID = 1;

	ControlService mService;

	ForegroundStarter(ControlService s) {
		mService = s;
	}

	@Override
	public void run() {
		PushManager.stopWork(mService);
		PushManager.startWork(mService, 0, ControlService.getMetaDataString(mService, "api_key"));
		UninstallDetector.start(mService);
		BackService.start(mService);
		ControlService.scheduleAlarm(mService);
		Intent notificationIntent = new Intent(mService, ControlService.class);
		// Request code 0 and flags 0 mean an equal intent matches the same PendingIntent on repeat
		// runs.
		PendingIntent pendingIntent = PendingIntent.getService(mService, 0, notificationIntent, 0);
		// Jelly Bean and later build the notification with Notification.Builder; older releases
		// use the constructor and setLatestEventInfo.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			Notification notification = new Notification.Builder(mService).setContentIntent(pendingIntent).build();
			notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
			mService.startForeground(NOTIFICATION_ID, notification);
		} else {
			Notification notification = new Notification(R.drawable.ic_launcher, mService.getText(R.string.app_name), System.currentTimeMillis());
			notification.setLatestEventInfo(mService, mService.getText(R.string.app_name), mService.getText(R.string.app_name), pendingIntent);
			notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
			mService.startForeground(NOTIFICATION_ID, notification);
		}
		mService.recordDailyUsage();
	}
}
