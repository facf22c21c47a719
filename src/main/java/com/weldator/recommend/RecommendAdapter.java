/*
 * Binds each recommended app to a list row and carries the download side of the screen. Each row
 * shows the app's icon, which loads on a background executor with a file cache, plus text fields
 * and one button. Whether the app is installed, its apk already downloaded, or its download still
 * running decides the button label. The button's listener gets those facts as they were when the
 * row was drawn. Downloads go through DownloadManager, using the apk name as the title that later
 * lookups match on. setContext must be called before any row is drawn.
 */
package com.weldator.recommend;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.weldator.control.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RecommendAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	List<HashMap<String, Object>> items;
	private int layoutId;
	private String fromKeys[];
	private int toIds[];
	File downloadDir;
	public Button button;
	public Handler handler;
	public Context context = null;
	/**
	 * Overwritten by every getView call, so these hold only the last row drawn.
	 */
	public String currentName = null;
	public String currentPackage = null;
	private DownloadManager downloadManager;
	/**
	 * Shared by all adapters, so icon loads from every list run in parallel on one cached pool.
	 */
	private static ExecutorService executor = Executors.newCachedThreadPool();

	public RecommendAdapter(Context context,
			List<HashMap<String, Object>> items, int layoutID,
			String[] fromKeys, int[] toIds, File downloadDir, Handler handler) {
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.layoutId = layoutID;
		this.fromKeys = fromKeys;
		this.toIds = toIds;
		this.downloadDir = downloadDir;
		this.handler = handler;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return 0;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Every call inflates a new row; convertView is never reused.
		View v = inflater.inflate(layoutId, null);
		currentPackage = (String) this.items.get(position).get("package_name");

		boolean isInstalled = isAppInstalled(currentPackage);

		currentName = (String) this.items.get(position).get("name");

		// The same name + ".apk" form is used by the click listener and as the download title, so
		// status checks match what startDownload saves.
		String apkName = currentName + ".apk";

		int downloadStatus = getDownloadStatus(downloadDir, apkName);

		String url = (String) this.items.get(position).get("img_url");

		for (int i = 0; i < fromKeys.length; i++) {

			// ImageView is tested first and Button before TextView. Button extends TextView, so
			// swapping the last two branches would bind the button as plain text.
			if (v.findViewById(toIds[i]) instanceof ImageView) {
				ImageView img = (ImageView) v.findViewById(toIds[i]);
				// The icon always comes from img_url, whatever key is paired with the image id.
				loadImage(img, url);
				Log.d("CPF", "img...asyncloadImage");

			} else if (v.findViewById(toIds[i]) instanceof Button) {
				Button button = (Button) v.findViewById(toIds[i]);
				TextView displayText = (TextView) v
						.findViewById(R.id.recommend_down_textview);
				if (isInstalled) {
					button.setBackgroundResource(R.drawable.recommend_open);
					displayText.setText(R.string.str_recommend_open);
				} else {
					// Status 19 leaves the label as the layout defines it.
					if (downloadStatus == 17) {
						displayText.setText(R.string.str_recommend_install);
					} else if (downloadStatus == 18) {
						displayText.setText(R.string.str_recommend_downing);
					}
					Log.d("CPF", "isAppInstalled is false");
				}
				bindButton(isInstalled, downloadStatus, position, v,
						v.findViewById(toIds[i]),
						(String) this.items.get(position).get(fromKeys[i]));
			} else if (v.findViewById(toIds[i]) instanceof TextView) {
				TextView text = (TextView) v.findViewById(toIds[i]);
				text.setText((String) this.items.get(position).get(fromKeys[i]));
			}
		}

		return v;

	}

	public void setContext(Context context) {
		this.context = context;
		if (this.context == null)
			;
	}

	/**
	 * The listener captures this row's status and install state. They stay unchanged until the row
	 * is drawn again.
	 */
	public void bindButton(Boolean isInstalled,
			int downloadStatus, int position, View view, View btnView,
			String url) {
		this.button = (Button) btnView;
		this.button.setOnClickListener(new RecommendClickListener(this, isInstalled, position, downloadStatus, view, url));
	}

	/**
	 * Allows Wi-Fi or mobile networks. The file is saved under a public external folder named
	 * after downloadDir, and the title is set to apkName, which isDownloading and DownloadReceiver
	 * read back.
	 */
	public void startDownload(String apkName, String downloadUrl) {

		downloadManager = (DownloadManager) context
				.getSystemService(Context.DOWNLOAD_SERVICE);

		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
		request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
				| DownloadManager.Request.NETWORK_MOBILE);
		request.setShowRunningNotification(true);
		request.setVisibleInDownloadsUi(true);
		request.setTitle(apkName);
		request.setDestinationInExternalPublicDir(this.downloadDir.getName(),
				apkName);
		downloadManager.enqueue(request);
		Toast.makeText(context, context.getString(R.string.start_down),
				Toast.LENGTH_SHORT).show();
	}

	/**
	 * Any exception, such as an unknown package, counts as not installed.
	 */
	public boolean isAppInstalled(String packageName) {
		PackageManager pm = context.getPackageManager();
		try {
			pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	// 17: downloaded, 18: still downloading, 19: not downloaded
	public int getDownloadStatus(File path, String apkName) {
		int status;
		// The file must exist before a running download is even checked. For example, Foo.apk on
		// disk with an active download titled Foo.apk gives 18, the same file without one gives
		// 17, and a missing file gives 19.
		if (path.exists() && new File(path, apkName).exists()) {
			if (isDownloading(apkName)) {
				status = 18;
			} else {
				status = 17;
			}
		} else {
			status = 19;
		}
		return status;
	}

	public void launchApp(Context context, String pkgName) {
		// A null package does nothing. A lookup exception is only logged, and the start is still
		// attempted.
		if (pkgName != null) {
			PackageManager packageMgr = context.getPackageManager();
			Intent intentLaunch = new Intent();
			try {
				intentLaunch = packageMgr.getLaunchIntentForPackage(pkgName);
			} catch (Exception e) {
				Log.e("app_recommend", e.toString());
			}
			context.startActivity(intentLaunch);
		}
	}

	private void loadImage(ImageView img, String url) {
		ImageLoadTask task = new ImageLoadTask(this, img);
		// From Honeycomb on, plain execute runs tasks one at a time, so the shared pool is named
		// to load icons side by side.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			Log.d("CPF", "img...executeOnExecutor");
			task.executeOnExecutor(RecommendAdapter.executor, new String[] { url });
		} else {
			Log.d("CPF", "img...execute");
			task.execute(new String[] { url });
		}
	}

	public Uri downloadImage(String mImageURL, File path) throws IOException {
		Uri fromNetUri = null;
		if (!path.exists()) {
			path.mkdirs();
		}
		// The cache file is named after the last URL segment, so ".../icons/b.png" becomes
		// "b.png". Any URL ending in the same segment reuses that file without a request.
		String fileName = mImageURL.substring(mImageURL.lastIndexOf("/") + 1);
		File imgFile = new File(path, fileName);
		if (imgFile.exists()) {
			Uri fileUri = Uri.fromFile(imgFile);
			Log.d("CPF", "img...Uri.getfromfile");
			return fileUri;
		} else {
			URL realUrl = new URL(mImageURL);
			HttpURLConnection conn = (HttpURLConnection) realUrl
					.openConnection();
			conn.setConnectTimeout(5 * 1000);
			conn.setRequestMethod("GET");
			conn.setDoInput(true);
			// A non-OK status returns null and writes nothing. A read error deletes the partial
			// file before rethrowing.
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				InputStream inputStream = conn.getInputStream();
				FileOutputStream fos = new FileOutputStream(imgFile);
				byte[] data = new byte[1024];
				int len = 0;
				try {
					while ((len = inputStream.read(data)) != -1) {
						fos.write(data, 0, len);
					}
				} catch (IOException e) {
					imgFile.delete();
					throw e;
				} finally {
					inputStream.close();
					fos.close();
					conn.disconnect();
				}
				fromNetUri = Uri.fromFile(imgFile);
				Log.d("CPF", "img...Uri.getfromhttp");
				return fromNetUri;

			}
		}
		return fromNetUri;
	}

	public boolean isSdCardAvailable() {
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();
			// Block count times block size in bytes, which must reach 10 MiB. For example, 4096 ×
			// 3000 = 12,288,000, which passes 10,485,760.
			long space = blockSize * availableBlocks;
			int leastSpace = 10 * 1024 * 1024;
			if (space >= leastSpace) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Scans pending, running and paused downloads for a title exactly equal to fileName. Any
	 * exception counts as not downloading.
	 */
	public boolean isDownloading(String fileName) {
		try {
			downloadManager = (DownloadManager) context
					.getSystemService(Context.DOWNLOAD_SERVICE);
			DownloadManager.Query query = new DownloadManager.Query();
			query.setFilterByStatus(DownloadManager.STATUS_PENDING
					| DownloadManager.STATUS_RUNNING
					| DownloadManager.STATUS_PAUSED);
			Cursor cursor = downloadManager.query(query);
			while (cursor.moveToNext()) {
				String apkName = cursor.getString(cursor
						.getColumnIndex(DownloadManager.COLUMN_TITLE));
				Log.d("CPF", "running download " + apkName);
				if (fileName.equals(apkName)) {
					cursor.close();
					return true;
				}
			}
			cursor.close();
		} catch (Exception e) {
		}
		return false;
	}

	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network counts as unavailable.
		return info == null ? false : info.isAvailable();
	}
}
