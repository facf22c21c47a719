package com.weldator.control.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

  @Test
  public void firstRunPagesSwipeDotsFollowAndTheLastPageOpensSettings() {
    GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
    ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
    LinearLayout points = (LinearLayout) guide.findViewById(R.id.point_layout);
    assertEquals(3, pager.getAdapter().getCount());
    assertFalse(points.getChildAt(0).isEnabled());

    pager.setCurrentItem(1);
    assertFalse(points.getChildAt(1).isEnabled());
    assertTrue(points.getChildAt(0).isEnabled());
    points.getChildAt(2).performClick();
    assertEquals(2, pager.getCurrentItem());
    assertFalse(points.getChildAt(2).isEnabled());

    guide.findViewById(R.id.close_guide).performClick();
    assertEquals(SettingsActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    assertTrue(guide.isFinishing());
  }

  @Test
  public void laterRunsGoStraightToSettingsAndHelpReopensTheGuide() {
    Robolectric.buildActivity(GuideActivity.class).setup();
    GuideActivity second = Robolectric.buildActivity(GuideActivity.class).setup().get();
    assertEquals(SettingsActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    assertTrue(second.isFinishing());

    ControlPreferences.setAutoStart(second, false);
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    settings.findViewById(R.id.help).performClick();
    Intent help = shadowOf(settings).getNextStartedActivity();
    GuideActivity again = Robolectric.buildActivity(GuideActivity.class, help).setup().get();
    assertFalse(again.isFinishing());
    assertEquals(3, ((ViewPager) again.findViewById(R.id.viewpager)).getAdapter().getCount());
  }
}
