/*
 * Screen that lists recommended apps. onCreate builds a request URL carrying screen size and
 * version details, creates the handler, then starts a loader thread that calls loadApps. loadApps
 * fetches and parses a JSON array, drops the two own packages, and builds a RecommendAdapter.
 * Progress and errors reach the UI only as handler messages. A receiver registered here for
 * download-complete broadcasts is unregistered in onDestroy.
 */
package com.weldator.recommend;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.weldator.control.app.R;
import com.umeng.analytics.MobclickAgent;
import com.weldator.util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendActivity extends Activity {

	private String listUrl = " http://www.applist.example/newapplist/?type=json";
	private File downloadDir;
	ListView listView;
	private DownloadReceiver receiver;
	Handler handler = null;
	RecommendAdapter adapter = null;
	Context context = null;
	ProgressDialog progressDialog;
	private Button backButton;
	/**
	 * Message codes posted to handler: fetch start, done, error and failed.
	 */
	final int msgDone = 1;
	final int msgFetchError = 2;
	private final int requestCode = 123;
	final int msgFetchStart = 3;
	final int msgFetchFailed = 4;
	/**
	 * Packages matched case-insensitively in loadApps and left out of the list.
	 */
	private String appPackage = "com.weldator.control.app";
	private String centerPackage = "com.weldator.control.center";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_recommend);
		listView = (ListView) findViewById(R.id.lv);
		listView.setDivider(this.getResources().getDrawable(R.drawable.settings_divider));
		listView.setDividerHeight(2);
		context = this;
		backButton = (Button)findViewById(R.id.recommend_back);
		backButton.setOnClickListener(new BackClickListener(this));
		// This must run before the loader thread starts so that loadApps reads the full URL. The
		// handler must also exist first, because fetchContent posts to it.
		buildRequestUrl();
		// Its name becomes the public download folder in startDownload, and its path is where
		// getDownloadStatus looks for the apk.
		this.downloadDir = new File(Environment.getExternalStorageDirectory(), "iControl");
		this.handler = new RecommendHandler(this);
		new LoadAppsThread(this).start();
		
		// 注册广播接收器
		this.receiver = new DownloadReceiver(this);
		context.registerReceiver(receiver, new IntentFilter(
				DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}

	/**
	 * Appends package name, screen width and height in pixels, OS release and app version as query
	 * parameters. Any exception leaves listUrl without them.
	 */
	private void buildRequestUrl() {
		try {
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			int w = dm.widthPixels;
			int h = dm.heightPixels;
			String parameter = "&pkgname="
					+ getApplicationContext().getPackageName() + "&w=" + w
					+ "&h=" + h + "&sysv=" + android.os.Build.VERSION.RELEASE
					+ "&av=" + AppUtils.getAppVersion(this);
			// Resetting the base first keeps a second call from adding the parameters twice.
			this.listUrl = " http://www.applist.example/newapplist/?type=json";
			this.listUrl += parameter;
		} catch (Exception e) {

		}
	}

	/**
	 * Posts msgFetchStart after 100 ms. A non-OK status posts msgFetchFailed and returns null. On
	 * success the body is decoded with the platform default charset and msgDone is posted after
	 * 100 ms.
	 */
	public String fetchContent(String urlString) throws IOException {
		handler.sendEmptyMessageDelayed(msgFetchStart, 100);
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] data = new byte[1024];
		URL url = new URL(urlString);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
			InputStream inStream = conn.getInputStream();
			int len = 0;
			try {
				while ((len = inStream.read(data)) != -1) {
					outStream.write(data, 0, len);
				}
			} finally {
				inStream.close();
				conn.disconnect();
			}
		} else {
			conn.disconnect();
			handler.sendEmptyMessage(msgFetchFailed);
			return null;
		}
		String result = new String(outStream.toByteArray());
		handler.sendEmptyMessageDelayed(msgDone, 100);
		return result;
	}

	/**
	 * Expects a top-level JSON array. Each object becomes a map of seven keys, and a key absent
	 * from the object maps to null.
	 */
	private ArrayList<HashMap<String, Object>> parseApps(String src)
			throws JSONException {
		ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
		JSONArray array = new JSONArray(src);
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = array.getJSONObject(i);
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("id", getJsonString(object, "id"));
			map.put("img_url", getJsonString(object, "img_url"));
			map.put("name", getJsonString(object, "name"));
			map.put("bin_name", getJsonString(object, "bin_name"));
			map.put("intro", getJsonString(object, "intro"));
			map.put("package_name", getJsonString(object, "package_name"));
			map.put("pkg_size", getJsonString(object, "pkg_size"));
			items.add(map);
		}
		return items;
	}

	/**
	 * Returns null for a null object or key, or when the key is missing.
	 */
	private String getJsonString(JSONObject object, String key) {
		String str = null;
		if (object != null && key != null) {
			try {
				str = object.getString(key);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return str;
	}

	/**
	 * Any fetch or parse exception posts msgDone, then msgFetchError, and returns before adapter
	 * is assigned.
	 */
	final void loadApps() {
		List<HashMap<String, Object>> items = null;
		try {
			items = parseApps(fetchContent(listUrl));
		} catch (Exception e) {
			handler.sendEmptyMessageDelayed(msgDone, 100);
			handler.sendEmptyMessage(msgFetchError);
			e.printStackTrace();
			return;
		}

		// 去除本应用本软件包推荐
		List<HashMap<String, Object>> recommended = new ArrayList<HashMap<String, Object>>();
		for (HashMap<String, Object> item : items) {
			boolean ownPackage = false;
			// Each kept row is copied into a fresh map with the same seven keys.
			HashMap<String, Object> entry = new HashMap<String, Object>();
			if (item.get("package_name").toString()
					.equalsIgnoreCase(centerPackage)) {
				ownPackage = true;
			}
			if (item.get("package_name").toString()
					.equalsIgnoreCase(appPackage)) {
				ownPackage = true;
			}

			if (!ownPackage) {
				entry.put("bin_name", item.get("bin_name"));
				entry.put("name", item.get("name"));
				entry.put("intro", item.get("intro"));
				entry.put("id", item.get("id"));
				entry.put("package_name", item.get("package_name"));
				entry.put("img_url", item.get("img_url"));
				entry.put("pkg_size", item.get("pkg_size"));
				recommended.add(entry);
			}
		}
		
		// Keys and ids pair by index, so bin_name goes to the button and becomes its download URL.
		adapter = new RecommendAdapter(
				this,
				recommended,
				R.layout.a_recommend_item,
				new String[] { "img_url", "name", "intro", "bin_name",
						"package_name" ,"pkg_size"},
				new int[] { R.id.recom_img_url, R.id.recom_name,
						R.id.recom_intro, R.id.recommend_btn, R.id.package_name,R.id.recom_size }, this.downloadDir, handler);
		// This is needed before any row is drawn, because the adapter's install, download and
		// network checks all use this context.
		adapter.setContext(context);
		listView.setOnItemClickListener(new ItemClickListener(this));

	}


	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Stays null until loading succeeds. Invalidating makes every row recompute install and
		// download status, for example after returning from the installer.
		if (adapter != null) {
			adapter.notifyDataSetInvalidated();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		context.unregisterReceiver(receiver);
	}

	/**
	 * show() runs before setContentView so that the custom layout replaces the dialog's built-in
	 * content. The dialog is returned; the progressDialog field is not assigned here.
	 */
	public ProgressDialog createProgressDialog() {
		final LayoutInflater inflater = LayoutInflater.from(this);
		final View v = inflater.inflate(R.layout.layout_down_pre_progress,
				null);
		ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.show();
		progressDialog.setContentView(v);
		return progressDialog;
	}

}
