/*
 * A Robolectric test of the app-settings screen's drag flow. Before the test, three launcher
 * activities are registered with the shadow package manager and the AppVisibilityDb singleton is
 * cleared. The test drops all three apps on the shown strip, reorders one, hides one, and presses
 * back. It then reloads the database to check the saved order and the broadcasts sent.
 */
package com.weldator.activity;

import static com.weldator.activity.ScreenDrags.actions;
import static com.weldator.activity.ScreenDrags.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.view.DragEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.weldator.control.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsActivityTest {

	/**
	 * Keys are package@activity; AppVisibilityDb's getPackageName and getActivityName split them.
	 */
	private static final String ALPHA = "com.example.alpha@com.example.alpha.Main";
	private static final String BETA = "com.example.beta@com.example.beta.Main";
	private static final String GAMMA = "com.example.gamma@com.example.gamma.Main";

	private Application app;

	@Before
	public void installLauncherApps() {
		app = RuntimeEnvironment.getApplication();
		// Clearing the static instance makes the next getInstance build from the apps registered
		// here.
		ReflectionHelpers.setStaticField(AppVisibilityDb.class, "instance", null);
		for (String key : new String[] {ALPHA, BETA, GAMMA}) {
			String pkg = AppVisibilityDb.getPackageName(key);
			ComponentName component = new ComponentName(pkg, AppVisibilityDb.getActivityName(key));
			ActivityInfo activity = shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
			// Label is the package after "com.example.", e.g. "beta", which the row-label
			// assertion expects.
			activity.nonLocalizedLabel = pkg.substring(12);
			shadowOf(app.getPackageManager()).addOrUpdateActivity(activity);
			IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
			filter.addCategory(Intent.CATEGORY_LAUNCHER);
			shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
		}
	}

	@Test
	public void dragsShowReorderAndHideAppsAndTheArrangementComesBack() {
		AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
		ViewGroup strip = (ViewGroup) activity.findViewById(R.id.scrollview_content);
		GridView grid = (GridView) activity.findViewById(R.id.hide_app_gridview);
		assertEquals(0, strip.getChildCount());
		// On first run every launcher app starts hidden, so the strip is empty.
		assertTrue(activity.hiddenApps.containsAll(Arrays.asList(ALPHA, BETA, GAMMA)));
		int hidden = grid.getAdapter().getCount();

		for (String key : new String[] {ALPHA, BETA, GAMMA}) {
			drag(activity.findViewById(R.id.show_app_scrollview), DragEvent.ACTION_DROP, key);
		}
		assertEquals(3, strip.getChildCount());
		// Drops append in order, so the second row is BETA.
		assertEquals("beta", ((TextView) strip.getChildAt(1).findViewById(R.id.app_label)).getText().toString());
		assertEquals(hidden - 3, grid.getAdapter().getCount());

		// Entering the first row with GAMMA moves GAMMA to the front. Hiding BETA then leaves
		// GAMMA, ALPHA, the order the final assertion reads back.
		drag(strip.getChildAt(0), DragEvent.ACTION_DRAG_ENTERED, GAMMA);
		drag(activity.findViewById(R.id.hide_app_frame), DragEvent.ACTION_DROP, BETA);
		assertEquals(2, strip.getChildCount());
		// A newly hidden app goes to the front of hiddenApps.
		assertEquals(BETA, activity.hiddenApps.get(0));
		assertTrue(actions(app).contains("com.weldator.control.ACTION_BOTTOM_BOTTONS_CHANGED"));

		activity.findViewById(R.id.controls_center_back).performClick();
		assertTrue(activity.isFinishing());
		assertTrue(actions(app).contains("com.weldator.control.ACTION_RELYOUT_BOTTOM_BOTTONS"));

		// Dropping the singleton forces a fresh read from storage, showing the back click saved
		// the order.
		ReflectionHelpers.setStaticField(AppVisibilityDb.class, "instance", null);
		assertEquals(Arrays.asList(GAMMA, ALPHA), AppVisibilityDb.getInstance(app).getShowList());
	}
}
