/*
 * Starts PowerActivity with an int "flag" extra. Flags 1 and 2 keep the activity open behind a
 * confirmation dialog titled Power off or Restart. Any other value finishes it at once, without a
 * dialog.
 */
package com.weldator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PowerActivityTest {

  private PowerActivity start(int flag) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PowerActivity.class);
    // Builds the activity with the flag extra, runs it through to resumed, and returns it.
    return Robolectric.buildActivity(PowerActivity.class, intent.putExtra("flag", flag)).setup().get();
  }

  @Test
  public void flagsOneAndTwoAskToPowerOffOrRestart() {
    assertFalse(start(1).isFinishing());
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Power off", shadowOf(dialog).getTitle().toString());
    assertEquals("Turn the phone off?", shadowOf(dialog).getMessage().toString());
    // confirming on this unrooted machine runs no shell and keeps the dialog's activity alive
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

    // The restart dialog becomes the latest one, shown after the power-off dialog.
    start(2);
    assertEquals("Restart", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test
  public void anyOtherFlagFinishes() {
    assertTrue(start(0).isFinishing());
    assertTrue(start(3).isFinishing());
    // This test shows no dialog, since flags 0 and 3 never build one.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }
}
