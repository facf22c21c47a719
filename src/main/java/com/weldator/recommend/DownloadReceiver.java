/*
 * Reacts to a finished system download while the recommend screen is open. It shows a toast, looks
 * up the download's row by id, and sends an analytics event named after the file without its
 * extension. It then asks AppUtils to install that file by its title, which RecommendAdapter sets
 * to the apk file name when it queues the download.
 */
package com.weldator.recommend;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Toast;

import com.weldator.control.app.R;
import com.umeng.analytics.MobclickAgent;
import com.weldator.util.AppUtils;

import java.util.HashMap;

public class DownloadReceiver extends BroadcastReceiver {
		final RecommendActivity activity;
		private DownloadManager downloadManager;
		public DownloadReceiver(RecommendActivity act){
			this.activity = act;
		}
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				// Only completion broadcasts are handled. Any exception here, including a null
				// action, goes to the catch and is only printed.
				if (intent.getAction()
						.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
					Toast.makeText(context, context.getString(R.string.str_recommend_downed), Toast.LENGTH_LONG)
							.show();
					// A missing id falls back to -1, which matches no row, so moveToFirst fails
					// and nothing is installed.
					long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
					DownloadManager.Query query = new DownloadManager.Query();
					query.setFilterById(downloadId);
					downloadManager = (DownloadManager) context
							.getSystemService(Context.DOWNLOAD_SERVICE);
					Cursor c = downloadManager.query(query);
					if (c.moveToFirst()) {
						int columnIndex = c
								.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
						if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
							columnIndex = c
									.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
						}
						String title = c.getString(c
								.getColumnIndex(DownloadManager.COLUMN_TITLE));
						// Strips the extension, so "Foo.apk" becomes "Foo". A title with no dot
						// makes substring throw, and the outer catch then skips the event and the
						// install.
						String name = title.substring(0, title.lastIndexOf("."));
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("recommend_package_download_finish", name);
						MobclickAgent.onEvent(activity.context, "RecommendDownloadfinish", map);
						c.getString(columnIndex);
						// The title is passed rather than the looked-up local path.
						AppUtils.installApk(context, title);
					}
					c.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
