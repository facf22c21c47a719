/*
 * Checks that the layouts, view ids, strings and launcher icon resolve to the ids in R: a layout
 * inflates with its view, an id maps back to its entry name, and the manifest icon is
 * R.drawable.ic_launcher.
 */
package com.weldator.control.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

  @Test
  public void layoutsViewsAndStringsKeepTheIdsOfR() {
    Context context = RuntimeEnvironment.getApplication();
    View area = View.inflate(context, R.layout.touch_area, null);
    assertNotNull((ImageView) area.findViewById(R.id.touch_image));
    // The id maps back to the same entry name, so the id is not shared with another resource.
    assertEquals("touch_image", context.getResources().getResourceEntryName(R.id.touch_image));
    assertEquals("Control Center", context.getString(R.string.app_name));
    // The application's icon from the manifest is the same drawable id as R.drawable.ic_launcher.
    assertEquals(R.drawable.ic_launcher, context.getApplicationInfo().icon);
  }
}
