/*
 * Feeds drag events to test views in two ways and reads back what the application broadcast. drag
 * skips view dispatch: it pulls the OnDragListener out of the view's private listener info and
 * calls it directly, so only that one listener sees the event. dropAt sends a full started,
 * location, drop, ended sequence from the root view at the target's centre in window coordinates,
 * so whichever view lies under that point gets it. actions lists the action of every broadcast
 * sent so far, in send order.
 */
package com.weldator.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipDescription;
import android.content.Intent;
import android.view.DragEvent;
import android.view.View;

import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Gives drag events to the listeners the arrangement screens set, and lists what they broadcast. */
public final class ScreenDrags {

	private ScreenDrags() {
	}

	/** Hands a drag event whose clip label is label to the drag listener set on view. */
	static void drag(View view, int action, String label) {
		// Reads the framework's private fields. If no drag listener was ever set on the view, the
		// listener is null and the onDrag call throws NullPointerException.
		Object info = ReflectionHelpers.getField(view, "mListenerInfo");
		View.OnDragListener listener = ReflectionHelpers.getField(info, "mOnDragListener");
		DragEvent event = DragEventBuilder.newBuilder().setAction(action)
				.setClipDescription(new ClipDescription(label, new String[] {ClipDescription.MIMETYPE_TEXT_PLAIN}))
				.build();
		listener.onDrag(view, event);
	}

	/** Drags label from where a long press started it and drops it at the centre of target, through its window. */
	public static void dropAt(View target, String label) {
		int[] at = new int[2];
		// at receives the target's left and top in window coordinates. For a 200x80 target at
		// (100, 300), the events land at (200, 340).
		target.getLocationInWindow(at);
		// The events follow the order of a real drag, so a view that only accepts a drop after
		// seeing STARTED still takes it.
		for (int action : new int[] { DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_LOCATION, DragEvent.ACTION_DROP,
				DragEvent.ACTION_DRAG_ENDED }) {
			target.getRootView().dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action)
					.setX(at[0] + target.getWidth() / 2f).setY(at[1] + target.getHeight() / 2f)
					.setClipDescription(new ClipDescription(label, new String[] { ClipDescription.MIMETYPE_TEXT_PLAIN }))
					.build());
		}
	}

	static List<String> actions(Application app) {
		List<String> actions = new ArrayList<String>();
		// Every broadcast sent so far in the test is included, so a contains check passes if any
		// earlier step sent that action.
		for (Intent i : shadowOf(app).getBroadcastIntents()) {
			actions.add(i.getAction());
		}
		return actions;
	}
}
