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
final class ScreenDrags {

	private ScreenDrags() {
	}

	/** Hands a drag event whose clip label is label to the drag listener set on view. */
	static void drag(View view, int action, String label) {
		Object info = ReflectionHelpers.getField(view, "mListenerInfo");
		View.OnDragListener listener = ReflectionHelpers.getField(info, "mOnDragListener");
		DragEvent event = DragEventBuilder.newBuilder().setAction(action)
				.setClipDescription(new ClipDescription(label, new String[] {ClipDescription.MIMETYPE_TEXT_PLAIN}))
				.build();
		listener.onDrag(view, event);
	}

	static List<String> actions(Application app) {
		List<String> actions = new ArrayList<String>();
		for (Intent i : shadowOf(app).getBroadcastIntents()) {
			actions.add(i.getAction());
		}
		return actions;
	}
}
