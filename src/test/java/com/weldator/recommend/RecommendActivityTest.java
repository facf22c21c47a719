/*
 * Tests RecommendActivity against a local stub HTTP server. open() serves a folder, points the
 * JVM's HTTP proxy at it, builds the activity and waits for its background load to finish or fail.
 * Tests then read list rows, toasts, the download manager's queue and started activities. After
 * each test the proxy properties are cleared and the server is stopped.
 */
package com.weldator.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.control.app.R;
import com.weldator.stub.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

	private LocalServer server;

	/** Starts the stub server on root and points the JVM's http proxy at it, then opens the screen. */
	private RecommendActivity open(File root) throws Exception {
		// Port 0 lets the server pick a free port, which getPort then reports for the proxy
		// setting.
		server = new LocalServer(root, 0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		RecommendActivity activity = Robolectric.buildActivity(RecommendActivity.class).setup().get();
		// the list loads on its own thread; its last step sets the row listener
		for (int i = 0; i < 500 && activity.listView.getOnItemClickListener() == null
				&& ShadowToast.shownToastCount() == 0; i++) {
			Thread.sleep(20);
			// the error toasts are shown on the main thread
			shadowOf(Looper.getMainLooper()).idle();
		}
		// A further 300 ms of idling runs anything the load posted last, before the rows are read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		return activity;
	}

	@After
	public void stopServer() throws Exception {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listLoadsFromTheServerWithIconsAndWithoutThisAppsPackages() throws Exception {
		RecommendActivity activity = open(LocalServer.DATA);
		// the screen draws its own header: no title bar above it
		assertNull(activity.getActionBar());
		// The stub's list gives exactly two rows, notes first and weather second.
		assertEquals(2, activity.listView.getChildCount());
		View notes = activity.listView.getChildAt(0);
		View weather = activity.listView.getChildAt(1);
		assertEquals("Pocket Notes", text(notes, R.id.recom_name));
		assertEquals("Quick notes and lists", text(notes, R.id.recom_intro));
		assertEquals("2.1M", text(notes, R.id.recom_size));
		assertEquals("Sky Weather", text(weather, R.id.recom_name));
		assertEquals("Download", text(weather, R.id.recommend_down_textview));

		// Icons load separately from the list, so this polls up to ten seconds until the second
		// row's image is set.
		for (int i = 0; i < 500 && ((ImageView) activity.listView.getChildAt(1)
				.findViewById(R.id.recom_img_url)).getDrawable() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		ImageView icon = activity.listView.getChildAt(1).findViewById(R.id.recom_img_url);
		assertEquals(48, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
		// The icon is also saved under the iControl folder, and the saved copy must be the same
		// size as the file served.
		File saved = new File(new File(Environment.getExternalStorageDirectory(), "iControl"), "weather.png");
		assertEquals(Files.size(new File(LocalServer.DATA, "www.applist.example/icons/weather.png").toPath()),
				saved.length());
	}

	@Test
	public void serverErrorShowsTheNetworkErrorToast() throws Exception {
		// The empty folder leaves the server with no list to serve, so the load must fail.
		RecommendActivity activity = open(Files.createTempDirectory("empty").toFile());
		Context context = RuntimeEnvironment.getApplication();
		// The toast can arrive after open() has returned, so this polls for up to another 100 × 20
		// ms.
		for (int i = 0; i < 100 && !context.getString(R.string.network_connection_error)
				.equals(ShadowToast.getTextOfLatestToast()); i++) {
			Thread.sleep(20);
		}
		assertEquals(context.getString(R.string.network_connection_error), ShadowToast.getTextOfLatestToast());
		assertEquals(0, activity.listView.getChildCount());
	}

	/**
	 * Robolectric's request takes only Android's standard folders, as Android 10 and later do for apps
	 * that target them; for this app (target 22, legacy storage) Android makes the folder.
	 */
	@Implements(DownloadManager.Request.class)
	public static class LegacyStorageRequest extends ShadowDownloadManager.ShadowRequest {
		/**
		 * Android's request object behind this shadow; it is returned so that calls on the request
		 * can be chained.
		 */
		@RealObject DownloadManager.Request request;

		@Implementation
		@Override
		protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
			File dir = Environment.getExternalStoragePublicDirectory(dirType);
			// mkdirs does nothing when the folder already exists, so a repeated request is
			// harmless.
			dir.mkdirs();
			setDestinationFromBase(dir, subPath);
			return request;
		}
	}

	@Test
	@Config(shadows = LegacyStorageRequest.class)
	public void rowTapDownloadsAndTheFinishedDownloadOpensTheApk() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// External storage is reported as mounted, with StatFs figures registered for it, so the
		// activity can request the download there.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10000, 10000, 10000);
		RecommendActivity activity = open(LocalServer.DATA);
		View notes = activity.listView.getChildAt(0);
		activity.listView.performItemClick(notes, 0, 0);

		// The row's button text and the toast change at once on the tap, before any download
		// finishes.
		assertEquals("Downloading", text(notes, R.id.recommend_down_textview));
		assertEquals("Download started", ShadowToast.getTextOfLatestToast());
		DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
		Cursor cursor = manager.query(new DownloadManager.Query());
		assertTrue(cursor.moveToFirst());
		assertEquals("Pocket Notes.apk", cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE)));
		assertEquals("http://www.applist.example/apk/notes.apk",
				cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)));
		// The completion broadcast must carry this id for the activity to match it to its
		// download.
		long id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));

		activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
				.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Download finished", ShadowToast.getTextOfLatestToast());
		// A finished download must start an activity that views the APK with the package-archive
		// MIME type.
		Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(install.getData().getPath().endsWith("/iControl/Pocket Notes.apk"));
	}

	@Test
	public void installedAppsButtonOpensItAndBackCloses() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PackageInfo info = new PackageInfo();
		info.packageName = "com.example.weather";
		// With the package installed, the weather row offers Open instead of Download, and its
		// button starts the registered launcher activity.
		shadowOf(app.getPackageManager()).installPackage(info);
		ComponentName main = new ComponentName("com.example.weather", "com.example.weather.Main");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
		RecommendActivity activity = open(LocalServer.DATA);

		View weather = activity.listView.getChildAt(1);
		assertEquals("Open", text(weather, R.id.recommend_down_textview));
		weather.findViewById(R.id.recommend_btn).performClick();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertNotNull(started);
		assertEquals(main, started.getComponent());

		activity.findViewById(R.id.recommend_back).performClick();
		// The header's back button finishes the activity rather than only hiding the list.
		assertTrue(activity.isFinishing());
	}
}
