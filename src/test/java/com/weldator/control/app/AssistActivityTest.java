/*
 * Tests that AssistActivity, only created and never resumed, starts ControlService, sends the
 * panel-show broadcast shortly afterwards, and finishes when the close-shortcut broadcast arrives.
 */
package com.weldator.control.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.weldator.control.service.ControlService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AssistActivityTest {

	@Test
	public void assistStartsServiceShowsPanelAndClosesWithIt() {
		Application app = RuntimeEnvironment.getApplication();
		ActivityController<AssistActivity> controller = Robolectric.buildActivity(AssistActivity.class).create();
		// The service start is recorded during create itself, before any looper time passes.
		assertEquals(ControlService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		// PANEL_SHOW must be the first broadcast and must go out within 10 ms of main-looper time.
		assertEquals("com.weldator.control.PANEL_SHOW", shadowOf(app).getBroadcastIntents().get(0).getAction());
		// The activity's receiver must be registered for this exact action string.
		app.sendBroadcast(new Intent("com.weldator.control.ACTION_CLOSE_SHORTCUT_ACITVITY"));
		// Delivers the broadcast so the receiver can finish the activity.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(controller.get().isFinishing());
	}
}
