/*
 * Builds and drives a slide-up control panel: a grid of quick toggles and shortcuts, brightness
 * and volume sliders, a memory gauge, music controls, a transient status label, a real-time ticker
 * line and a blurred wallpaper backdrop. System state reaches the view through the overridden
 * setter callbacks, which a QuickSettingsController created in onAttachedToWindow is given this
 * view to call; user actions go out through the ButtonActionListener. A toggle click adds a
 * pending token with beginMessage, and the state callback that follows uses it up in showMessage,
 * so only click-caused changes show a label. Closing, showing and hiding the label run as messages
 * on handler. onFinishInflate must bind the views before any style or state setter runs.
 */
package com.weldator.control;

import android.app.KeyguardManager;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.weldator.activity.WidgetsActivity;
import com.weldator.control.app.R;
import com.weldator.control.view.ScrollBottomLine;
import com.weldator.control.view.ScrollFirstLine;
import com.weldator.util.Analytics;
import com.weldator.util.BitmapUtils;
import com.weldator.util.BlurUtils;
import com.weldator.util.SystemUtils;
import com.umeng.update.UmengUpdateAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class SlidingFrameLayout extends FrameLayout implements View.OnClickListener, 
							Animation.AnimationListener, SeekBar.OnSeekBarChangeListener, 
								ControlEvents, PlaybackCallback {
	
	/**
	 * Handler what codes; sendCloseMessage posts the two close codes and showMessage posts
	 * showMessageWhat, while dismissMessage removes the show and hide codes before a new label
	 * starts.
	 */
	private final int slideClosedWhat = 200;
	private final int closeAtOnceWhat = 201;
	private final int hideMessageWhat = 202;
	private final int showMessageWhat = 203;
	
	/**
	 * Posted when slideAnimation ends.
	 */
	private static final int MSG_HIDE_LINES = 205;
	/**
	 * Posted for every volume key event so the slider can be brought in line with the system
	 * volume.
	 */
	private static final int MSG_UPDATE_VOLUME = 207;
	
    private ImageView clearButton;
    private ImageView powerOffButton;
    
    private ImageView torchButton;

    private ImageView wifiButton;
    private ImageView hotspotButton;
    private ImageView airModeButton;
    
    private ImageView autoLightButton;
    
    private ImageView rotateButton;
    private ImageView dataButton;
    private ImageView twoCodeButton;
    
    private ImageView btButton;
    private ImageView locateButton;
    private ImageView vpnButton;    
    private ImageView onlineMusicButton;
    
    private ImageView muteButton;
    private ImageView vibrateButton;
    private ImageView rebootButton;
    
    private ImageView homeButton;
    private ImageView lockScreenButton;
    private ImageView screenshotButton;    
    private ImageView recentTaskButton;    
    
    private ImageView gpsButton;    
    private ImageView takePictureButton;
    private ImageView addButton;
    private ImageView moreWidgetButton;

    private SeekBar opacitySeekBar;
    private ImageView opacityLowButton;
    private ImageView opacityHighButton;
    
    private SeekBar volumeSeekBar;
    private ImageView volumeLowButton;
    private ImageView volumeHighButton;
    
    private TextView memoryPercentText;
    
    
    private ImageView musicIcon;
    private ImageView musicSettingButton;
    private ImageView musicRewindButton;
    private ImageView musicPlayButton;
    private ImageView musicForwardButton;
    
    private TextView playerNameText;
    private TextView musicNameText;
    private TextView durationProgressText;
    private TextView durationRemainText;
    private SeekBar musicProgressBar;
    
    /**
     * Chooses the _ios drawable variants and the dark 0xff404040 text colour instead of the
     * 0xffa0a0a0 grey in every style-dependent setter; only setIosStyle assigns it.
     */
    private boolean iosStyle;
    
    TextView messageText;
    TextView realTimeText;
    /**
     * Set true only for real-time id 1 and cleared by every other known id, by clearRealtime and
     * on detach.
     */
    boolean realTimeEnabled;
    String realTimeLabel;
    
    ScrollFirstLine firstLine;
    ScrollBottomLine bottomLine;
    
    ImageView gestureImage;
    
    /**
     * True from the moment showMessage posts showMessageWhat until the fade-out ends or
     * dismissMessage runs; dismissMessage does nothing while it is false.
     */
    private boolean messageShowing;
    /**
     * Reset to 1000 by the private showMessage; the public two-argument showMessage assigns the
     * caller's duration after that reset, so the caller's value wins.
     */
    long messageDuration = 1000L;
    
    ControlPanel slidingPanel;
    FrameLayout backgroundPanel;
    FrameLayout widgetPanel;
    
    private QuickSettingsController quickSettings;
    
    ButtonActionListener buttonListener;
    
    Handler handler;
    
    AlphaAnimation fadeInAnimation;
    AlphaAnimation fadeOutAnimation;
    TranslateAnimation slideAnimation;
    
    /**
     * Time in milliseconds of the last accepted clear-memory click, used for the 5000 ms debounce
     * in onClick.
     */
    long lastClearClick;    
    /**
     * Read once in the constructor; getMemoryUsedPercent treats zero or less as unknown and falls
     * back to 50.
     */
    long totalMemory;
    private KeyguardManager keyguardManager;
    
    ImageView updateFlagImage;
    
    private int maxVolume;
    
    private RotateAnimation rotateAnimation;
    int memoryPercent;
    
	private MusicPlaybackWidget musicController;
	
    /**
     * Timestamps of the last slider analytics events; starting at 0 makes the first release of
     * each slider report at once.
     */
    private long lastVolumeReport = 0l;
    private long lastBrightnessReport = 0l;
    
    /**
     * Registered in onAttachedToWindow and unregistered in onDetachedFromWindow, so the pair must
     * stay balanced across attach cycles.
     */
    private BroadcastReceiver demoReceiver = new ActionReceiver(this);
    
	/**
	 * Set once in the constructor and used by createWallpaperBlur as the size of the full-screen
	 * canvas.
	 */
	private int screenWidth = 0;
	private int screenHeight = 0;	
	
	private boolean blurEnabled = true;
	
	/**
	 * Integer arithmetic gives 255 * 95 = 24225, / 100 = 242, applied to the blurred drawable.
	 */
	private int wallpaperAlpha = 255 * 95 / 100;
	/**
	 * ARGB colour painted over the cropped wallpaper strip before blurring; its alpha byte is
	 * 0x58, or 88 of 255.
	 */
	private int wallpaperTint = 0x58cccccc;
	
	/**
	 * Cached blurred backdrop; refreshBackground builds it only while it is null, and turning blur
	 * off sets it back to null.
	 */
	private BitmapDrawable wallpaperDrawable = null;
	
    /**
     * Creates the animations and handler, reads total memory and the screen size, and registers
     * the wallpaper receiver, which stays registered until release() is called.
     */
    public SlidingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        handler = new SlidingLayoutHandler(this);
        // A zero duration makes this ending right away, so onAnimationEnd restores full alpha on
        // the label almost at once.
        fadeInAnimation = new AlphaAnimation(0.5f, 1.0f);
        fadeInAnimation.setDuration(0);
        fadeInAnimation.setAnimationListener(this);
        fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setDuration(500);
        fadeOutAnimation.setAnimationListener(this);
        // Slides the view left by 70 dp in pixels, e.g. -140 px at density 2.0; fillAfter keeps it
        // at the end position, and its end posts MSG_HIDE_LINES.
        slideAnimation = new TranslateAnimation
        (TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE, 
        		-70 * getContext().getResources().getDisplayMetrics().density,  
        						TranslateAnimation.ABSOLUTE, 0,
				 		TranslateAnimation.ABSOLUTE, 0);
        slideAnimation.setDuration(800);
        slideAnimation.setFillAfter(true);
        slideAnimation.setAnimationListener(this);
        
        // Four full turns (1440 degrees) about the view's centre in 2600 ms, played on the memory
        // percent label when memory is cleared.
        rotateAnimation = new RotateAnimation(0, 1440, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        
        rotateAnimation.setFillAfter(false);
        
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        
        rotateAnimation.setDuration(2600);
        rotateAnimation.setAnimationListener(new MemoryAnimationListener(this));
        
        totalMemory = SystemUtils.getTotalMemoryMb();
        
		DisplayMetrics displaymetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displaymetrics);
		screenWidth = displaymetrics.widthPixels;
		screenHeight = displaymetrics.heightPixels;
		
        // wallpaperReceiver is declared further down, but field initializers run before the
        // constructor body, so it is already non-null here.
        IntentFilter filter_wall = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
        getContext().registerReceiver(wallpaperReceiver, filter_wall);
    }
    
	private final BroadcastReceiver wallpaperReceiver = new LayoutRefreshReceiver(this);

	@Override
	public void onAnimationStart(Animation animation) {
	}

	/**
	 * Tells the animations apart by identity, since this view listens to three of them.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		
		if (animation == fadeInAnimation) {
		    BitmapUtils.setViewAlpha(messageText, 1.0f);
		} 
		else if (animation == fadeOutAnimation){
			// The close-handle background is put back only when text was still shown; an empty
			// label keeps its current background.
			CharSequence seq = messageText.getText();
			if (!TextUtils.isEmpty(seq)) 
			{
				messageText.setText(null);
				realTimeText.setVisibility(View.VISIBLE);
				
				BitmapUtils.setViewAlpha(messageText, 1.0f);
				if (iosStyle) {
					messageText.setBackgroundResource(R.drawable.inside_drag_close_bg_ios);
				} 
				else {
					messageText.setBackgroundResource(R.drawable.inside_drag_close_bg);
				}
			}
			// Cleared even when the text was empty so the next showMessage starts from a clean
			// state.
			messageShowing = false;
		} 
		else if (animation == slideAnimation) {
			handler.sendEmptyMessage(MSG_HIDE_LINES);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        
        // slidingPanel is looked up first because both scrolling lines are given it right after.
        slidingPanel = (ControlPanel) findViewById(R.id.sliding_panel);
        backgroundPanel = (FrameLayout) findViewById(R.id.panel_background);
        widgetPanel = (FrameLayout) findViewById(R.id.panel_widget);
        moreWidgetButton = (ImageView) findViewById(R.id.set_widget_more);
        moreWidgetButton.setOnClickListener(this);
        
        firstLine = (ScrollFirstLine)findViewById(R.id.scroll_first_line);
		firstLine.setSlidingPanel(slidingPanel);
        bottomLine = (ScrollBottomLine)findViewById(R.id.scroll_bottom_line);
		bottomLine.setSlidingPanel(slidingPanel);
		
		// Each field is bound to an icon slot by its index in firstLine.
		airModeButton = firstLine.getIconView(18);
		airModeButton.setOnClickListener(this);
		btButton = firstLine.getIconView(9);
		btButton.setOnClickListener(this);
		wifiButton = firstLine.getIconView(0);
		wifiButton.setOnClickListener(this);
		wifiButton.setOnLongClickListener(new WifiLongClickListener(this));
		dataButton = firstLine.getIconView(1);
		dataButton.setOnClickListener(this);
		torchButton = firstLine.getIconView(2);
		torchButton.setOnClickListener(this);
		takePictureButton = firstLine.getIconView(20);
		takePictureButton.setOnClickListener(this);
		// Slot 100 is outside the 0-22 range used by the other slots in this method.
		addButton = firstLine.getIconView(100);
		addButton.setOnClickListener(this);
		
		homeButton = firstLine.getIconView(11);
		homeButton.setOnClickListener(this);
		lockScreenButton = firstLine.getIconView(8);
		lockScreenButton.setOnClickListener(this);
		screenshotButton = firstLine.getIconView(12);
		screenshotButton.setOnClickListener(this);
		recentTaskButton = firstLine.getIconView(13);
		recentTaskButton.setOnClickListener(this);
		onlineMusicButton = firstLine.getIconView(14);
		onlineMusicButton.setOnClickListener(this);
		powerOffButton = firstLine.getIconView(15);
		powerOffButton.setOnClickListener(this);
		rebootButton = firstLine.getIconView(16);
		rebootButton.setOnClickListener(this);
		hotspotButton = firstLine.getIconView(17);
		hotspotButton.setOnClickListener(this);
		twoCodeButton = firstLine.getIconView(7);
		twoCodeButton.setOnClickListener(this);
		locateButton = firstLine.getIconView(21);
		locateButton.setOnClickListener(this);
		
		clearButton = firstLine.getIconView(3);
		clearButton.setOnClickListener(this);
		// The memory percentage label shares slot 3 with the clear button, which is why the clear
		// click spins this label.
		memoryPercentText = firstLine.getLabelView(3);
		rotateButton = firstLine.getIconView(19);
		rotateButton.setOnClickListener(this);
		muteButton = firstLine.getIconView(6);
		muteButton.setOnClickListener(this);
		vibrateButton = firstLine.getIconView(5);
		vibrateButton.setOnClickListener(this);
		autoLightButton = firstLine.getIconView(4);		
		autoLightButton.setOnClickListener(this);
		gpsButton = firstLine.getIconView(10);
		gpsButton.setOnClickListener(this);
		vpnButton = firstLine.getIconView(22);
		vpnButton.setOnClickListener(this);
		
		opacityLowButton = (ImageView)findViewById(R.id.opacity_low);
		opacityLowButton.setOnClickListener(this);
		opacityHighButton = (ImageView)findViewById(R.id.opacity_high);
		opacityHighButton.setOnClickListener(this);
		opacitySeekBar = (SeekBar)findViewById(R.id.opacity_seekbar);
		opacitySeekBar.setOnSeekBarChangeListener(this);
		volumeLowButton = (ImageView)findViewById(R.id.volume_low);
		volumeLowButton.setOnClickListener(this);
		volumeHighButton = (ImageView)findViewById(R.id.volume_high);
		volumeHighButton.setOnClickListener(this);
		
		volumeSeekBar = (SeekBar)findViewById(R.id.volumn_seekbar);
		volumeSeekBar.setOnSeekBarChangeListener(this);
		AudioManager mAudioManager = (AudioManager)
                getContext().getSystemService(Context.AUDIO_SERVICE);
		// The music stream's maximum becomes the slider's maximum, so slider progress equals the
		// stream volume index.
		maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		volumeSeekBar.setMax(maxVolume);
		
		messageText = (TextView)findViewById(R.id.insideHandle);
		
		realTimeText = (TextView)findViewById(R.id.real_time_show);
		realTimeText.setOnClickListener(new RealTimeDataClickListener(this));
		
		updateFlagImage = (ImageView)(findViewById(R.id.flag_update));
		updateFlagImage.setOnClickListener(new UpdateClickListener(this));
		
        // The update flag starts from the stored NEED_UPDATE preference; checkDailyUpdate can show
        // it again later.
        if (isNeedUpdate(getContext())) {
        	updateFlagImage.setVisibility(View.VISIBLE);
        }
        else {
        	updateFlagImage.setVisibility(View.GONE);
        }
        
        gestureImage = (ImageView)findViewById(R.id.gesture_image);
        gestureImage.setVisibility(View.GONE);
        gestureImage.setImageBitmap(null);
        
        // Runs last because it looks up the music views from the inflated layout.
        initMusicControls();
    }
    
	/**
	 * Call at most once: unregistering the same receiver a second time makes unregisterReceiver
	 * throw IllegalArgumentException.
	 */
	public void release() {
		musicController.stopUpdates();
        if (wallpaperReceiver != null) {
            getContext().unregisterReceiver(wallpaperReceiver);
        }
	}
	
    /**
     * A new QuickSettingsController is made on each attach and dropped on detach, so state
     * callbacks only arrive while the view is in a window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        
        quickSettings = new QuickSettingsController(getContext());
        quickSettings.registerReceivers();
        quickSettings.setListener(this);
        
        if (buttonListener != null) {
        	// Asks for the current states at once so the toggle icons are right before any
        	// broadcast arrives.
        	buttonListener.refreshStatusNow();
        }
        
        // When no widget could be attached, a tap on the empty background closes the panel
        // instead.
        boolean set = WidgetsActivity.attachWidgetView(getContext().getApplicationContext(), widgetPanel);
		if (!set)
		{
			backgroundPanel.setOnClickListener(new ClosePanelClickListener(this));
		}
        
        // One receiver handles both the demo-scroll and widget-changed actions.
        IntentFilter filter = new IntentFilter("com.weldator.control.SCROLL_DEMO");
        filter.addAction("com.weldator.control.WIDGET_CHANGED");
        getContext().registerReceiver(demoReceiver, filter);
        
        /** set your update listener. **/
        UmengUpdateAgent.setUpdateListener(new UpdateReturnListener(this));
        /** set your dialog listener. **/
        UmengUpdateAgent.setDialogListener(new UpdateDialogButtonListener(this));        
    }
    
    /**
     * Undoes onAttachedToWindow in mirror order: settings receivers and listener, demo receiver,
     * real-time flag, widget views and update-agent listeners.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (quickSettings != null) {
	        quickSettings.unregisterReceivers();
	        quickSettings.setListener(null);
	        quickSettings = null;	        
        }
        if (demoReceiver != null) {
        	getContext().unregisterReceiver(demoReceiver);
        }
        realTimeEnabled = false;
        
        if (widgetPanel != null)
        {
        	widgetPanel.removeAllViews();
        }
        UmengUpdateAgent.setUpdateListener(null);
        UmengUpdateAgent.setDialogListener(null);
    }
    
    public void refreshTorch() {
    	if (quickSettings != null) {
    		quickSettings.refreshTorch();
    	}
    }

	/**
	 * Count of toggle clicks whose label has not shown yet; beginMessage adds one and endMessage
	 * takes one away, both under the monitor of this view.
	 */
	private int pendingCount;
	/**
	 * Text of the last label handled, used by showMessage to drop an identical label that follows
	 * at once.
	 */
	String currentMessage;

	/**
	 * Clears all pending label tokens so clicks made before closing cannot produce labels later.
	 * true posts slideClosedWhat and false posts closeAtOnceWhat; SlidingLayoutHandler acts on them.
	 */
	public void sendCloseMessage(boolean animate) {
		pendingCount = 0;		
		Message message = Message.obtain();
		if (animate) {
			message.what = slideClosedWhat;
		} else {
			message.what = closeAtOnceWhat;
		}		
		handler.sendMessage(message);
	}

	/**
	 * Reports closed before onFinishInflate has found the panel.
	 */
	@Override
	public boolean isPanelVisible() {
		return slidingPanel != null ? slidingPanel.isPanelOpen() : false;
	}
	
	/**
	 * Hands the music views to a MusicPlaybackWidget; bindActivePlayer comes last, after every
	 * view has been set.
	 */
	private void initMusicControls() {
		musicController = new MusicPlaybackWidget(getContext(), this);
		
        musicIcon = (ImageView) findViewById(R.id.cc_music_icon); 
        musicSettingButton = (ImageView) findViewById(R.id.cc_music_setting);
        musicRewindButton = (ImageView) findViewById(R.id.cc_music_rewind);
        musicPlayButton = (ImageView) findViewById(R.id.cc_music_play);
        musicForwardButton = (ImageView) findViewById(R.id.cc_music_forward);
        
        playerNameText = (TextView) findViewById(R.id.cc_music_player_name);
        musicNameText = (TextView) findViewById(R.id.cc_music_music_name);
        durationProgressText = (TextView) findViewById(R.id.cc_duration_progress);
        durationRemainText = (TextView) findViewById(R.id.cc_duration_remain);
        musicProgressBar = (SeekBar)findViewById(R.id.cc_music_play_progress);
		
		musicController = new MusicPlaybackWidget(getContext(), this);
		musicController.setIconView(musicIcon);
		musicController.setPlayerButton(musicSettingButton);
		musicController.setPreviousButton(musicRewindButton);
		musicController.setNextButton(musicForwardButton);
		musicController.setPlayPauseButton(musicPlayButton);
		musicController.setTitleView(playerNameText);
		musicController.setArtistView(musicNameText);
		musicController.setTimeViews(durationProgressText, durationRemainText);
		musicController.setSeekBar(musicProgressBar);
		musicController.bindActivePlayer();
	}
	
	/**
	 * Shows the play icon while stopped and the pause icon while playing, in the current style.
	 */
	@Override
	public void setPlaybackState(boolean playing) {	
		if (!playing) {
			if (iosStyle) {
				musicPlayButton.setImageResource(R.drawable.cc_music_play_ios);
			} 
			else {
				musicPlayButton.setImageResource(R.drawable.cc_music_play);
			}		
		} else{
			if (iosStyle) {
				musicPlayButton.setImageResource(R.drawable.cc_music_pause_ios);
			} 
			else {
				musicPlayButton.setImageResource(R.drawable.cc_music_pause);
			}
		}
	}	
	
	@Override
	public void onPlayerChanged() {
		// A change of player closes the panel at once, without the slide.
		sendCloseMessage(false);
	}

	/**
	 * Like every toggle setter here, it picks an on or off icon for the current style and then
	 * offers a label, which shows only if a click token is pending.
	 */
	@Override
	public void setAirplaneModeOn(boolean on) {
		if (on) {
			if (iosStyle) {
				airModeButton.setImageResource(R.drawable.cp_btn_airmode_on_ios);
			} 
			else {
				airModeButton.setImageResource(R.drawable.cp_btn_airmode_on);
			}
		} 
		else {
			if (iosStyle) {
				airModeButton.setImageResource(R.drawable.cp_btn_airmode_off_ios);
			} 
			else {
				airModeButton.setImageResource(R.drawable.cp_btn_airmode_off);
			}
		} 
		showToggleLabel(R.string.cp_label_airmode, on);
	}
	
	@Override
	public void setBluetoothOn(boolean enabled) {
		if (enabled) {
			if (iosStyle) {
				btButton.setImageResource(R.drawable.cp_btn_bt_on_ios);
			} 
			else {
				btButton.setImageResource(R.drawable.cp_btn_bt_on);
			}
		} 
		else {
			if (iosStyle) {
				btButton.setImageResource(R.drawable.cp_btn_bt_off_ios);
			} 
			else {
				btButton.setImageResource(R.drawable.cp_btn_bt_off);
			}
		} 
		showToggleLabel(R.string.cp_label_bt, enabled);
	}
	
	// Wi-Fi state: 0 and 2 are transitional (dimmed), 1 is off, 3 is on
	@Override
	public void setWifiState(int state) {
		// Only state 1 shows the off icon; both transitional states still show the on icon.
		if (state == 1) {
			if (iosStyle) {
				wifiButton.setImageResource(R.drawable.cp_btn_wifi_off_ios);
			} 
			else {
				wifiButton.setImageResource(R.drawable.cp_btn_wifi_off);
			}
		} 
		else {
			if (iosStyle) {
				wifiButton.setImageResource(R.drawable.cp_btn_wifi_on_ios);
			} 
			else {
				wifiButton.setImageResource(R.drawable.cp_btn_wifi_on);
			}
			
		} 
		
		// A label is offered only for settled states: state 3 gives the "on" label at full alpha,
		// while 0 or 2 only dims the icon to 0.5 and leaves the click's token for the settled
		// state that follows.
		if (state != 0 && state != 2) {
			showToggleLabel(R.string.cp_label_wifi, state == 3);
			BitmapUtils.setViewAlpha(wifiButton, 1.0f);
		} 
		else {
			BitmapUtils.setViewAlpha(wifiButton, 0.5f);
		}
	}
	
	/**
	 * Reads the airplane flag through the content resolver, with 0 (off) when the value is
	 * missing.
	 */
	private boolean isAirplaneMode() {
		return Settings.System.getInt(getContext().getContentResolver(),
				Settings.Global.AIRPLANE_MODE_ON,
				0) == 1;
	}
	
	@Override
	public void setMobileDataOn(boolean enabled) {
		if (enabled) {
			if (iosStyle) {
				dataButton.setImageResource(R.drawable.cp_btn_data_on_ios);
			} 
			else {
				dataButton.setImageResource(R.drawable.cp_btn_data_on);
			}
		} 
		else {
			if (iosStyle) {
				dataButton.setImageResource(R.drawable.cp_btn_data_off_ios);
			} 
			else {
				dataButton.setImageResource(R.drawable.cp_btn_data_off);
			}
		} 

		// In airplane mode the data toggle is dimmed and its pending token is dropped, so no data
		// label shows now or later.
		if (isAirplaneMode()) {
			BitmapUtils.setViewAlpha(dataButton, 0.5f);
			endMessage();//如果是飞行模式，就不显示提示。
		}
		else {
			BitmapUtils.setViewAlpha(dataButton, 1.0f);
			showToggleLabel(R.string.cp_label_data, enabled);
		}
	}

	@Override
	public void setVolumeLevel(int level) {
		// setProgress calls onProgressChanged, which forwards the level to buttonListener again.
		this.volumeSeekBar.setProgress(level);
	}
	
	// -1 means the percentage is computed here from the memory figures
	@Override
	public void setMemoryPercent(int percent) {
		boolean given = true;
		if (percent == -1) {
			percent = getMemoryUsedPercent();
			given = false;
		}
		
		if (given && percent > 65) {
			Random r = new Random();
			int val = r.nextInt(10) + 5;
			percent = percent - val;
		}
		memoryPercent = percent;
		
		if (memoryPercent < 0 || memoryPercent > 100) {
			memoryPercent = 50;
		}
		if (memoryPercentText != null)
			memoryPercentText.setText(memoryPercent + "%");
	}
	
	/**
	 * Traced: total 2048 MB with 512 MB available gives (2048 - 512) * 100 / 2048 = 75; long
	 * arithmetic keeps the product from overflowing, and anything below 10 or above 100, or an
	 * unknown total, yields 50.
	 */
	final int getMemoryUsedPercent() {
		long ava = SystemUtils.getAvailableMemoryMb(getContext());
		int percent = 50;
		int DEFAULT_PERCENT = 50;
		if (totalMemory > 0) {
			percent = (int) ((totalMemory - ava) * 100 / totalMemory);
		}
		
		if (percent < 10 || percent > 100) {
			percent  = DEFAULT_PERCENT;
		}
		return percent;
	}
	
	/**
	 * Same icon-then-label pattern as the other toggle setters.
	 */
	@Override
	public void setAutoRotationOn(boolean enabled) {
		if (enabled) {
			if (iosStyle) {
				rotateButton.setImageResource(R.drawable.cp_btn_rotate_on_ios);
			} 
			else {
				rotateButton.setImageResource(R.drawable.cp_btn_rotate_on);
			}
		} 
		else {
			if (iosStyle) {
				rotateButton.setImageResource(R.drawable.cp_btn_rotate_off_ios);
			} 
			else {
				rotateButton.setImageResource(R.drawable.cp_btn_rotate_off);
			}
		} 
		
		showToggleLabel(R.string.cp_label_rotate, enabled);
	}
	
	@Override
	public void setSilentModeOn(boolean enabled) {
		if (enabled) {
			if (iosStyle) {
				muteButton.setImageResource(R.drawable.cp_btn_mute_on_ios);
			} 
			else {
				muteButton.setImageResource(R.drawable.cp_btn_mute_on);
			}
		} 
		else {
			if (iosStyle) {
				muteButton.setImageResource(R.drawable.cp_btn_mute_off_ios);
			} 
			else {
				muteButton.setImageResource(R.drawable.cp_btn_mute_off);
			}
		} 
		
		showToggleLabel(R.string.cp_label_mute, enabled);
	}
	
	/**
	 * Called after the vibrate click, which adds a ringer-mode cycle token, so the label reports
	 * the new vibrate state.
	 */
	@Override
	public void setVibrateModeOn(boolean enabled) {
		if (enabled) {
			if (iosStyle) {
				vibrateButton.setImageResource(R.drawable.cp_btn_vibrate_on_ios);
			} 
			else {
				vibrateButton.setImageResource(R.drawable.cp_btn_vibrate_on);
			}
		} 
		else {
			if (iosStyle) {
				vibrateButton.setImageResource(R.drawable.cp_btn_vibrate_off_ios);
			} 
			else {
				vibrateButton.setImageResource(R.drawable.cp_btn_vibrate_off);
			}
		} 
		
		showToggleLabel(R.string.cp_label_vibrate, enabled);
	}
	
	/**
	 * refreshTorch forwards to quickSettings, which is how an outside caller gets this method run
	 * again.
	 */
	@Override
	public void setTorchEnabled(boolean enabled) {
		if (enabled) {
			if (iosStyle) {
				torchButton.setImageResource(R.drawable.cp_btn_torch_on_ios);
			} 
			else {
				torchButton.setImageResource(R.drawable.cp_btn_torch_on);
			}
		} 
		else {
			if (iosStyle) {
				torchButton.setImageResource(R.drawable.cp_btn_torch_off_ios);
			} 
			else {
				torchButton.setImageResource(R.drawable.cp_btn_torch_off);
			}
		} 
		
		showToggleLabel(R.string.cp_label_torch, enabled);
	}
	
	/**
	 * While automatic brightness is on, the slider and its end buttons use the disabled drawables,
	 * yet they still take input; moving the slider or pressing either button switches auto mode
	 * off first.
	 */
	@Override
	public void setAutoBrightnessOn(boolean enabled) {
		if (enabled) 
		{
			if (iosStyle) {
				autoLightButton.setImageResource(R.drawable.cp_btn_autolight_on_ios);
				opacitySeekBar.setIndeterminateDrawable(getResources().
						getDrawable(R.drawable.scrubber_progress_horizontal_holo_dark_disable_ios));
				opacitySeekBar.setProgressDrawable(getResources().
						getDrawable(R.drawable.scrubber_progress_horizontal_holo_dark_disable_ios));
				opacitySeekBar.setThumb(getResources().
						getDrawable(R.drawable.cp_slider_normal_disable_ios));
				opacityLowButton.setImageResource(R.drawable.cp_opacity_low_disable_ios);
				opacityHighButton.setImageResource(R.drawable.cp_opacity_high_disable_ios);
			} 
			else {
				autoLightButton.setImageResource(R.drawable.cp_btn_autolight_on);
				opacitySeekBar.setIndeterminateDrawable(getResources().
						getDrawable(R.drawable.scrubber_progress_horizontal_holo_dark_disable));
				opacitySeekBar.setProgressDrawable(getResources().
						getDrawable(R.drawable.scrubber_progress_horizontal_holo_dark_disable));
				opacitySeekBar.setThumb(getResources().
						getDrawable(R.drawable.cp_slider_normal_disable));
				opacityLowButton.setImageResource(R.drawable.cp_opacity_low_disable);
				opacityHighButton.setImageResource(R.drawable.cp_opacity_high_disable);
			}
		} 
		else 
		{
			if (iosStyle) {
				autoLightButton.setImageResource(R.drawable.cp_btn_autolight_off_ios);
				opacitySeekBar.setIndeterminateDrawable(getResources().
						getDrawable(R.drawable.scrubber_progress_horizontal_holo_dark_ios));
				opacitySeekBar.setProgressDrawable(getResources().
						getDrawable(R.drawable.scrubber_progress_horizontal_holo_dark_ios));
				opacitySeekBar.setThumb(getResources().
						getDrawable(R.drawable.cp_slider_normal_ios));
				opacityLowButton.setImageResource(R.drawable.cp_opacity_low_ios);
				opacityHighButton.setImageResource(R.drawable.cp_opacity_high_ios);
			} 
			else {
				autoLightButton.setImageResource(R.drawable.cp_btn_autolight_off);
				opacitySeekBar.setIndeterminateDrawable(getResources().
						getDrawable(R.drawable.scrubber_progress_horizontal_holo_dark));
				opacitySeekBar.setProgressDrawable(getResources().
						getDrawable(R.drawable.scrubber_progress_horizontal_holo_dark));
				opacitySeekBar.setThumb(getResources().
						getDrawable(R.drawable.cp_slider_normal));
				opacityLowButton.setImageResource(R.drawable.cp_opacity_low);
				opacityHighButton.setImageResource(R.drawable.cp_opacity_high);
			}
		} 
		
		showToggleLabel(R.string.cp_label_autolight, enabled);
	}
	
	/**
	 * Unlike the other toggles, location shows no label, and the GPS click adds no token, so
	 * nothing is left pending.
	 */
	@Override
	public void setLocationOn(boolean enabled) {
		if (enabled) {
			if (iosStyle) {
				gpsButton.setImageResource(R.drawable.cp_btn_gps_on_ios);
			} 
			else {
				gpsButton.setImageResource(R.drawable.cp_btn_gps_on);
			}
		} 
		else {
			if (iosStyle) {
				gpsButton.setImageResource(R.drawable.cp_btn_gps_off_ios);
			} 
			else {
				gpsButton.setImageResource(R.drawable.cp_btn_gps_off);
			}
		} 
	}	
	
	/**
	 * The 0 and 255 used by the brightness buttons mark the range this slider is driven with.
	 */
	@Override
	public void setBrightnessLevel(int level) {
		opacitySeekBar.setProgress(level);
	}
	
	/**
	 * Adds its own token first, so an external message shows unless it repeats the last text or
	 * the panel is closed.
	 */
	@Override
	public void showMessage(String message, long duration) {
		beginMessage();
		showMessage(message);
		messageDuration = duration;
	}
	
	@Override
	public void setButtonListener(ButtonActionListener actionListener) {
		buttonListener = actionListener;
	}
    
    /**
     * Toggles call beginMessage before acting so the state callback they cause can show a label; a
     * true return from the listener closes the panel at once, and every branch records an
     * analytics event except the add and more-widget buttons. Any exception is printed so a
     * failing action does not break the view.
     */
    @Override
	public void onClick(View v) {   
    	
    	if(buttonListener == null)
    		return;
    	try {
	    	if (v == airModeButton) {
	    		beginMessage();
	    		if (buttonListener.toggleAirplaneMode()) {
	            	sendCloseMessage(false);
	    		}
	            
	            Analytics.trackEvent(getContext(), "cp_click_air_btn");
	    	}
	    	else if (v == btButton) {
	    		beginMessage();
	    		if (buttonListener.toggleBluetoothState()) {
	            	sendCloseMessage(false);
		    	}
	    		
	            Analytics.trackEvent(getContext(), "cp_click_bt_btn");
	    	}
	    	else if (v == wifiButton) {
	    		beginMessage();
	    		if (buttonListener.toggleWifi()) {
	    			sendCloseMessage(false);
	    		}	            
	            
                // Clicks made while the keyguard is up go to a separate event tagged with the
                // toggle name.
                if (keyguardManager.inKeyguardRestrictedInputMode()) {
                    Analytics.trackEvent(getContext(), "cp_screen_off_click_btn", "wifi");
	            } 
	            else {
	                Analytics.trackEvent(getContext(), "cp_click_wifi_btn");
	            }
	    	} 
	    	else if (v == dataButton) {
	    		beginMessage();
	    		if (buttonListener.toggleMobileData()) {
	    			sendCloseMessage(false);
	    		}
	            
                if (keyguardManager.inKeyguardRestrictedInputMode()) {
                    Analytics
                            .trackEvent(getContext(), "cp_screen_off_click_btn", "data");
	            } 
	            else {
	                Analytics.trackEvent(getContext(), "cp_click_data_btn");
	            }
	    	}
	    	else if (v == rotateButton) {
	    		beginMessage();
	    		if (buttonListener.toggleAutoRotate()) {
	    			sendCloseMessage(false);
	    		}

	            Analytics.trackEvent(getContext(), "cp_click_rotate_btn");
	    	}
	    	else if (v == muteButton) {
	    		beginMessage();
	    		if (buttonListener.toggleSilentMode()) {
	    			sendCloseMessage(false);
	    		}

	            Analytics.trackEvent(getContext(), "cp_click_mute_btn");
	    	}
	    	else if (v == vibrateButton) {
	    		beginMessage();
	    		beginMessage();
	    		if (buttonListener.cycleRingerModeAll()) {
	    			sendCloseMessage(false);
	    		}

	            Analytics.trackEvent(getContext(), "cp_click_vibrate_btn");
	    	}
	    	else if (v == torchButton) {
	    		beginMessage();
	    		if (buttonListener.toggleTorch()) {
	    			sendCloseMessage(false);
	    		}

	            Analytics.trackEvent(getContext(), "cp_click_light_btn");
	    	}
	    	else if (v == addButton) {
	    		if (buttonListener.openToggleSettings()) {
	    			sendCloseMessage(false);
	    		}
	    	}
	    	else if (v == homeButton) {
	    		if (buttonListener.goHome()) {
	    			sendCloseMessage(false);
	    		}

	            Analytics.trackEvent(getContext(), "cp_click_home_btn");
	    	}
	    	else if (v == lockScreenButton) {
	    		if (buttonListener.lockScreen()) {
	    			sendCloseMessage(false);
	    		}

	            Analytics.trackEvent(getContext(), "cp_click_lockscreen_btn");
	    	}
	    	else if (v == screenshotButton) {
	    		if (buttonListener.takeScreenshot()) {
	    			sendCloseMessage(false);
	    		}

	            Analytics.trackEvent(getContext(), "cp_click_screenshot_btn");
	    	}
	    	else if (v == recentTaskButton) {
	    		if (buttonListener.toggleRecentApps()) {
	    			sendCloseMessage(false);
	    		}

	            Analytics.trackEvent(getContext(), "cp_click_recenttask_btn");
	    	}
	    	else if (v == onlineMusicButton) {
	    		if (buttonListener.openMusic()) {
	    			sendCloseMessage(false);
	    		}

	            Analytics.trackEvent(getContext(), "cp_click_onlinemusic_btn");
	    	}
	    	else if (v == powerOffButton) {
	    		if (buttonListener.confirmPowerOff()) {
	    			sendCloseMessage(false);
	    		}

	            Analytics.trackEvent(getContext(), "cp_click_power_off_btn");
	    	}
	    	else if (v == rebootButton) {
	    		if (buttonListener.confirmReboot()) {
	    			sendCloseMessage(false);
	    		}

	            Analytics.trackEvent(getContext(), "cp_click_reboot_btn");
	    	}
	    	else if (v == hotspotButton) {
	    		if (buttonListener.openTetherSettings()) {
	    			sendCloseMessage(false);
	    		}

	            Analytics.trackEvent(getContext(), "cp_click_hostpot_btn");
	    	}
	    	else if (v == twoCodeButton) {
	    		if (buttonListener.openQrScanner()) {
	    			sendCloseMessage(false);
	    		}

	            Analytics.trackEvent(getContext(), "cp_click_twocode_btn");
	    	}
	    	else if (v == clearButton) {
				//防止重复的点击
				long curTime = System.currentTimeMillis();
				// Traced: a click at t = 3000 ms after an accepted one at t = 0 returns early,
				// while one at t = 6000 ms goes ahead and becomes the new reference time.
				if ((curTime - lastClearClick) < 5000)
				{
					return;
				}
				lastClearClick = curTime;
	    		
				// Cancelling first lets the spin start over from zero on a fast second accepted
				// click.
				rotateAnimation.cancel();
	            memoryPercentText.startAnimation(rotateAnimation);
	    		if (buttonListener.clearMemory()) {
	    			sendCloseMessage(false);
	    		}

	            Analytics.trackEvent(getContext(), "cp_click_clear_btn");
	    	}
	    	else if (v == autoLightButton) {
	    		beginMessage();
	    		if (buttonListener.toggleAutoBrightnessMode()) {
	    			sendCloseMessage(false);
	    		}		
	            
	            Analytics.trackEvent(getContext(), "cp_click_autolight_btn");
	    	}
	    	else if (v == gpsButton) {
	    		if (buttonListener.openLocationSettings()) {
	    			sendCloseMessage(false);
	    		}
	    		Analytics.trackEvent(getContext(), "cp_click_gps_btn");
	    	}
	    	else if (v == opacityLowButton) {
	    		
	    		// Setting a manual level needs automatic mode off, so it is switched off before
	    		// brightness is set to 0.
	    		if (isAutoBrightnessOn()) {
	    			buttonListener.toggleAutoBrightnessMode();
	    		}
	    		buttonListener.setScreenBrightness(0);
	    		this.setBrightnessLevel(0);
	    		
	            Analytics.trackEvent(getContext(), "cp_click_opacity_low_btn");
	    	}
	    	else if (v == opacityHighButton) {
	    		if (isAutoBrightnessOn()) {
	    			buttonListener.toggleAutoBrightnessMode();
	    		}
	    		buttonListener.setScreenBrightness(255);
	    		this.setBrightnessLevel(255);
	            
	            Analytics.trackEvent(getContext(), "cp_click_opacity_high_btn");
	    	}
	    	else if (v == volumeLowButton) {
	    		buttonListener.setMediaVolume(0);
	    		this.setVolumeLevel(0);
	            
	            Analytics.trackEvent(getContext(), "cp_click_volume_low_btn");
	    	}
	    	else if (v == volumeHighButton) {
	    		buttonListener.setMediaVolume(maxVolume);
	    		this.setVolumeLevel(100);
	            
	            Analytics.trackEvent(getContext(), "cp_click_volume_high_btn");
	    	}
	    	else if (v ==  moreWidgetButton) {
	    		try {
		    		Intent intent = new Intent();
					intent.setClassName(getContext().getPackageName(), WidgetsActivity.class.getName());
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					getContext().startActivity(intent);
		    		
		    		sendCloseMessage(true);
	    		} catch (Exception e) {
	    			
	    		}
	    		
	    	}
	    	
	    	else if (v ==  takePictureButton) {
	    		if (buttonListener.takeSilentPicture()) {
	    			sendCloseMessage(false);
	    		}

	            Analytics.trackEvent(getContext(), "cp_click_take_picture_btn");
	    	}
	    	
	    	else if (v ==  locateButton) {
    			// The locate action leaves the panel open, whatever the listener does.
    			buttonListener.showLocateDialog();

	            Analytics.trackEvent(getContext(), "cp_click_locate_btn");
	    	}
	    	
	    	else if (v ==  vpnButton) {
	    		if (buttonListener.openVpnSettings()) {
	    			sendCloseMessage(false);
	    		}

                Analytics.trackEvent(getContext(), "cp_click_vpn_btn");
	    	}
        }catch (Exception e) {
			e.printStackTrace();
		}
    	
    }
    
    @Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
    	// fromUser is not checked, so programmatic setProgress calls from setBrightnessLevel and
    	// setVolumeLevel also reach this method and are forwarded to buttonListener again.
    	if (seekBar == opacitySeekBar) {
    		if (buttonListener != null) {
	    		if (isAutoBrightnessOn()) {
					buttonListener.toggleAutoBrightnessMode();
				}
	    		buttonListener.setScreenBrightness(progress);
    		}
    	}
    	else if (seekBar == volumeSeekBar) {
    		if (buttonListener != null) {
    			buttonListener.setMediaVolume(progress);
    		}
    	}
	}
    
    /**
     * Swaps in the pressed thumb while a finger is on either slider; onStopTrackingTouch puts the
     * normal thumb back.
     */
    @Override
	public void onStartTrackingTouch(SeekBar seekBar) {
    	if (seekBar == opacitySeekBar) {
    		if (iosStyle) {
    			opacitySeekBar.setThumb(getContext().getResources().
						getDrawable(R.drawable.cp_slider_pressed_ios));
    		} 
    		else {
    			opacitySeekBar.setThumb(getContext().getResources().
						getDrawable(R.drawable.cp_slider_pressed));
    		}
    	} 
    	else if (seekBar == volumeSeekBar) {
    		if (iosStyle) {
    			volumeSeekBar.setThumb(getContext().getResources().
						getDrawable(R.drawable.cp_slider_pressed_ios));
    		} 
    		else {
    			volumeSeekBar.setThumb(getContext().getResources().
						getDrawable(R.drawable.cp_slider_pressed));
    		}
    	}
	}
    
    /**
     * Slider analytics are throttled: after a report at t = 0, a release at t = 30 s sends nothing
     * and one at t = 61 s reports and resets the time.
     */
    @Override
	public void onStopTrackingTouch(SeekBar seekBar) {
    	if (seekBar == volumeSeekBar) {
    		buttonListener.restoreVolumeIfIdle();
    		
    		if (iosStyle) {
    			volumeSeekBar.setThumb(getContext().getResources().
						getDrawable(R.drawable.cp_slider_normal_ios));
    		} 
    		else {
    			volumeSeekBar.setThumb(getContext().getResources().
						getDrawable(R.drawable.cp_slider_normal));
    		}
    		
    		long curTime = System.currentTimeMillis();
			if ((curTime - lastVolumeReport) > 60000)
			{
				lastVolumeReport = curTime;
				Analytics.trackEvent(getContext(), "cp_update_volume");
			}
    	}
    	else if (seekBar == opacitySeekBar) {
    		if (iosStyle) {
				opacitySeekBar.setThumb(getContext().getResources().
						getDrawable(R.drawable.cp_slider_normal_ios));
			} 
			else {
				opacitySeekBar.setThumb(getContext().getResources().
						getDrawable(R.drawable.cp_slider_normal));
			}
    		
    		long curTime = System.currentTimeMillis();
			if ((curTime - lastBrightnessReport) > 60000)
			{
				lastBrightnessReport = curTime;
				Analytics.trackEvent(getContext(), "cp_update_brightness");
			}        	
    	}
	}

    /**
     * Returns false when the brightness-mode setting is missing, after printing the exception.
     */
    private boolean isAutoBrightnessOn() {
    	boolean result = false;
		try {
			if (Settings.System.getInt(getContext().getContentResolver(), 
					Settings.System.SCREEN_BRIGHTNESS_MODE)
	                == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
				result = true;
			}
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
		
		return result;
    }

    /**
     * Gives 0.0 before the background panel has been found by onFinishInflate.
     */
    public float getBackgroundAlpha() {
		if (backgroundPanel != null) {
			return backgroundPanel.getAlpha();
		} else {
			return 0.0f;
		}
	}

	public void setBackgroundAlpha(float alpha) {
		if (backgroundPanel != null) {
			backgroundPanel.setAlpha(alpha);
		}
	}
	
	/**
	 * The key code is checked without the action, so down and up events both act: one Back or Home
	 * press posts two animated close messages.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int keyCode = event.getKeyCode();
		// Return button
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			sendCloseMessage(true);
		} 
		else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			// Volume keys post MSG_UPDATE_VOLUME and still reach super, so the system still
			// handles the volume change.
			handler.sendEmptyMessage(MSG_UPDATE_VOLUME);
		}
		return super.dispatchKeyEvent(event);
	}
	
	/**
	 * Turns a stored percent into an alpha byte in the top bits of a black colour: the iOS default
	 * 50 gives 50 * 255 / 100 = 127, i.e. 0x7F000000, and the other default 19 gives 48, i.e.
	 * 0x30000000.
	 */
	public void setBackgroundTint(boolean ios) {
		if(backgroundPanel != null){
			int alpha = loadBackgroundAlpha(this.getContext(), ios) * 255 / 100;
			backgroundPanel.setBackgroundColor(alpha << 24);
		}
	}
	
	/**
	 * Disabling blur puts in a solid panel colour at once; enabling only records the flag, and
	 * refreshBackground applies the blurred backdrop.
	 */
	public void setBlurStyle(boolean enable) {
		this.blurEnabled = enable;
		if (slidingPanel != null && !blurEnabled) {
			if (iosStyle) {
		        slidingPanel.getContent().setBackgroundColor(0xE8cccccc);
			}
			else {
				slidingPanel.getContent().setBackgroundColor(0xD0000000);
			}
		}
	}
	
	public void setIconStyle(boolean colorIcons) {
		if (bottomLine != null) {
			bottomLine.setColorIconStyle(colorIcons);
		}
	}
	
	/**
	 * Needs onFinishInflate to have run, since every view is used without a null check. Only the
	 * icons that no state callback sets are restyled here; the toggle icons are repainted through
	 * refreshStatusNow at the end, whose callbacks show no label unless a token is pending.
	 */
	public void setIosStyle(boolean ios) {
		this.iosStyle = ios;
		messageText.setText(null);
		
		Resources res = getResources();
		if (ios == true) {
			slidingPanel.setOpenedInsideDrawable(res.getDrawable(R.drawable.inside_drag_close_bg_ios));
			slidingPanel.setClosedInsideDrawable(res.getDrawable(R.drawable.inside_drag_up_bg_ios));
			slidingPanel.getContent().setBackgroundColor(0xE8cccccc);
			torchButton.setImageResource(R.drawable.cp_btn_torch_off_ios);
			addButton.setImageResource(R.drawable.cp_btn_first_add_ios);
			homeButton.setImageResource(R.drawable.cp_btn_home_ios);
			lockScreenButton.setImageResource(R.drawable.cp_btn_lockscreen_ios);
			screenshotButton.setImageResource(R.drawable.cp_btn_screenshot_ios);
			recentTaskButton.setImageResource(R.drawable.cp_btn_recenttask_ios);
			onlineMusicButton.setImageResource(R.drawable.cp_btn_onlinemusic_ios);
			powerOffButton.setImageResource(R.drawable.cp_btn_power_off_ios);
			rebootButton.setImageResource(R.drawable.cp_btn_reboot_ios);
			hotspotButton.setImageResource(R.drawable.cp_btn_wifihot_ios);
			twoCodeButton.setImageResource(R.drawable.cp_btn_twocode_ios);
			takePictureButton.setImageResource(R.drawable.cp_btn_take_picture_ios);
			locateButton.setImageResource(R.drawable.cp_btn_locate_ios);
			vpnButton.setImageResource(R.drawable.cp_btn_vpn_ios);
			clearButton.setBackgroundResource(R.drawable.cp_btn_clear_off_ios);
			memoryPercentText.setTextColor(0xff404040);
			musicSettingButton.setImageResource(R.drawable.cp_btn_music_setting_ios);
			musicRewindButton.setImageResource(R.drawable.cc_music_rewind_ios);
			// Picks the play or pause icon again so it matches the new style.
			setPlaybackState(musicController.isPlaying());
			musicForwardButton.setImageResource(R.drawable.cc_music_forward_ios);
			playerNameText.setTextColor(0xff404040);
			musicNameText.setTextColor(0xff404040);
			durationProgressText.setTextColor(0xff404040);
			durationRemainText.setTextColor(0xff404040);
			musicProgressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.scrubber_progress_horizontal_holo_dark_ios));
			musicProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.scrubber_progress_horizontal_holo_dark_ios));
			musicProgressBar.setThumb(getResources().getDrawable(android.R.drawable.screen_background_dark_transparent));
			volumeSeekBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.scrubber_progress_horizontal_holo_dark_ios));
			volumeSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.scrubber_progress_horizontal_holo_dark_ios));
			volumeSeekBar.setThumb(getResources().getDrawable(R.drawable.cp_slider_normal_ios));
			volumeLowButton.setImageResource(R.drawable.cp_volumn_low_ios);
			volumeHighButton.setImageResource(R.drawable.cp_volumn_high_ios);
			moreWidgetButton.setBackgroundResource(R.drawable.cp_btn_widget_more_ios);
			realTimeText.setTextColor(0xff404040);
		}
		else {
			slidingPanel.setOpenedInsideDrawable(res.getDrawable(R.drawable.inside_drag_close_bg));
			slidingPanel.setClosedInsideDrawable(res.getDrawable(R.drawable.inside_drag_up_bg));
			slidingPanel.getContent().setBackgroundColor(0xD0000000);
			torchButton.setImageResource(R.drawable.cp_btn_torch_off);
			addButton.setImageResource(R.drawable.cp_btn_first_add);
			homeButton.setImageResource(R.drawable.cp_btn_home);
			lockScreenButton.setImageResource(R.drawable.cp_btn_lockscreen);
			screenshotButton.setImageResource(R.drawable.cp_btn_screenshot);
			recentTaskButton.setImageResource(R.drawable.cp_btn_recenttask);
			onlineMusicButton.setImageResource(R.drawable.cp_btn_onlinemusic);
			powerOffButton.setImageResource(R.drawable.cp_btn_power_off);
			rebootButton.setImageResource(R.drawable.cp_btn_reboot);
			hotspotButton.setImageResource(R.drawable.cp_btn_wifihot);
			twoCodeButton.setImageResource(R.drawable.cp_btn_twocode);
			takePictureButton.setImageResource(R.drawable.cp_btn_take_picture);
			locateButton.setImageResource(R.drawable.cp_btn_locate);
			vpnButton.setImageResource(R.drawable.cp_btn_vpn);
			clearButton.setBackgroundResource(R.drawable.cp_btn_clear_off);
			memoryPercentText.setTextColor(0xffa0a0a0);
			musicSettingButton.setImageResource(R.drawable.cp_btn_music_setting);
			musicRewindButton.setImageResource(R.drawable.cc_music_rewind);
			setPlaybackState(musicController.isPlaying());
			musicForwardButton.setImageResource(R.drawable.cc_music_forward);
			playerNameText.setTextColor(0xffa0a0a0);
			musicNameText.setTextColor(0xffa0a0a0);
			durationProgressText.setTextColor(0xffa0a0a0);
			durationRemainText.setTextColor(0xffa0a0a0);
			musicProgressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.scrubber_progress_horizontal_holo_dark));
			musicProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.scrubber_progress_horizontal_holo_dark));
			musicProgressBar.setThumb(getResources().getDrawable(android.R.drawable.screen_background_dark_transparent));
			volumeSeekBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.scrubber_progress_horizontal_holo_dark));
			volumeSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.scrubber_progress_horizontal_holo_dark));
			volumeSeekBar.setThumb(getResources().getDrawable(R.drawable.cp_slider_normal));
			volumeLowButton.setImageResource(R.drawable.cp_volumn_low);
			volumeHighButton.setImageResource(R.drawable.cp_volumn_high);
			moreWidgetButton.setBackgroundResource(R.drawable.cp_btn_widget_more);
			realTimeText.setTextColor(0xffa0a0a0);
		}
		setBackgroundTint(ios);
		bottomLine.applyIosStyle(ios);
		
		if (buttonListener != null) {
			buttonListener.refreshStatusNow();
		}
		
	}
	
    /**
     * Called on the UI thread before an action whose state callback may come later; it is
     * synchronized with endMessage.
     */
    final void beginMessage() {
    	synchronized (this) {
    		pendingCount++;
		}
    }
    
    /**
     * Returns true when it took a token; a count at or below zero is reset to 0 and gives false.
     */
    private boolean endMessage() {
    	synchronized (this) {
        	if (pendingCount <= 0) {
        		pendingCount = 0;
        		return false;
            }
            pendingCount--;
		}
    	
    	return true;
    }

	private void showToggleLabel(int labelId, boolean enabled) {
		// Label and suffix are joined with no separator, so any spacing must be in the string
		// resources.
		String suffix = enabled ? getResources().getString(R.string.cp_label_on) : getResources().getString(R.string.cp_label_off);
		showMessage(getResources().getString(labelId) + suffix);
	}
	
    private void showMessage(String message) {
    	// The same text is not shown twice in a row; a null message always passes. currentMessage
    	// is updated even when no token is pending, so a label suppressed this way still blocks an
    	// identical one right after. A repeat still uses up a pending token, so no later label takes
    	// it.
    	if (message == null || !message.equals(currentMessage)) 
    	{
    		currentMessage = message;
    		// A token is used up whether the panel is open or not; with the panel closed the label
    		// is dropped and nothing stays pending for it.
    		if (endMessage()) {
    			dismissMessage();
    			if (slidingPanel.isPanelOpen()) {
    				messageShowing = true;

    				messageText.setBackgroundColor(Color.TRANSPARENT);
    				messageText.setText(message);
    				realTimeText.setVisibility(View.GONE);
                    if (iosStyle) {
                    	messageText.setTextColor(0xff404040);
            		} 
            		else {
            			messageText.setTextColor(0xffa0a0a0);
            		}

	                // Stops any running fade so the new label starts at full alpha before the
	                // handler schedules its display.
	                fadeInAnimation.cancel();
	                fadeOutAnimation.cancel();
	                messageDuration = 1000L;
	                handler.sendEmptyMessage(showMessageWhat);
    			}
    			
            }
    	}
    	else {
    		endMessage();
    	}
    	
    }
    
    /**
     * Removes queued show and hide messages so a fade from the previous label cannot act on the
     * next one.
     */
    private void dismissMessage() {
    	if (messageShowing) {
    		handler.removeMessages(showMessageWhat);
    		handler.removeMessages(hideMessageWhat);
    		messageText.setText(null);
			realTimeText.setVisibility(View.VISIBLE);
    		
    		fadeInAnimation.cancel();
    		fadeOutAnimation.cancel();
    		
    		BitmapUtils.setViewAlpha(messageText, 1.0f);
    		messageShowing = false;
    	}
    }
    
    /**
     * Drops any shown label and every pending token, so no later state callback shows a label.
     */
    public void resetState() {
    	dismissMessage();
        pendingCount = 0;
    }
    
    /**
     * Each time the panel is shown it hides the gesture image, pulls fresh toggle states, restarts
     * music updates, refreshes the bottom line and runs the daily update check.
     */
    public void refreshOnShow() {
    	if (gestureImage != null) {
	    	gestureImage.setVisibility(View.GONE);
	        gestureImage.setImageBitmap(null);
    	}
    	if (buttonListener != null) {
    		buttonListener.refreshStatusNow();
    	}
    	if (musicController != null) {
    		musicController.startUpdates();
    	}
    	if (bottomLine != null) {
    		bottomLine.refreshItems();
    	}
    	checkDailyUpdate(getContext());
    }
    
    public void clearRealtime() {
    	realTimeText.setText(null);
    	this.realTimeEnabled = false;
    }
    
    /**
     * Id 1 sets realTimeEnabled and starts TrafficSpeedRunnable on a new thread; each other known
     * id clears the flag and starts a one-shot FetchTextTask with a label prefix and a source
     * address; an unknown id only sets realTimeLabel to an empty string.
     */
    public void showRealtimeQuote(int id) {
    	if (id == 1) {
    		this.realTimeEnabled = true;
    		new Thread(new TrafficSpeedRunnable(this)).start();
    		Analytics.trackEvent(getContext(), "cp_show_realtime", "FLOW");
    	}
    	else if (id == 2) {
    		this.realTimeEnabled = false;
    		new FetchTextTask(this).execute("BTC: " , "https://www.okcoin.com/api/ticker.do" );
            Analytics.trackEvent(getContext(), "cp_show_realtime", "BTC");
    	}
    	else if (id == 3) {
    		this.realTimeEnabled = false;
    		new FetchTextTask(this).execute("LTC: " , "https://www.okcoin.com/api/ticker.do?symbol=ltc_cny" );
    		Analytics.trackEvent(getContext(), "cp_show_realtime", "LTC");
    	}
    	else if (id == 15) {
    		this.realTimeEnabled = false;
    		new FetchTextTask(this).execute("" , "http://hq.sinajs.cn/list=s_" );
    		Analytics.trackEvent(getContext(), "cp_show_realtime", "CHINASTOCK");
    	}
    	else if (id == 4) {
    		this.realTimeEnabled = false;
    		new FetchTextTask(this).execute("SH: " , "http://hq.sinajs.cn/list=sh000001" );
    		Analytics.trackEvent(getContext(), "cp_show_realtime", "SH");
    	}
    	else if (id == 5) {
    		this.realTimeEnabled = false;
    		new FetchTextTask(this).execute("SZ: " , "http://hq.sinajs.cn/list=sz399001" );
    		Analytics.trackEvent(getContext(), "cp_show_realtime", "SZ");
    	}
    	else if (id == 6) {
    		this.realTimeEnabled = false;
    		new FetchTextTask(this).execute("DJI: " , "http://hq.sinajs.cn/list=int_dji" );
    		Analytics.trackEvent(getContext(), "cp_show_realtime", "DJI");
    	}
    	else if (id == 7) {
    		this.realTimeEnabled = false;
    		new FetchTextTask(this).execute("IXIC: " , "http://hq.sinajs.cn/list=int_nasdaq" );
    		Analytics.trackEvent(getContext(), "cp_show_realtime", "IXIC");
    	}
    	else if (id == 8) {
    		this.realTimeEnabled = false;
    		new FetchTextTask(this).execute("GSPC: " , "http://hq.sinajs.cn/list=int_sp500" );
    		Analytics.trackEvent(getContext(), "cp_show_realtime", "GSPC");
    	}
    	else if (id == 9) {
    		this.realTimeEnabled = false;
    		new FetchTextTask(this).execute("N225: " , "http://hq.sinajs.cn/list=int_nikkei" );
    		Analytics.trackEvent(getContext(), "cp_show_realtime", "N225");
    	}
    	else if (id == 10) {
    		this.realTimeEnabled = false;
    		new FetchTextTask(this).execute("TWII: " , "http://hq.sinajs.cn/list=b_TWSE" );
    		Analytics.trackEvent(getContext(), "cp_show_realtime", "TWII");
    	}
    	else if (id == 11) {
    		this.realTimeEnabled = false;
    		new FetchTextTask(this).execute("HSI: " , "http://hq.sinajs.cn/list=int_hangseng" );
    		Analytics.trackEvent(getContext(), "cp_show_realtime", "HSI");
    	}
    	else if (id == 12) {
    		this.realTimeEnabled = false;
    		new FetchTextTask(this).execute("FCHI: " , "http://hq.sinajs.cn/list=b_CAC" );
    		Analytics.trackEvent(getContext(), "cp_show_realtime", "FCHI");
    	}
    	else if (id == 13) {
    		this.realTimeEnabled = false;
    		new FetchTextTask(this).execute("FTSE: " , "http://hq.sinajs.cn/list=b_UKX" );
    		Analytics.trackEvent(getContext(), "cp_show_realtime", "FTSE");
    	}
    	else if (id == 14) {
    		this.realTimeEnabled = false;
    		new FetchTextTask(this).execute("GDAXI: " , "http://hq.sinajs.cn/list=b_dax" );
    		Analytics.trackEvent(getContext(), "cp_show_realtime", "GDAXI");
    	}
    	else {
    		realTimeLabel= "";
    	}
    }
    
	/**
	 * The "dd" pattern keeps only the two-digit day of the month. When it differs from the stored
	 * day, the day is saved, the stored update flag is cleared and a check is forced that neither
	 * waits for Wi-Fi nor pops up a dialog; on the same day the flag icon is only shown again if
	 * the flag is set.
	 */
	private void checkDailyUpdate(Context context) {
		SimpleDateFormat sdf = new SimpleDateFormat("dd");
		String day = sdf.format(new Date(System.currentTimeMillis()));
		if (!day.equals(getCheckDay(context))) {
			saveCheckDay(context, day);
			saveNeedUpdate(context, false);
			UmengUpdateAgent.setUpdateOnlyWifi(false);
			UmengUpdateAgent.setUpdateAutoPopup(false);
			UmengUpdateAgent.forceUpdate(context);
		} 
		else {
			if (isNeedUpdate(context)) {
				updateFlagImage.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * All static helpers share this one private preferences file, opened through the application
	 * context.
	 */
	private static SharedPreferences preferences(Context context) {
		return context.getApplicationContext().getSharedPreferences(
				"control_preferences", Context.MODE_PRIVATE);
	}
	
	/**
	 * commit() writes at once on the calling thread and returns only when the write is done.
	 */
	public static void saveCheckDay(Context context, String value) {
		SharedPreferences sp = preferences(context);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("check_update_day", value);
		editor.commit();
	}
	
	public static String getCheckDay(Context context) {
		SharedPreferences sp = preferences(context);
		String day = sp.getString("check_update_day", "");
		return day;
	}
	
	public static void saveNeedUpdate(Context context, boolean value) {
		SharedPreferences sp = preferences(context);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("NEED_UPDATE", value);
		editor.commit();
	}
	
	/**
	 * Returns false until an update result has been saved.
	 */
	public static Boolean isNeedUpdate(Context context) {
		SharedPreferences sp = preferences(context);
		Boolean isNeedUpdate = sp.getBoolean("NEED_UPDATE", false);
		return isNeedUpdate;
	}
	
	/**
	 * Both styles read the same key and differ only in the default, 50 for iOS and 19 otherwise,
	 * so once a value is saved it is used for both.
	 */
	public static int loadBackgroundAlpha(Context context, boolean ios) {
		if (ios) 
			return preferences(context).getInt("background_alpha", 50);
		else
			return preferences(context).getInt("background_alpha", 19);
	}
	
	public static void saveBackgroundAlpha(Context context, int alpha) {
		SharedPreferences sp = preferences(context);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("background_alpha", alpha);
		editor.commit();
	}
	
	/**
	 * Turning blur off only drops the cache; the solid colour comes from setBlurStyle or
	 * setIosStyle.
	 */
	public void refreshBackground() {
		if (!blurEnabled) {
			wallpaperDrawable = null;
		}
		else {
			if (wallpaperDrawable == null) {
				createWallpaperBlur();
			}
			if (slidingPanel != null) {
				slidingPanel.getContent().setBackgroundDrawable(wallpaperDrawable);
			}
		}
	}
	
	/**
	 * Renders the wallpaper onto a screen-sized canvas, crops the bottom strip as tall as the
	 * panel content, tints it, blurs it and caches the result. The content must already be laid
	 * out: a zero content height makes Bitmap.createBitmap throw IllegalArgumentException.
	 */
	final void createWallpaperBlur() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getContext());
        WallpaperInfo info = wallpaperManager.getWallpaperInfo();
        // A static wallpaper, where info is null, is used directly; a live wallpaper gives its
        // thumbnail.
        Drawable d;
        if (info == null) {
            d = wallpaperManager.getDrawable();
        }
        else {
            d = info.loadThumbnail(getContext().getPackageManager());
        }
        // A live wallpaper without a thumbnail falls back to the static wallpaper's drawable.
        if (d == null) {
            d = wallpaperManager.getDrawable();
        }
        
        Bitmap bgbitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bgbitmap);

        // Traced on a 1080x1920 screen with a 720x1280 wallpaper: width starts at 720, and height
        // 1280 is below 1920, so height becomes 1920 and width 1920 * (1080 / 1920) = 1080; left
        // is 0, and the bottom-align branch gives bounds (0, 0, 1080, 1920).
        int width = Math.min(d.getIntrinsicWidth(), bgbitmap.getWidth());
        int height = d.getIntrinsicHeight();

        if (height < bgbitmap.getHeight()) {
        	// 壁纸的高度小于屏幕的高度, 按比例拉伸
        	height = bgbitmap.getHeight();
        	width = (int)(height * ((float)screenWidth / screenHeight));
        }

        int left;
        if (width < bgbitmap.getWidth()) {
        	// 壁纸的横向空间小于屏幕的横向空间, 居中
        	left = (bgbitmap.getWidth() - width) / 2;
        }
        else {
        	// 默认0
        	left = 0;
        }
        
        if (height < bgbitmap.getHeight()) {
        	// 纵向不足, 拉伸, 并且居中
        	d.setBounds(left, (bgbitmap.getHeight() - height) / 2, left + width, height);
        }
        else {
        	// 纵向从底对齐
        	int top = bgbitmap.getHeight() - height;
	        d.setBounds(left, top, left + width, height + top);
        }
		d.draw(canvas);
		
		// With panel content 600 px tall on a 1920 px screen, the crop starts at y = 1320 and
		// keeps a 1080x600 strip, the part of the wallpaper behind the panel.
		bgbitmap = Bitmap.createBitmap(bgbitmap, 0, screenHeight - slidingPanel.getContent().getHeight(), screenWidth, slidingPanel.getContent().getHeight());
		
		Canvas bitmapCanvas = new Canvas(bgbitmap);
		bitmapCanvas.drawColor(wallpaperTint);
	    bitmapCanvas.save();
	    
		Bitmap dest = Bitmap.createBitmap(bgbitmap.getWidth(), bgbitmap.getHeight(), Bitmap.Config.ARGB_8888);
	    BlurUtils.blurBitmap(bgbitmap, dest, 90);

		wallpaperDrawable = new BitmapDrawable(dest);
		wallpaperDrawable.setAlpha(wallpaperAlpha);
	}
	
	/**
	 * Refreshes the bottom line, then broadcasts the dialog-dismiss action before the panel-show
	 * action.
	 */
	public void notifyPanelChanged() {
		if (bottomLine != null) {
			bottomLine.refreshItems();
		}
		
    	getContext().sendBroadcast(new Intent("com.weldator.control.DIALOG_DISMISS"));
    	getContext().sendBroadcast(new Intent("com.weldator.control.PANEL_SHOW"));
	}
}
