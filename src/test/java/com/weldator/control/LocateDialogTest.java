/*
 * Tests LocateDialog opened from QuickSettingsController with only the application context. The
 * first test sets up Wi-Fi and a network-provider fix through the LocationManager and Geocoder
 * shadows. It checks the title, latitude and reverse-geocoded address, that tapping the address
 * starts a geo: view, and that a closed dialog ignores later fixes. The second test turns off
 * every network and GPS and checks that the dialog shows the failure state without creating a
 * location client.
 */
package com.weldator.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LocateDialogTest {

  private final Application app = RuntimeEnvironment.getApplication();
  private final LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

  /**
   * Registers NetworkInfo for the given type, in a connected or disconnected state.
   */
  private void network(int type, boolean connected) {
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
        connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
        connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
  }

  /** Opens the dialog the way the panel's Locate button does: from the controller, with no Activity. */
  private LocateDialog show() {
    new QuickSettingsController(app).showLocateDialog();
    // showLocateDialog returns nothing, so the test takes the latest dialog the shadow recorded.
    return (LocateDialog) ShadowDialog.getLatestDialog();
  }

  @Test
  public void showsTheAddressOfANetworkFixUntilClosed() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION);
    network(ConnectivityManager.TYPE_WIFI, true);
    // a Wi-Fi-only tablet has no mobile network at all
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Mobile info is null, so the dialog must not assume a mobile network exists.
    shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
    shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    LocateDialog dialog = show();

    Address address = new Address(Locale.US);
    address.setAddressLine(0, "1 Main Street");
    // The geocoder sits in a private field of the client; its shadow answers any reverse lookup
    // with this single address.
    Geocoder geocoder = ReflectionHelpers.getField(dialog.locationClient, "geocoder");
    shadowOf(geocoder).setFromLocation(Collections.singletonList(address));
    Location fix = new Location(LocationManager.NETWORK_PROVIDER);
    fix.setLatitude(31.25);
    fix.setLongitude(121.5);
    fix.setTime(System.currentTimeMillis());
    shadowOf(lm).simulateLocation(fix);
    // Delivers the fix and runs the work it posts on the main looper, including showing the
    // address.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("Your location", dialog.titleText.getText().toString());
    assertEquals("Latitude: 31.25", dialog.latitudeText.getText().toString());
    assertEquals("1 Main Street", dialog.currentAddressText.getText().toString());
    assertEquals(View.VISIBLE, dialog.addressContainer.getVisibility());

    // a tap on the underlined address opens the map at the fix
    TextView link = dialog.currentAddressText;
    // The touch point lies two pixels inside the text's padded origin, so it falls on the first
    // characters of the address.
    float x = link.getTotalPaddingLeft() + 2, y = link.getTotalPaddingTop() + 2;
    long t = SystemClock.uptimeMillis();
    link.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    // A DOWN and an UP 50 ms apart at the same point make a tap on the link.
    link.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    Intent map = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, map.getAction());
    // The geo URI is built from the fix's latitude and longitude.
    assertEquals("geo:31.25,121.5", map.getDataString());

    // once closed, the dialog asks for no more fixes
    dialog.findViewById(com.weldator.control.app.R.id.close_btn).performClick();
    // Moves the main looper 11 seconds ahead so any work the dialog had scheduled has run before
    // the new fix arrives.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    Location later = new Location(fix);
    later.setLatitude(40.5);
    later.setTime(System.currentTimeMillis());
    // The new fix has fresh wall-clock and elapsed times, so its age cannot be why it is ignored.
    later.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    shadowOf(lm).simulateLocation(later);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
    // The latitude still reads 31.25, so the later fix was never applied.
    assertEquals("Latitude: 31.25", dialog.latitudeText.getText().toString());
  }

  @Test
  public void withNoNetworkAndNoGpsNothingIsAsked() {
    network(ConnectivityManager.TYPE_WIFI, false);
    network(ConnectivityManager.TYPE_MOBILE, false);
    shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    LocateDialog dialog = show();

    // No client is created when neither a network nor GPS is available.
    assertNull(dialog.locationClient);
    assertEquals("Location failed", dialog.titleText.getText().toString());
    // The sub-text view is shown in the failure state, while the address row stays gone.
    assertTrue(dialog.findViewById(com.weldator.control.app.R.id.dialog_sub).isShown());
    assertEquals(View.GONE, dialog.addressContainer.getVisibility());
  }
}
