/*
 * Tests the widget picker screen against AppWidgetManager's shadow, seeded with three providers
 * before each test. The chosen widget is saved as one string: id, label, min width, min height and
 * package, joined by '@'. attachWidgetView reads that string back and hosts the widget in any
 * parent. Tests cover picking and binding, marking and clearing the saved choice, a label that
 * itself holds '@', and the branch that hands selection to the platform picker.
 */
package com.weldator.activity;

import static com.weldator.activity.ScreenDrags.actions;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.weldator.control.DeviceQuirks;
import com.weldator.control.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WidgetsActivityTest {

	private Application app;
	private ShadowAppWidgetManager widgets;

	/**
	 * Installs a provider whose package comes from the label: "Notes" gives com.example.notes,
	 * which matches the package saved later.
	 */
	private AppWidgetProviderInfo provider(String label, int minWidth, int minHeight) {
		AppWidgetProviderInfo info = new AppWidgetProviderInfo();
		info.provider = new ComponentName("com.example." + label.toLowerCase(), "com.example.Provider");
		info.label = label;
		info.minWidth = minWidth;
		info.minHeight = minHeight;
		widgets.addInstalledProvider(info);
		return info;
	}

	@Before
	public void installProviders() {
		app = RuntimeEnvironment.getApplication();
		// The static host and the saved name persist between tests, so both are cleared.
		WidgetsActivity.widgetHost = null;
		WidgetsActivity.saveWidgetName(app, "");
		widgets = shadowOf(AppWidgetManager.getInstance(app));
		provider("Clock", 110, 40);
		// With all three providers installed, the list counts only two, Clock and then Notes, so
		// this one is expected to be left out.
		provider("Tall", 110, 2000);
		provider("Notes", 250, 110);
	}

	@Test
	public void pickingAWidgetBindsAndSavesItAndThePanelCanHostIt() {
		WidgetsActivity activity = Robolectric.buildActivity(WidgetsActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.widgets_list);
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Notes", ((TextView) row.findViewById(R.id.widget_item_name)).getText().toString());

		// Clicking the row starts ACTION_APPWIDGET_BIND for a result with a newly allocated id.
		// The test binds that id itself, as the system would on approval, and then returns
		// RESULT_OK.
		list.performItemClick(row, 1, 1);
		ShadowActivity.IntentForResult bind = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.intent.getAction());
		int id = bind.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
		widgets.bindAppWidgetId(id, new ComponentName("com.example.notes", "com.example.Provider"));
		shadowOf(activity).receiveResult(bind.intent, Activity.RESULT_OK,
				new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));

		// The saved string reads id, label, min width, min height and package, in that order.
		assertEquals(id + "@Notes@250@110@com.example.notes", WidgetsActivity.loadWidgetName(app));
		assertTrue(actions(app).contains("com.weldator.control.WIDGET_CHANGED"));
		assertTrue(activity.isFinishing());

		FrameLayout parent = new FrameLayout(app);
		// Returns true and adds an AppWidgetHostView as the parent's first child when the saved id
		// is bound.
		assertTrue(WidgetsActivity.attachWidgetView(app, parent));
		assertTrue(parent.getChildAt(0) instanceof AppWidgetHostView);
	}

	@Test
	public void theSavedWidgetIsMarkedAndClearForgetsIt() {
		WidgetsActivity.saveWidgetName(app, "7@Clock@110@40@com.example.clock");
		WidgetsActivity activity = Robolectric.buildActivity(WidgetsActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.widgets_list);
		// Row 0 is Clock, the saved choice; row 1, Notes, stays unmarked.
		assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.widget_item_selected).getVisibility());
		assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.widget_item_selected).getVisibility());

		activity.findViewById(R.id.clear_widget).performClick();
		assertEquals("", WidgetsActivity.loadWidgetName(app));
		assertTrue(actions(app).contains("com.weldator.control.WIDGET_CHANGED"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aLabelHoldingTheSeparatorIsMarkedAndHosted() {
		ComponentName mail = new ComponentName("com.example.mail", "com.example.Provider");
		// The package derived from the label would contain the '@', so it is replaced by one that
		// matches the end of the saved string.
		provider("Mail@Home", 110, 40).provider = mail;
		widgets.bindAppWidgetId(9, mail);
		// Splitting on '@' gives six parts here. For the row to be marked, the label Mail@Home has
		// to be rebuilt from the parts between the id and the last three.
		WidgetsActivity.saveWidgetName(app, "9@Mail@Home@110@40@com.example.mail");
		WidgetsActivity activity = Robolectric.buildActivity(WidgetsActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.widgets_list);
		// Mail lists third, after Clock and Notes.
		assertEquals(View.VISIBLE, list.getAdapter().getView(2, null, list).findViewById(R.id.widget_item_selected).getVisibility());

		FrameLayout parent = new FrameLayout(app);
		assertTrue(WidgetsActivity.attachWidgetView(app, parent));
		assertTrue(parent.getChildAt(0) instanceof AppWidgetHostView);
	}

	@Test
	public void onAPhoneWithThePlatformPickerCancellingKeepsTheSavedWidget() {
		// Sets a build fingerprint for which the screen opens ACTION_APPWIDGET_PICK. DeviceQuirks'
		// cached instance is cleared before and after, so it is built from this fingerprint and
		// does not carry into other tests.
		ShadowBuild.setFingerprint("vivo/PD1824/PD1824:9/PKQ1:user/release-keys");
		ReflectionHelpers.setStaticField(DeviceQuirks.class, "instance", null);
		try {
			WidgetsActivity.saveWidgetName(app, "7@Clock@110@40@com.example.clock");
			WidgetsActivity activity = Robolectric.buildActivity(WidgetsActivity.class).setup().get();
			ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
			assertEquals(AppWidgetManager.ACTION_APPWIDGET_PICK, pick.intent.getAction());
			// Cancelling with no data must leave the saved string as it was and still finish the
			// screen.
			shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
			assertEquals("7@Clock@110@40@com.example.clock", WidgetsActivity.loadWidgetName(app));
			assertTrue(activity.isFinishing());
		} finally {
			ReflectionHelpers.setStaticField(DeviceQuirks.class, "instance", null);
		}
	}
}
