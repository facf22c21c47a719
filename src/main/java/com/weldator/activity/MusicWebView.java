/*
 * Shows the online music page from resources in a full-screen WebView with JavaScript enabled.
 * Back first steps through the page history. Once the history is empty, the first press only shows
 * a toast, and a second press within 2000 ms closes the screen.
 */
package com.weldator.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Toast;

import com.weldator.control.app.R;

public class MusicWebView extends Activity {

    private WebView webView;
    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * falls outside the window.
     */
    private long lastBackTime;
    private Toast backToast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.loadUrl(getResources().getString(R.string.online_music_url));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        backToast = Toast.makeText(this, getResources().getString(R.string.pree_back_key_return),
                Toast.LENGTH_SHORT);
        setContentView(webView);
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackTime < 2000) {
            backToast.cancel();
            super.onBackPressed();
        } else {
            backToast.show();
            lastBackTime = currentTime;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
