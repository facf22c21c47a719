/*
 * Handles a tap on a row's button using the state captured when the row was bound. An installed
 * app is launched. A finished apk is handed to AppUtils to install. A missing apk is downloaded
 * only if storage has room, no matching download is active, and a network is up. Each failed check
 * shows a toast instead.
 */
package com.weldator.recommend;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldator.control.app.R;
import com.weldator.util.AppUtils;
import com.weldator.util.Analytics;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

class RecommendClickListener implements View.OnClickListener {
	final RecommendAdapter adapter;
	final Boolean isInstalled;
	final int position;
	final int downloadStatus;
	final View view;
	final String url;
	RecommendClickListener(RecommendAdapter adapter, Boolean isInstalled, int position, int downloadStatus, View view, String url){
		this.adapter = adapter;
		this.isInstalled = isInstalled;
		this.position = position;
		this.downloadStatus = downloadStatus;
		this.view = view;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		// Tracked on every tap, before any branch.
		Analytics.trackEvent(this.adapter.context,"cp_click_recommendapk");
		if (!this.isInstalled) {
			String apkName = (String) this.adapter.items.get(this.position)
					.get("name");
			if (apkName != null) {
				apkName = apkName + ".apk";
				// Status 17 installs right away. Status 18 matches neither branch, so tapping
				// during a download does nothing.
				if (this.downloadStatus == 17) {
					AppUtils.installApk(this.adapter.context, apkName);
				} else if (this.downloadStatus != 18 && this.downloadStatus == 19) {
					boolean sdAva = this.adapter.isSdCardAvailable();
					if (sdAva) {
						// Checked again because the status captured when the row was drawn may be
						// stale.
						boolean isDowning = this.adapter.isDownloading(apkName);
						if (isDowning) {
							Toast.makeText(
									this.adapter.context,
									this.adapter.context.getString(R.string.str_recommend_downing),
									Toast.LENGTH_SHORT).show();
						} else {
							TextView displayText = (TextView) this.view.findViewById(R.id.recommend_down_textview);
							try {
								boolean isNetAvailable = this.adapter.isNetworkAvailable();
								if (isNetAvailable) {
									// url holds the row's bin_name value.
									adapter.startDownload(apkName, this.url);
									HashMap<String, String> map = new HashMap<String, String>();
									// The analytics label drops ".apk", so "Foo.apk" becomes
									// "Foo".
									map.put("recommend_package_click", apkName.substring(0, apkName.lastIndexOf(".")));
									MobclickAgent.onEvent(this.adapter.context, "RecommendDownloadClick", map);
									// The label changes right away, without waiting for the row to
									// be redrawn.
									displayText.setText(R.string.str_recommend_downing);
								} else {
									Toast.makeText(this.adapter.context,
											this.adapter.context.getString(R.string.network_connection_error),
											Toast.LENGTH_SHORT).show();
								}
							} catch (Exception e) {
								e.printStackTrace();
								e.printStackTrace();
							}

						}
					} else {
						Toast.makeText(this.adapter.context,
								this.adapter.context.getString(R.string.storage_space_full),
								Toast.LENGTH_LONG).show();
					}
				}
			}
		} else {
			String pkg = (String) this.adapter.items.get(this.position).get(
					"package_name");
			// Launches by the row's package_name.
			adapter.launchApp(this.adapter.context, pkg);
		}
	}
}
