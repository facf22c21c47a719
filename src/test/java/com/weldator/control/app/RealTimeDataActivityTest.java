/*
 * Checks the real-time data picker: a tapped row is saved as the shown content and marked as
 * selected, and in a China locale a stock item shows a footer whose code is saved and broadcast
 * when the user leaves. laidOut is called again after each change because the list rebinds its
 * rows.
 */
package com.weldator.control.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.weldator.util.QuoteFetcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class RealTimeDataActivityTest {

  /**
   * Measures with zero specs and lays out 480 × 2000 px, tall enough for every row to exist as a
   * child for getChildAt and performItemClick.
   */
  private static ListView laidOut(RealTimeDataActivity activity) {
    ListView list = (ListView) activity.findViewById(R.id.real_time_data_list);
    list.measure(0, 0);
    list.layout(0, 0, 480, 2000);
    return list;
  }

  @Test
  public void theChosenItemIsSavedAndMarked() {
    RealTimeDataActivity activity = Robolectric.buildActivity(RealTimeDataActivity.class).setup().get();
    ListView list = laidOut(activity);
    assertEquals(RealTimeDataActivity.FULL_DATA_ITEMS.length, list.getAdapter().getCount());
    // performItemClick needs the row view, its position and its id, all 2 here.
    list.performItemClick(list.getChildAt(2), 2, 2);
    // In this locale the saved value equals the position, 2.
    assertEquals(2, ControlPreferences.getRealTimeContent(activity));
    list = laidOut(activity);
    assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.real_time_data_item_selected).getVisibility());
    assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.real_time_data_item_selected).getVisibility());
  }

  @Test
  @Config(qualifiers = "zh-rCN")
  public void inAChinaLocaleTheStockCodeIsKept() {
    RealTimeDataActivity activity = Robolectric.buildActivity(RealTimeDataActivity.class).setup().get();
    ListView list = laidOut(activity);
    list.performItemClick(list.getChildAt(4), 4, 4);
    // In zh-rCN, position 4 saves 15, so the stored value is not always the row's position.
    assertEquals(15, ControlPreferences.getRealTimeContent(activity));
    assertEquals(View.VISIBLE, activity.footerView.getVisibility());
    ((TextView) activity.findViewById(R.id.china_stock_value)).setText("sh600000");
    activity.findViewById(R.id.back_button).performClick();
    // Back saves the code typed into the footer, sends the update broadcast, which is the first
    // one of the test, and finishes the screen.
    assertEquals("sh600000", QuoteFetcher.loadStockIndex(activity));
    Intent update = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
    assertEquals("com.weldator.control.ACTION_UPDATE_REALTIME_DATA", update.getAction());
    assertTrue(activity.isFinishing());
  }
}
