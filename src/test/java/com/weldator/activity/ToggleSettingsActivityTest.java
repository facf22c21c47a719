/*
 * Exercises the toggle arrangement screen: a strip of shown toggles, a grid of hidden ones, and
 * ToggleDbHelper storing both lists. Before each test the helper's static singleton is cleared so
 * a fresh one is read from storage. Clearing it again partway through a test proves what the
 * screen actually saved. The first test hides, shows and reorders toggles by calling drag
 * listeners directly, then closes and reopens the screen to check that scroll offset and order
 * come back. It then hides every toggle with long presses and window-level drops, and shows one
 * again in the empty strip.
 */
package com.weldator.activity;

import static com.weldator.activity.ScreenDrags.actions;
import static com.weldator.activity.ScreenDrags.drag;
import static com.weldator.activity.ScreenDrags.dropAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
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
public class ToggleSettingsActivityTest {

	private Application app;

	@Before
	public void newProcess() {
		app = RuntimeEnvironment.getApplication();
		// Static fields outlive a single test, so without this reset one test's toggle lists would
		// carry into the next.
		ReflectionHelpers.setStaticField(ToggleDbHelper.class, "instance", null);
	}

	static String label(ViewGroup strip, int index) {
		return ((TextView) strip.getChildAt(index).findViewById(R.id.toggle_name)).getText().toString();
	}

	@Test
	public void dragsHideShowAndReorderTogglesAndTheArrangementComesBack() {
		ToggleSettingsActivity activity = Robolectric.buildActivity(ToggleSettingsActivity.class).setup().get();
		// Runs posted work so that the strip and grid are filled before their children are
		// counted.
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup strip = (ViewGroup) activity.findViewById(R.id.scrollview_content);
		GridView grid = (GridView) activity.findViewById(R.id.hide_toggle_gridview);
		// The 9 shown and 14 hidden toggles are the first-run split of the 23 toggles checked in
		// the second test.
		assertEquals(9, strip.getChildCount());
		assertEquals("Wi-Fi", label(strip, 0));
		assertEquals(14, grid.getAdapter().getCount());

		// The clip label is the toggle id. Dropping id 2 on the hidden frame puts it at the head
		// of hiddenToggles, so the strip drops to 8 and the grid rises to 15.
		drag(activity.findViewById(R.id.hide_toggles_frame), DragEvent.ACTION_DROP, "2");
		assertEquals(8, strip.getChildCount());
		assertEquals(Integer.valueOf(2), activity.hiddenToggles.get(0));
		assertEquals(15, grid.getAdapter().getCount());
		assertTrue(actions(app).contains("com.weldator.control.ACTION_FIRST_TOGGLES_CHANGED"));

		// Id 20 is appended after the 8 toggles still shown, which puts it at index 8.
		drag(activity.findViewById(R.id.show_toggles_scrollview), DragEvent.ACTION_DROP, "20");
		assertEquals("Camera", label(strip, 8));
		assertFalse(activity.hiddenToggles.contains(20));

		// Dragging toggle 20 over the first one swaps them; leaving the screen's layout saves.
		drag(strip.getChildAt(0), DragEvent.ACTION_DRAG_ENTERED, "20");
		drag(activity.findViewById(R.id.main_layout), DragEvent.ACTION_DROP, "20");
		// After the swap Camera is first, and Wi-Fi, which was first, takes Camera's old last
		// slot.
		assertEquals("Camera", label(strip, 0));
		assertEquals("Wi-Fi", label(strip, 8));

		HorizontalScrollView scroll = (HorizontalScrollView) activity.findViewById(R.id.show_toggles_scrollview);
		// Lets pending layout run so the scroll view has content width;
		// HorizontalScrollView.scrollTo clamps to that range.
		shadowOf(Looper.getMainLooper()).idle();
		scroll.scrollTo(40, 0);
		// The back button must store the scroll offset and finish, because the reopened screen is
		// expected to come back at 40.
		activity.findViewById(R.id.controls_center_back).performClick();
		assertTrue(activity.isFinishing());
		assertTrue(actions(app).contains("com.weldator.control.ACTION_RELYOUT_FIRST_TOGGLES"));

		ToggleSettingsActivity again = Robolectric.buildActivity(ToggleSettingsActivity.class).setup().get();
		assertEquals(40, again.findViewById(R.id.show_toggles_scrollview).getScrollX());

		ReflectionHelpers.setStaticField(ToggleDbHelper.class, "instance", null);
		// Stored order: 20 first from the swap, 0 (Wi-Fi) last, and 2 absent because it is still
		// hidden.
		assertEquals(Arrays.asList(20, 1, 3, 4, 5, 6, 7, 8, 0), ToggleDbHelper.getInstance(app).getShownIds());

		// Once every toggle is hidden, the empty strip still takes a hidden toggle dropped on it.
		ToggleSettingsActivity last = Robolectric.buildActivity(ToggleSettingsActivity.class).setup().get();
		ViewGroup shown = (ViewGroup) last.findViewById(R.id.scrollview_content);
		View hidden = last.findViewById(R.id.hide_toggles_frame);
		// Each pass hides the current first toggle. The loop ends only if every drop removes one
		// child from the strip.
		while (shown.getChildCount() > 0) {
			View item = shown.getChildAt(0);
			assertTrue(item.performLongClick());
			// The dropped label is the id held in the ToggleItemView tag's position, not the
			// child's index in the strip.
			dropAt(hidden, String.valueOf(((ToggleItemView) item.getTag()).position));
			shadowOf(Looper.getMainLooper()).idle();
		}
		View emptyStrip = last.findViewById(R.id.show_toggles_scrollview);
		// Looks up GPS (id 10) by its index in hiddenToggles, relying on grid children following
		// that list's order.
		View gps = ((GridView) last.findViewById(R.id.hide_toggle_gridview)).getChildAt(last.hiddenToggles.indexOf(10));
		assertEquals("GPS", ((TextView) gps.findViewById(R.id.toggle_name)).getText().toString());
		assertTrue(gps.performLongClick());
		// The strip has no children left to aim at, so the drop goes to the scroll view that
		// contains it.
		dropAt(emptyStrip, "10");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("GPS", label(shown, 0));
		ReflectionHelpers.setStaticField(ToggleDbHelper.class, "instance", null);
		assertEquals(Arrays.asList(10), ToggleDbHelper.getInstance(app).getShownIds());
	}

