/*
 * Runs the about screen: it shows the installed version name, opens the social and homepage links
 * in a browser, starts the feedback screen, asks the update agent for a forced update check and
 * builds a one-key share of the app with the launcher icon as its picture. Every button goes
 * through the single onClick, which matches the clicked view by identity against the fields set in
 * onCreate. ShareSDK is started in onCreate and stopped in onDestroy. The listeners set on the
 * static UmengUpdateAgent are cleared again in onDestroy so they stop pointing at this activity.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.weldator.util.Analytics;
import com.weldator.util.QuoteFetcher;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.io.FileOutputStream;

public class AboutActivity extends Activity implements View.OnClickListener {
    
    private Button backButton;
    private Button shareButton;
    private Button feedbackButton;
    private Button weiboButton;
    private Button updateButton;
    private Button homepageButton;
    private TextView versionText;
    private TextView qqText;
    
    /**
     * Guards the update button so only the first tap calls forceUpdate; only onCreate sets it back
     * to false, so later taps are ignored for the life of this activity instance.
     */
    boolean updating;
    /**
     * One toast object is kept and reused so that repeated messages do not each build a new toast.
     */
    private Toast toast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.about_layout);
        ShareSDK.initSDK(this);
        backButton = (Button) findViewById(R.id.controls_center_back);
        backButton.setOnClickListener(this);
        
        shareButton = (Button) findViewById(R.id.button_share);
        shareButton.setOnClickListener(this);
        
        feedbackButton = (Button) findViewById(R.id.button_feedback);
        feedbackButton.setOnClickListener(this);
        
        weiboButton = (Button) findViewById(R.id.button_weibo);
        weiboButton.setOnClickListener(this);
        
        updateButton = (Button) findViewById(R.id.button_update);
        updateButton.setOnClickListener(this);
        
        homepageButton = (Button) findViewById(R.id.button_we);
        homepageButton.setOnClickListener(this);
        
        versionText = (TextView) findViewById(R.id.app_version_text);
        // The label string and the version name are joined with no separator, so any space has to
        // be part of the label text.
        versionText.setText(getResources().getString(R.string.version_text) + getVersionName());
        
        qqText = (TextView) findViewById(R.id.app_qq_text);
        
        updating = false;
        
        // These listeners live on a static agent, so they are bound to this instance here and set
        // back to null in onDestroy.
        UmengUpdateAgent.setUpdateListener(new AboutUpdateListener(this));
        UmengUpdateAgent.setDialogListener(new AboutDialogListener(this));
    }

    @Override
    protected void onResume() {
        // Visibility is rechecked on every resume so a locale change made while paused takes
        // effect; INVISIBLE keeps the row's space in the layout.
        super.onResume();
        
        //qq 在国内版才显示
        qqText.setVisibility(QuoteFetcher.isChinaLocale(this) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
    	// The share SDK is stopped before the superclass teardown, pairing with initSDK in
    	// onCreate.
    	ShareSDK.stopSDK(this);
        super.onDestroy();
        UmengUpdateAgent.setUpdateListener(null);
        UmengUpdateAgent.setDialogListener(null);
    }
    
    /** 
     * @return 当前应用的版本名称 
     */ 
    public String getVersionName() { 
        String version;
        try { 
            PackageManager packageManager = getPackageManager(); 
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0); 
            version = packageInfo.versionName; 
        } catch (Exception e) { 
            // Any lookup failure falls back to String.valueOf(1.0), which is the text "1.0".
            version = String.valueOf(1.0);
        } 
        return version; 
    }

	@Override
	public void onClick(View v) {
        if (v == backButton) {
        	finish();
        
        } else if (v == weiboButton) {
        	openUrl(getResources().getString(R.string.about_text_weibo_url));
        	Analytics.trackEvent(this, "cp_click_weibo");
        
        } else if (v == homepageButton) {
        	openUrl("http://www.homepage.example");
        	Analytics.trackEvent(this, "cp_click_homepage");
        
        } else if (v == updateButton) {
            // forceUpdate is called at most once per instance because the flag is never cleared
            // after this.
            if (!updating) {
	            UmengUpdateAgent.forceUpdate(this);
	            updating = true;
            }
        } else if (v == feedbackButton) {
            FeedbackAgent agent = new FeedbackAgent(this);  
            agent.startFeedbackActivity();
        
        } else if (v == shareButton) {
        	shareApp();
        }
	}
	
	/**
	 * Opens the URL in whatever app handles ACTION_VIEW; any failure, such as no app able to view
	 * it, is swallowed, so the tap just does nothing.
	 */
	private void openUrl(String url) {
        try {
            Uri uri = Uri.parse(url); 
            Intent it = new Intent(Intent.ACTION_VIEW, uri); 
            startActivity(it);
        } catch (Exception e) {
        }
	}
	
    public void showToast(int resource) {

        CharSequence text = getResources().getString(resource);

        // The first call creates the toast; later calls only change its text and duration and show
        // the same object again.
        if (toast == null) {
            toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(resource);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }
    
    /**
     * 分享软件
     */
    private void shareApp() {
           OnekeyShare oks = new OnekeyShare();
           oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
          	oks.setTitle(getString(R.string.app_name));
           oks.setTitleUrl(getString(R.string.app_download_url));
           oks.setText(getString(R.string.share_text)+ getString(R.string.app_download_url));
          // getSharePicturePath returns null when the icon could not be written, and that null is
          // passed on as is.
          oks.setImagePath(getSharePicturePath());
           
           oks.setUrl(getString(R.string.app_download_url));
           oks.setComment(getString(R.string.app_name));
           oks.setSite(getString(R.string.app_name));
           oks.setSiteUrl(getString(R.string.app_download_url));

           oks.setSilent(false);
           
           oks.show(this);
    }
    /**
     * Returns a path to a PNG copy of the launcher icon, preferring the root of mounted external
     * storage and otherwise the app's private files directory; any error yields null.
     */
    private String getSharePicturePath() {
        String sharePicturePath = null;
		try {
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Environment.getExternalStorageDirectory().exists()) {
				sharePicturePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ic_launcher.png";
	        } else {
	        	sharePicturePath = getApplication().getFilesDir().getAbsolutePath() + "/ic_launcher.png";
	        }
			File file = new File(sharePicturePath);
			// A file already at the path is reused as is and never rewritten, so the icon is
			// written at most once per location.
			if(!file.exists()){
				 file.createNewFile();
				 Bitmap shareBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
				 FileOutputStream fos = null;
				 fos = new FileOutputStream(file);
				 boolean written = false;
				 try {
					 // Quality 100 has no effect on PNG, which is lossless; if compress reports
					 // failure, the finally block deletes the empty file made by createNewFile so
					 // the next call tries again.
					 written = shareBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
					 fos.flush();
				 } finally {
					 fos.close();
					 if (!written) file.delete();
				 }
			}
		} catch (Throwable t) {
			// Any Throwable, such as a failed decode or an I/O error, makes the method return null
			// rather than a path to a file that may be incomplete.
			t.printStackTrace();
			sharePicturePath = null;
		}
        return sharePicturePath;
	}
}
