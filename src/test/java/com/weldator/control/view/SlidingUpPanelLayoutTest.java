/*
 * Checks that SlidingUpPanelLayout settles a dragged panel by its position. An activity hosts the
 * layout with a main view and a sliding view, and a listener records slide offsets and state
 * changes. Synthetic drags move the panel up past half and then back down, and after each drag the
 * test checks slideState, the slider's top and the list of reported transitions.
 */
package com.weldator.control.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlidingUpPanelLayoutTest {

  @Test
  public void panelDraggedPastHalfExpandsAndDraggedBackCollapses() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    SlidingUpPanelLayout layout = new SlidingUpPanelLayout(activity);
    View slider = new View(activity);
    layout.addView(new View(activity));
    layout.addView(slider);
    final List<Float> slides = new ArrayList<>();
    final List<String> changes = new ArrayList<>();
    layout.setPanelSlideListener(new PanelSlideListener() {
      @Override public void onPanelSlide(View panel, float slideOffset) {
        slides.add(slideOffset);
      }

      @Override public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
        changes.add(previousState + "->" + newState);
      }
    });
    activity.setContentView(layout);
    shadowOf(Looper.getMainLooper()).idle();
    int height = layout.getHeight();
    // When collapsed, only panelHeight of the slider shows at the bottom, so its top sits at the
    // layout height minus panelHeight.
    int collapsedTop = height - layout.panelHeight;
    assertEquals(collapsedTop, slider.getTop());

    // The drag ends a third of the way down the layout, past the halfway point, so the panel must
    // expand to top 0.
    drag(layout, collapsedTop + 5, height / 3);
    assertFalse(slides.isEmpty());
    assertEquals(PanelState.EXPANDED, layout.slideState);
    assertEquals(0, slider.getTop());
    assertEquals("[COLLAPSED->EXPANDED]", changes.toString());

    // A drag from near the top to two thirds down must send the panel back to collapsedTop.
    drag(layout, 5, height * 2 / 3);
    assertEquals(PanelState.COLLAPSED, layout.slideState);
    assertEquals(collapsedTop, slider.getTop());
    assertEquals("[COLLAPSED->EXPANDED, EXPANDED->COLLAPSED]", changes.toString());
  }

  /** Drags from y to y, holds still, releases, and lets the panel settle. */
  private static void drag(SlidingUpPanelLayout layout, int fromY, int toY) {
    long down = SystemClock.uptimeMillis();
    layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, fromY, 0));
    for (int i = 1; i <= 10; i++) {
      // Worked example: a drag from 100 to 400 makes ten moves of 30 px, one every 10 ms, reaching
      // 400 at 100 ms.
      int y = fromY + (toY - fromY) * i / 10;
      layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, 10, y, 0));
    }
    // The last move repeats toY 300 ms after the final step, so the release speed is near zero and
    // the panel settles by position rather than by a fling.
    layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_MOVE, 10, toY, 0));
    layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, 10, toY, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // computeScroll steps the settling scroller once the clock has advanced, and the final idle
    // runs whatever that step posts.
    layout.computeScroll();
    shadowOf(Looper.getMainLooper()).idle();
  }
}
