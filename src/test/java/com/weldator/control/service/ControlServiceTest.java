/*
 * Drives ControlService end to end under Robolectric. start() creates the service, and tests then
 * act through broadcasts, touch and key events, sensor callbacks or clicks on views inside the
 * sliding panel. They check the panel's open state, view visibility, window flags and system
 * settings. Window membership comes from the shadow window manager, and most checks idle the main
 * looper for a fixed time so that posted animations and receivers finish first. Preferences are
 * saved before start() wherever the service reads them at creation, and work done on background
 * threads is awaited by polling with real sleeps.
 */
package com.weldator.control.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.weldator.activity.AppSettingsActivity;
import com.weldator.activity.AppVisibilityDb;
import com.weldator.activity.ScreenDrags;
import com.weldator.activity.ToggleDbHelper;
import com.weldator.activity.WidgetsActivity;
import com.weldator.control.app.ControlPreferences;
import com.weldator.control.app.R;
import com.weldator.control.ShadowWallpaperManager;
import com.weldator.control.app.SettingsActivity;
import com.weldator.control.view.ScrollFirstLine;
import com.weldator.stub.LocalServer;
import com.weldator.util.QuoteFetcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ControlServiceTest {

	Application app;
	/**
	 * Set by start(); a test that never calls start() leaves controller and service null.
	 */
	ServiceController<ControlService> controller;
	ControlService service;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// the stores are process singletons: each test's application gets its own
		for (Class<?> store : new Class<?>[] { ToggleDbHelper.class, AppVisibilityDb.class }) {
			// The singleton field is looked up by the name instance on each store class, so
			// renaming it there breaks this reset.
			Field instance = store.getDeclaredField("instance");
			instance.setAccessible(true);
			// A null target is used because the field is static, and the null value forces the
			// next getInstance to build a new store.
			instance.set(null, null);
		}
		ControlPreferences.setShowControlPanelGuide(app, false);
	}

	@After
	public void tearDown() {
		// Idling for zero time runs the tasks already due, so nothing a test queued stays pending
		// when it ends.
		idle(0);
	}

	ControlService start() {
		// create() runs only onCreate; the 100 ms idle that follows lets work posted during
		// creation run before tests inspect windows.
		controller = Robolectric.buildService(ControlService.class).create();
		service = controller.get();
		idle(100);
		return service;
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	List<View> windows() {
		WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
		// The shadow lists every view added through addView, which is how tests see whether the
		// strip, panel or floating icon is on screen.
		return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
	}

	@Test
	public void startPutsStripOnScreenAndPanelShowOpensPanel() throws Exception {
		start();
		assertTrue(windows().contains(service.edgeHandle));
		assertEquals(View.VISIBLE, service.edgeHandle.getVisibility());
		assertTrue(windows().contains(service.slidingPanel));
		assertEquals(View.GONE, service.slidingPanel.getVisibility());

		app.sendBroadcast(new Intent("com.weldator.control.PANEL_SHOW"));
		idle(1000);
		assertTrue(service.controlPanel.isPanelOpen());
		assertEquals(View.VISIBLE, service.slidingPanel.getVisibility());
		// The open panel's flag set is compared exactly; assertClosed expects a different set, so
		// any flag change in the service shows up here.
		assertEquals(16777504, service.panelLayoutParams.flags);
		assertEquals(View.GONE, service.edgeHandle.getVisibility());

		// the start also puts the service in the foreground, from its own thread
		for (int i = 0; i < 100 && shadowOf(service).getLastForegroundNotification() == null; i++) {
			Thread.sleep(50);
		}
		assertNotNull(shadowOf(service).getLastForegroundNotification());
		assertTrue(shadowOf(service).getLastForegroundNotificationId() != 0);
	}

	void open() {
		app.sendBroadcast(new Intent("com.weldator.control.PANEL_SHOW"));
		idle(1000);
		assertTrue(service.controlPanel.isPanelOpen());
	}

	void assertClosed() {
		// One second covers the closing animation before the state, visibility and window flags
		// are read.
		idle(1000);
		assertFalse(service.controlPanel.isPanelOpen());
		assertEquals(View.GONE, service.slidingPanel.getVisibility());
		assertEquals(16777512 | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, service.panelLayoutParams.flags);
	}

	@Test
	public void swipeOnStripOpensPanel() {
		start();
		long t = SystemClock.uptimeMillis();
		View strip = service.edgeHandle;
		// Worked example: the finger goes down at y 5, moves up 30 px every 10 ms to y -145 and
		// lifts at -150 after 60 ms. That is a fast upward swipe, which must open the panel fully
		// with the content at translation 0.
		assertTrue(strip.dispatchTouchEvent(at(t, 0, MotionEvent.ACTION_DOWN, 50, 5)));
		for (int i = 1; i <= 5; i++) {
			strip.dispatchTouchEvent(at(t, i * 10, MotionEvent.ACTION_MOVE, 50, 5 - i * 30));
		}
		strip.dispatchTouchEvent(at(t, 60, MotionEvent.ACTION_UP, 50, -150));
		idle(1000);
		assertTrue(service.controlPanel.isPanelOpen());
		assertEquals(0, service.controlPanel.getContent().getTranslationY(), 0.5f);
		assertEquals(16777504, service.panelLayoutParams.flags);
	}

	@Test
	public void slowShortDragFallsBackAndShowsTheStripAgain() {
		start();
		long t = SystemClock.uptimeMillis();
		View strip = service.edgeHandle;
		strip.dispatchTouchEvent(at(t, 0, MotionEvent.ACTION_DOWN, 50, 5));
		// Only 10 px of travel over a full second is too slow and short to open; the panel must
		// close and the strip reappear.
		strip.dispatchTouchEvent(at(t, 500, MotionEvent.ACTION_MOVE, 50, -5));
		strip.dispatchTouchEvent(at(t, 1000, MotionEvent.ACTION_UP, 50, -5));
		assertClosed();
		assertEquals(View.VISIBLE, service.edgeHandle.getVisibility());
	}

	@Test
	public void shakeTogglesPanel() {
		ControlPreferences.setShakeEnable(app, true);
		start();
		Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// A swing to +16 then -10 on the x axis opens the panel, and the same pair again must
		// close it.
		service.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] { 16, 0, 0 }).build());
		service.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] { -10, 0, 0 }).build());
		idle(1000);
		assertTrue(service.controlPanel.isPanelOpen());
		service.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] { 16, 0, 0 }).build());
		service.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] { -10, 0, 0 }).build());
		assertClosed();
	}

	@Test
	public void backBackgroundTapSystemDialogsAndCallCloseThePanel() {
		start();
		open();
		// Four ways to close are tried in turn: the back key, a tap on the background, the
		// close-system-dialogs broadcast and a ringing call. The panel is reopened before each
		// one.
		service.slidingPanel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertClosed();
		assertEquals(View.VISIBLE, service.edgeHandle.getVisibility());
		open();
		service.slidingPanel.findViewById(R.id.panel_background).performClick();
		assertClosed();
		open();
		app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
		assertClosed();
		open();
		// Setting the call state on the shadow telephony manager notifies registered call-state
		// listeners, and the ringing state must close the panel.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertClosed();
	}

	@Test
	public void toggleClickChangesWifiAndIconFollows() {
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		// Wi-Fi starts off, so a click on the first toggle must turn it on.
		wifi.setWifiEnabled(false);
		start();
		open();
		ImageView icon = ((ScrollFirstLine) service.slidingPanel.findViewById(R.id.scroll_first_line)).getIconView(0);
		icon.performClick();
		assertTrue(wifi.isWifiEnabled());
		// what the system broadcasts once the radio is up
		app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
		// The icon and handle text change only after the state broadcast, not on the click itself.
		idle(500);
		assertEquals(R.drawable.cp_btn_wifi_on_ios, shadowOf(icon.getDrawable()).getCreatedFromResId());
		assertEquals("Wi-Fi on", ((TextView) service.slidingPanel.findViewById(R.id.insideHandle)).getText().toString());
	}

	@Test
	public void slidersSetBrightnessAndVolume() {
		start();
		open();
		((SeekBar) service.slidingPanel.findViewById(R.id.opacity_seekbar)).setProgress(100);
		((SeekBar) service.slidingPanel.findViewById(R.id.volumn_seekbar)).setProgress(5);
		// Both values are asserted without idling, so the seek bar listeners must write the
		// setting and the stream volume during setProgress.
		assertEquals(100, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
		assertEquals(5, ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	ScrollFirstLine firstLine() {
		return (ScrollFirstLine) service.slidingPanel.findViewById(R.id.scroll_first_line);
	}

	String waitForText(TextView view, String part) throws InterruptedException {
		// Polls up to 100 times, sleeping 50 ms and advancing the looper 50 ms each time, so that
		// background work can post its text. After about five seconds it returns whatever is
		// shown, and the caller's assertion then reports it.
		for (int i = 0; i < 100 && !String.valueOf(view.getText()).contains(part); i++) {
			Thread.sleep(50);
			idle(50);
		}
		return String.valueOf(view.getText());
	}

	@Test
	public void clearButtonSpinsThenShowsMemoryPercent() {
		start();
		open();
		TextView label = firstLine().getLabelView(3);
		// The label is cleared so that the percentage checked below can only come from the clear
		// action.
		label.setText(null);
		firstLine().getIconView(3).performClick();
		Animation spin = label.getAnimation();
		assertNotNull(spin);
		// the frames the screen would draw
		long now = SystemClock.uptimeMillis();
		// Robolectric draws no frames, so the animation is stepped by hand: the first call starts
		// it at now, and the second, three seconds later, runs it to its end, where the label gets
		// the memory percentage.
		spin.getTransformation(now, new Transformation());
		spin.getTransformation(now + 3000, new Transformation());
		assertTrue(String.valueOf(label.getText()).matches("\\d+%"));
	}

	@Test
	public void realTimeLineShowsTrafficSpeedAndQuotes() throws Exception {
		start();
		open();
		TextView line = (TextView) service.slidingPanel.findViewById(R.id.real_time_show);
		// Before any quote content is chosen, the line shows traffic speed ending with an up arrow
		// and B/s.
		assertTrue(waitForText(line, "B/s").endsWith("\u2191 B/s"));

		// Port 0 lets the stub server take any free port.
		LocalServer server = new LocalServer(LocalServer.DATA, 0);
		try {
			// Routes this JVM's connections to the stub through system properties, which the
			// finally block clears.
			server.routeThisJvm();
			// Each broadcast refreshes the line with the content type just saved, and the expected
			// text comes from the stub server's data.
			ControlPreferences.setRealTimeContent(app, 4);
			app.sendBroadcast(new Intent("com.weldator.control.ACTION_UPDATE_REALTIME_DATA"));
			assertEquals("SH: 3110.65", waitForText(line, "SH"));
			ControlPreferences.setRealTimeContent(app, 2);
			app.sendBroadcast(new Intent("com.weldator.control.ACTION_UPDATE_REALTIME_DATA"));
			assertEquals("BTC: 3150.50", waitForText(line, "BTC"));
			// the China stock quote asks for the saved code and is labelled with the stock's name
			QuoteFetcher.saveStockIndex(app, "sh600000");
			ControlPreferences.setRealTimeContent(app, 15);
			app.sendBroadcast(new Intent("com.weldator.control.ACTION_UPDATE_REALTIME_DATA"));
			assertEquals("SPD Bank: 10.50", waitForText(line, "SPD"));
		} finally {
			server.stop();
			// Clearing these keys keeps later tests from being routed to a server that has already
			// been stopped.
			for (String key : new String[] { "http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort",
					"javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType" }) {
				System.clearProperty(key);
			}
		}
	}

	@Test
	public void bottomLineFollowsArrangementAndLaunchesTappedApp() throws Exception {
		ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Main");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(notes);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(notes, launcher);
		start();
		View bottomLine = service.slidingPanel.findViewById(R.id.scroll_bottom_line);
		// Views on the bottom line are tagged package@class, which is how the notes app's entry is
		// found.
		assertEquals(null, bottomLine.findViewWithTag("com.example.notes@com.example.notes.Main"));
		// a fresh install shows no app: a long press drags it from the hidden grid onto the strip of shown apps
		AppSettingsActivity arrange = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
		// The long press on the first hidden app starts the drag that dropAt then completes on the
		// strip of shown apps.
		assertTrue(((GridView) arrange.findViewById(R.id.hide_app_gridview)).getChildAt(0).performLongClick());
		ScreenDrags.dropAt(arrange.findViewById(R.id.show_app_scrollview), "com.example.notes@com.example.notes.Main");
		// The bottom line picks up the new arrangement only after the looper idles.
		idle(100);
		assertNotNull(bottomLine.findViewWithTag("com.example.notes@com.example.notes.Main"));
		open();
		bottomLine.findViewWithTag("com.example.notes@com.example.notes.Main").performClick();
		// Tapping the entry must start the app's launcher activity and also close the panel.
		assertEquals(notes, shadowOf(app).getNextStartedActivity().getComponent());
		assertClosed();
	}

	static MotionEvent at(long down, long time, int action, float x, float y) {
		// Event time is the down time plus an offset, so every step of one gesture shares its down
		// time while its clock advances.
		return MotionEvent.obtain(down, down + time, action, x, y, 0);
	}

	@Test
	public void floatingIconSnapsToEdgeAndOpensPanelOnTap() {
		ControlPreferences.setFloatWndShow(app, true);
		start();
		ImageView icon = service.floatingIcon;
		assertTrue(windows().contains(icon));
		long t = SystemClock.uptimeMillis();
		// Worked example: a drag from (10,10) to (151,201) within 60 ms ends away from the edges.
		// After release the icon must snap so that its left edge is 0 or its right edge meets the
		// screen width.
		icon.dispatchTouchEvent(at(t, 0, MotionEvent.ACTION_DOWN, 10, 10));
		icon.dispatchTouchEvent(at(t, 20, MotionEvent.ACTION_MOVE, 150, 200));
		icon.dispatchTouchEvent(at(t, 40, MotionEvent.ACTION_MOVE, 151, 201));
		icon.dispatchTouchEvent(at(t, 60, MotionEvent.ACTION_UP, 151, 201));
		idle(1000);
		WindowManager.LayoutParams lp = (WindowManager.LayoutParams) icon.getLayoutParams();
		int width = app.getResources().getDisplayMetrics().widthPixels;
		assertTrue(lp.x == 0 || lp.x + icon.getDrawable().getIntrinsicWidth() == width);
		t = SystemClock.uptimeMillis();
		// A down and up at the same point 50 ms apart is a tap, which must open the panel.
		icon.dispatchTouchEvent(at(t, 0, MotionEvent.ACTION_DOWN, 10, 10));
		icon.dispatchTouchEvent(at(t, 50, MotionEvent.ACTION_UP, 10, 10));
		idle(1000);
		assertTrue(service.controlPanel.isPanelOpen());
	}

	@Test
	public void musicControlsShowTrackAndSendMediaKeys() {
		start();
		open();
		app.sendBroadcast(new Intent("com.android.music.metachanged").putExtra("track", "Night")
				.putExtra("artist", "Band").putExtra("playing", true));
		idle(100);
		assertEquals("Night", ((TextView) service.slidingPanel.findViewById(R.id.cc_music_music_name)).getText().toString());
		service.slidingPanel.findViewById(R.id.cc_music_play).performClick();
		boolean keySent = false;
		for (Intent sent : shadowOf(app).getBroadcastIntents()) {
			keySent |= Intent.ACTION_MEDIA_BUTTON.equals(sent.getAction());
		}
		assertTrue(keySent);
	}

	@Test
	public void styleBroadcastsRestyleThePanel() {
		start();
		ControlPreferences.setIosStyle(app, false);
		app.sendBroadcast(new Intent("com.weldator.control.IOS_STYLE"));
		idle(1000);
		// The iOS style broadcast leaves the panel open, and the first line then shows the non-iOS
		// add icon.
		assertTrue(service.controlPanel.isPanelOpen());
		assertEquals(R.drawable.cp_btn_first_add, shadowOf(firstLine().getIconView(100).getDrawable()).getCreatedFromResId());
		ControlPreferences.setBlurStyle(app, false);
		app.sendBroadcast(new Intent("com.weldator.control.BLUR_STYLE"));
		idle(100);
		// With blur off, the panel background is a plain colour drawable rather than a bitmap.
		assertEquals(0xD0000000, ((ColorDrawable) service.controlPanel.getContent().getBackground()).getColor());
		app.sendBroadcast(new Intent("com.weldator.control.ICON_STYLE"));
		idle(100);
		// The dismiss broadcast is the second to last one sent, so exactly one more broadcast
		// follows it.
		assertEquals("com.weldator.control.DIALOG_DISMISS", shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 2).getAction());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void blurredBackgroundIsTheWallpaperBlurred() throws Exception {
		// Native graphics mode makes the wallpaper's pixels real, so the blur can be checked by
		// reading them back.
		int width = app.getResources().getDisplayMetrics().widthPixels;
		int height = app.getResources().getDisplayMetrics().heightPixels;
		Bitmap wallpaper = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		wallpaper.eraseColor(Color.BLUE);
		Paint red = new Paint();
		red.setColor(Color.RED);
		// The left half of the wallpaper is painted red and the right half stays blue.
		new Canvas(wallpaper).drawRect(0, 0, width / 2, height, red);
		WallpaperManager.getInstance(app).setBitmap(wallpaper);
		start();
		Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.blur_style).performClick();
		idle(1000);
		assertTrue(service.controlPanel.isPanelOpen());
		Bitmap background = ((BitmapDrawable) service.controlPanel.getContent().getBackground()).getBitmap();
		int y = background.getHeight() / 2;
		int l = background.getPixel(0, y), m = background.getPixel(width / 2, y), r = background.getPixel(width - 1, y);
		// After blurring, each edge keeps its own colour dominant by more than two to one, while
		// the middle, where the halves meet, mixes to red and blue within half of the red value.
		assertTrue(Color.red(l) > 2 * Color.blue(l) && Color.blue(r) > 2 * Color.red(r));
		assertTrue(Math.abs(Color.red(m) - Color.blue(m)) < Color.red(m) / 2);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void blurredBackgroundOfALiveWallpaperWithoutThumbnail() {
		WallpaperInfo live = Shadow.newInstanceOf(WallpaperInfo.class);
		// A thumbnail resource of -1 leaves the live wallpaper without a thumbnail, and the
		// background must still be a bitmap.
		ReflectionHelpers.setField(live, "mThumbnailResource", -1);
		ShadowWallpaperManager.setLiveWallpaper(live);
		start();
		Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.blur_style).performClick();
		idle(1000);
		assertTrue(service.controlPanel.isPanelOpen());
		assertTrue(service.controlPanel.getContent().getBackground() instanceof BitmapDrawable);
	}

	@Test
	public void arrangementBroadcastsLayTheFirstLineOutAgain() {
		start();
		assertNotNull(firstLine().getIconView(0).getParent());
		// The Integer cast makes remove drop the value 0 rather than the element at index 0, and
		// it edits the singleton's list in place.
		ToggleDbHelper.getInstance(app).getShownIds().remove((Integer) 0);
		app.sendBroadcast(new Intent("com.weldator.control.ACTION_FIRST_TOGGLES_CHANGED"));
		idle(100);
		// After the broadcast the first line is laid out again without toggle 0, so its icon view
		// is detached.
		assertEquals(null, firstLine().getIconView(0).getParent());
	}

	@Test
	public void handleLongPressSwitchesToTheFloatingIcon() {
		start();
		open();
		service.slidingPanel.findViewById(R.id.insideHandle).performLongClick();
		idle(100);
		// A long press on the handle saves the floating-icon preference as shown.
		assertTrue(ControlPreferences.isFloatWndShow(app));
	}

	@Test
	public void savedWidgetShowsInThePanel() {
		AppWidgetProviderInfo info = new AppWidgetProviderInfo();
		info.provider = new ComponentName("com.example.clock", "com.example.clock.Widget");
		info.label = "Clock";
		AppWidgetManager widgets = AppWidgetManager.getInstance(app);
		shadowOf(widgets).addInstalledProvider(info);
		shadowOf(widgets).setAllowedToBindAppWidgets(true);
		// Binds widget id 7, which matches the first field of the saved entry; the label follows
		// it in the same string.
		widgets.bindAppWidgetIdIfAllowed(7, info.provider);
		WidgetsActivity.saveWidgetName(app, "7@Clock@100@50@com.example.clock");
		start();
		open();
		ViewGroup widgetPanel = (ViewGroup) service.slidingPanel.findViewById(R.id.panel_widget);
		assertTrue(widgetPanel.getChildAt(0) instanceof AppWidgetHostView);
		// While a widget is shown, the background has no click listener, so a tap on it cannot
		// close the panel through a click.
		assertFalse(service.slidingPanel.findViewById(R.id.panel_background).hasOnClickListeners());
	}
}