	@Test
	public void firstRunShowsTheFirstNineTogglesAndReloadKeepsTheSavedOnes() {
		ToggleDbHelper db = ToggleDbHelper.getInstance(app);
		assertEquals(23, ToggleDbHelper.toggleItems.length);
		// On first run ids 0 to 8 are shown and the other 14 are hidden, starting with 9.
		assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8), db.getShownIds());
		assertEquals(14, db.getHiddenIds().size());
		assertEquals(Integer.valueOf(9), db.getHiddenIds().get(0));

		// getShownIds hands back the helper's live list, so editing it changes what save writes.
		db.getShownIds().clear();
		db.getShownIds().addAll(Arrays.asList(22, 10));
		db.save();
		// reload rebuilds hidden as all 23 ids minus the shown ones: 21 remain, and 0 now comes
		// first because it is no longer shown.
		db.reload();
		assertEquals(Arrays.asList(22, 10), db.getShownIds());
		assertEquals(21, db.getHiddenIds().size());
		assertEquals(Integer.valueOf(0), db.getHiddenIds().get(0));
		assertFalse(db.getHiddenIds().contains(22));
	}

	@Test
	public void reloadDropsFromTheHiddenListAToggleThatIsAlsoShown() {
		ToggleSettingsActivity activity = Robolectric.buildActivity(ToggleSettingsActivity.class).setup().get();
		// Puts id 4, which is already shown, at the head of the hidden list to make a duplicate.
		activity.hiddenToggles.add(0, 4);
		// refresh has to drop 4 from hidden, which leaves 9 shown toggles and an adapter count of
		// 14.
		activity.refresh();
		assertFalse(activity.hiddenToggles.contains(4));
		assertEquals(9, ((ViewGroup) activity.findViewById(R.id.scrollview_content)).getChildCount());
		assertEquals(14, activity.adapter.getCount());
	}
}
