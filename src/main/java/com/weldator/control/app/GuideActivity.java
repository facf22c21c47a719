/*
 * Shows a full-screen swipeable introduction with a row of indicator dots, then hands off to
 * SettingsActivity. It appears when launched with the show_guide extra, or once on first run
 * through the show-guide preference; otherwise the activity goes straight on. On a first run that
 * meets the recommend conditions, an extra page with a download toggle is inserted before the last
 * page, and leaving the guide with the toggle on downloads an APK on a background thread. The page
 * list, the dots and currentPoint are kept in step through onPageSelected, dot clicks and
 * selectPoint.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weldator.util.Analytics;
import com.weldator.util.QuoteFetcher;

import java.io.File;
import java.util.ArrayList;

public class GuideActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPager viewPager;
    private GuidePagerAdapter pagerAdapter;
    private ArrayList<View> pageViews; 
    
    private static final int[] guideImages = { R.drawable.guide1, R.drawable.guide2, R.drawable.guide3 };
    private static final int recommendImage = R.drawable.guide4;
    /**
     * Package whose absence, checked with isAppInstalled, is one condition for showing the
     * recommend page.
     */
    private final String targetPackage = "com.sds.android.ttpod";
    private ImageView downloadNowView;
    /**
     * Decided once in onCreate; when true it adds one page and one dot, and finishGuide reads
     * downloadNowView, which is created only in that case.
     */
    private boolean showRecommend = false;
    private ImageView[] pointViews;
    /**
     * Index of the dot currently drawn disabled, which marks the visible page.
     */
    private int currentPoint;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isShowFromMenu = getIntent().getBooleanExtra("show_guide", false);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);  
        // Opening from the menu always shows the guide; otherwise it shows only while the
        // preference is set, and the preference is cleared at once so the guide appears a single
        // time.
        if (isShowFromMenu && guideImages.length > 0) {
        	setContentView(R.layout.guide_activity);
        } else if (ControlPreferences.isShowGuide(this) && guideImages.length > 0) {
        	ControlPreferences.setShowGuide(this, false);
            setContentView(R.layout.guide_activity);
        } else {
        	// showRecommend is still false here, so finishGuide skips the download branch and
        	// never touches downloadNowView, which is null at this point.
        	finishGuide();
            return;
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // The recommend page needs a non-menu launch, isChinaLocale to hold, the Wi-Fi network to
        // be available and targetPackage not to be installed.
        showRecommend = !isShowFromMenu && QuoteFetcher.isChinaLocale(this) && cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isAvailable() && !isAppInstalled(this, targetPackage);
        
        if (guideImages.length > 0) {
        	pageViews = new ArrayList<View>();
        	
        	viewPager = (ViewPager) findViewById(R.id.viewpager);
        	pagerAdapter = new GuidePagerAdapter(this, pageViews);
            
            initPages();
        }
    }

    /**
     * Starts the download only if the recommend page was built and its toggle is still selected,
     * records the toggle state either way, then opens SettingsActivity and closes the guide.
     */
    final void finishGuide() {

        if (showRecommend) {
            if (downloadNowView.isSelected()) {
                downloadApk(getResources().getString(R.string.ttpod_url));
            }
            Analytics.trackEvent(this, "is_selecte_download_now", String.valueOf(downloadNowView.isSelected()));
        }
        startActivity(new Intent(this, SettingsActivity.class));
        finish();
    }
    
    /**
     * Set by downloadApk before the download thread starts; it is kept in a package-visible field
     * rather than passed to the task.
     */
    String downloadUrl;
	private void downloadApk(String url) {
        downloadUrl = url;
		// getExternalFilesDir(null) is this app's own directory on external storage; mkdir creates
		// only the iControl folder and no missing parents.
		File downloadDir = new File(getExternalFilesDir(null), "iControl");
		if(!downloadDir.exists()){
			downloadDir.mkdir();
		}
		File file = new File(downloadDir, "ttpod.apk");
        GuideDownloadTask task = new GuideDownloadTask(this, file);
		// The download runs on a plain thread, so finishGuide goes on to finish this activity
		// without waiting for it.
		Thread downLoadThread = new Thread(task);
		downLoadThread.start();
	}
	
	/**
	 * Hands the file to the system package installer through a VIEW intent with the APK MIME type;
	 * FLAG_ACTIVITY_NEW_TASK lets the installer start in its own task.
	 */
	void installApk(File file) {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file),
					"application/vnd.android.package-archive");
		startActivity(intent);
	}
    private boolean isAppInstalled(Context context, String packagename) {
        boolean installed = false;
        // A null or empty name counts as not installed without asking the package manager.
        if(null == packagename || "".equals(packagename)) {
            return installed;  
        }
        try  
        {  
            // getApplicationInfo throws NameNotFoundException when the package is absent, and that
            // is the only case mapped to false.
            context.getPackageManager().getApplicationInfo(packagename, PackageManager.GET_ACTIVITIES);  
            installed = true;  
        }  
        catch(PackageManager.NameNotFoundException e)  
        {    
            installed = false;  
        }
        return installed;  
    }

    private void initPages() {
        LayoutInflater layoutInflater = getLayoutInflater();

        // With three images and showRecommend true, i = 0 and 1 add normal pages and i = 2 adds
        // the recommend page and then the end page with the third image, four pages in all;
        // without the recommend page there are three.
        for (int i = 0; i < guideImages.length; i++) {
            if (i == guideImages.length - 1) {
                // the last page
                if (showRecommend) {
                    // recommend page
                    View view = layoutInflater.inflate(R.layout.guide_pager_recommend, null);

                    ImageView img = (ImageView) view.findViewById(R.id.guide_image);
                    img.setImageResource(recommendImage);
                    downloadNowView = (ImageView) view.findViewById(R.id.download_now);
                    // The toggle starts selected, so the download happens unless the user
                    // deselects it.
                    downloadNowView.setSelected(true);
                    downloadNowView.setOnClickListener(this);
                    View btn = view.findViewById(R.id.skip_guide);
                    btn.setOnClickListener(new GuideNextClickListener(this));

                    pageViews.add(view);
                }
                
                // exit page
                View view = layoutInflater.inflate(R.layout.guide_pager_end, null);
                
                ImageView img = (ImageView) view.findViewById(R.id.guide_image);
                img.setImageResource(guideImages[i]);
                View btn = view.findViewById(R.id.close_guide);
                btn.setOnClickListener(new GuideStartClickListener(this));
                
                pageViews.add(view);
                
            } else if (i < guideImages.length - 1) {
                // normal page
                View view = layoutInflater.inflate(R.layout.guide_pager, null);

                ImageView img = (ImageView) view.findViewById(R.id.guide_image);
                img.setImageResource(guideImages[i]);
                View btn = view.findViewById(R.id.skip_guide);
                btn.setOnClickListener(new GuideSkipClickListener(this));
                
                pageViews.add(view);
            }
        }

        // The adapter is attached only after every page is in the list, so it sees the full count
        // from the start.
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
        // point indicator
        initPointIndicator();
    }

    private void initPointIndicator() {
        LinearLayout layout = (LinearLayout) findViewById(R.id.point_layout);
        // One dot per page, matching the page count built in initPages.
        pointViews = new ImageView[guideImages.length + (showRecommend ? 1 : 0)];
        for (int i = 0; i < guideImages.length + (showRecommend ? 1 : 0); i++) {
            ImageView point = new ImageView(this);
            point.setPadding(20, 0, 20, 0);
            point.setImageResource(R.drawable.point);
            layout.addView(point);
            pointViews[i] = point;
            pointViews[i].setEnabled(true);
            pointViews[i].setOnClickListener(this);
            // The tag holds the dot's page index, which onClick reads back to move the pager.
            pointViews[i].setTag(i);
        }
        
        currentPoint = 0;
        // A disabled dot marks the current page, so page 0 starts marked.
        pointViews[currentPoint].setEnabled(false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int index) {
        // Dot clicks call selectPoint too, and whichever call comes second finds currentPoint
        // already equal to the index and returns early.
        selectPoint(index);
    }

    @Override
    public void onClick(View v) {
        if (v == downloadNowView) {
            downloadNowView.setSelected(!downloadNowView.isSelected());
        } else {
            // Every other view with this listener is a dot, whose tag is its Integer page index.
            int position = (Integer) v.getTag();
            goToPage(position);
            selectPoint(position);
        }
    }
    
    
    private void goToPage(int position) {
        // Positions outside 0 to page count minus one are ignored.
        if (position < 0 || position >= guideImages.length + (showRecommend ? 1 : 0)) {
            return;
        }

        viewPager.setCurrentItem(position);
    }

    private void selectPoint(int position) {
        // Skipping reselection keeps the two setEnabled calls from cancelling out; going from dot
        // 0 to dot 2 disables dot 2, re-enables dot 0 and sets currentPoint to 2.
        if (position < 0 || position > guideImages.length + (showRecommend ? 1 : 0) - 1 || currentPoint == position) {
            return;
        }

        pointViews[position].setEnabled(false);
        pointViews[currentPoint].setEnabled(true);
        currentPoint = position;
    }
}
