/*
 * Checks that the online music screen loads the online_music_url string into a WebView, which is
 * the first child of its content view. It also checks that back needs two presses: the first only
 * shows the press-back toast and keeps the activity open, the second finishes it.
 */
package com.weldator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.weldator.control.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MusicWebViewTest {

    @Test
    public void loadsTheMusicPageAndTwoBacksCloseIt() {
        ActivityController<MusicWebView> controller = Robolectric.buildActivity(MusicWebView.class).setup();
        MusicWebView activity = controller.get();
        WebView page = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.online_music_url), shadowOf(page).getLastLoadedUrl());

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.pree_back_key_return),
                ShadowToast.getTextOfLatestToast());
        // The second press follows straight after the first, so it falls within the screen's
        // two-press rule.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
