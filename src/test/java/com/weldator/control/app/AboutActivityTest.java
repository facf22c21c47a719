/*
 * Tests AboutActivity's buttons: the version text; share, which opens a chooser around ACTION_SEND
 * whose text ends with the download URL; feedback, which writes to the FeedbackAgent log tag; and
 * the update check, which shows a toast on each tap.
 */
package com.weldator.control.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

  @Test
  public void versionShareFeedbackAndUpdate() {
    AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
    assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.app_version_text)).getText().toString());

    about.findViewById(R.id.button_share).performClick();
    Intent chooser = shadowOf(about).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser carries the actual send intent as its EXTRA_INTENT.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(about.getString(R.string.app_download_url)));

    about.findViewById(R.id.button_feedback).performClick();
    assertFalse(ShadowLog.getLogsForTag("FeedbackAgent").isEmpty());

    // The check answers after the tap; once it has, a second tap checks again.
    for (int tap = 1; tap <= 2; tap++) {
      about.findViewById(R.id.button_update).performClick();
      // The update answer is posted, so its toast appears only after the looper idles.
      shadowOf(Looper.getMainLooper()).idle();
      // The toast count has to match the tap number, so each tap must start its own check and show
      // a new toast.
      assertEquals(tap, ShadowToast.shownToastCount());
      assertEquals(about.getString(R.string.update_newest), ShadowToast.getTextOfLatestToast());
    }
  }
}
