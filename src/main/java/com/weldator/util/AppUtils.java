/*
 * Two static helpers. One returns the version name from the package manager, or an empty string
 * when the lookup throws. The other asks the system to open an apk through an ACTION_VIEW intent
 * with the package-archive type.
 */
package com.weldator.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * This app's version, and the install of an apk the recommend screen downloaded.
 */
public class AppUtils {

	public static String getAppVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Opens the named apk from the download folder (external storage "iControl") for installing.
	 */
	public static void installApk(Context context, String fileName) {
		File file = new File(new File(Environment.getExternalStorageDirectory(), "iControl"), fileName);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// NEW_TASK is required when startActivity is called from a context that is not an
		// activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		try {
			context.startActivity(intent);
		} catch (Exception e) {
		}
	}
}
