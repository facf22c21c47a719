/*
 * Robolectric tests of AppVisibilityDb's first-run lists and persistence. setUp registers two
 * launcher apps and resets the private static singleton by reflection, so each test starts from
 * the package list registered here.
 */
package com.weldator.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AppVisibilityDbTest {

	/**
	 * The test app's own launcher activity, which the hide list holds alongside the two added
	 * apps.
	 */
	private static final String OWN_APP = "com.weldator.control.app@com.weldator.control.app.GuideActivity";
	private Application app;
	private ShadowPackageManager packages;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		packages = shadowOf(app.getPackageManager());
		addLauncherApp("com.example.mail", "com.example.mail.Inbox");
		addLauncherApp("com.example.maps", "com.example.maps.Map");
		Field instance = AppVisibilityDb.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	private void addLauncherApp(String pkg, String activity) {
		ComponentName name = new ComponentName(pkg, activity);
		packages.addActivityIfNotPresent(name);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(name, filter);
	}

	@Test
	public void firstRunHidesEveryLauncherAppAndSavedListsComeBack() {
		AppVisibilityDb db = AppVisibilityDb.getInstance(app);
		assertEquals(0, db.getShowList().size());
		assertEquals(Arrays.asList("com.example.mail@com.example.mail.Inbox", "com.example.maps@com.example.maps.Map",
				OWN_APP), db.getHideList());

		// The returned lists are live: moving maps into the show list changes the database, and
		// saveAll followed by reload shows the change was stored.
		db.getShowList().add(db.getHideList().remove(1));
		db.saveAll();
		db.reload();
		assertEquals(Arrays.asList("com.example.maps@com.example.maps.Map"), db.getShowList());
		assertEquals(Arrays.asList("com.example.mail@com.example.mail.Inbox", OWN_APP), db.getHideList());
	}

	@Test
	public void uninstalledAppsAreDroppedOnReload() {
		AppVisibilityDb db = AppVisibilityDb.getInstance(app);
		db.getShowList().add(db.getHideList().remove(0));
		db.saveAll();
		// Removing the mail activity after saving makes reload drop it from the show list. It does
		// not come back in the hide list either.
		packages.removeActivity(new ComponentName("com.example.mail", "com.example.mail.Inbox"));
		db.reload();
		assertEquals(0, db.getShowList().size());
		assertEquals(Arrays.asList("com.example.maps@com.example.maps.Map", OWN_APP), db.getHideList());
	}
}
