/*
 * Keeps the app's control settings in one private SharedPreferences store, exposed as static get
 * and set pairs, one pair per key constant. Every accessor opens the store through getPrefs with
 * the application context, so any Context a caller passes reaches the same data. Setters write a
 * single key and call commit(), which writes synchronously, so a getter called right after a
 * setter sees the new value. Getters fall back to a fixed default when a key was never stored. The
 * exceptions are hasNavigationBar and isFloatWndShow, which work out a device-based value on first
 * read and save it; isFloatWndShow relies on hasNavigationBar for that.
 */
package com.weldator.control.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

/** 此类用于保存配置参数到"control_preferences.xml"文件中*/
public class ControlPreferences {
	/**
	 * Store name given to getSharedPreferences; every key below is kept only in this store.
	 */
	public static final String CONTROL_PREF = "control_preferences";
	/**
	 * The string values are what get saved, so changing one leaves earlier data under the old key
	 * and the getter returns its default again.
	 */
	public static final String AUTO_START = "auto_start";
	public static final String SHOW_ARROW = "show_arrow";
	public static final String IOS_STYLE = "ios_style";
	public static final String BLUR_STYLE = "blur_style";
	public static final String ICON_STYLE = "icon_style";
	public static final String NOTIFY_ENABLE_POPUP_WND = "notify_enable_popup_wnd";
	public static final String SCROLL_DEMO = "scroll_demo";
	public static final String SHAKE_ENABLE = "shake_enable";
	public static final String HAS_NAVIGATION_BAR = "has_navigation_bar";

    /**
     * Floating window and touchable area keys; the two position keys use -1 to mean that no
     * position has been saved.
     */
    public static final String FLOAT_WND_SHOW = "float_wnd_show";
    public static final String FLOAT_WND_STYLE = "float_wnd_style";
    public static final String TOUCHABLE_AREA_GRAVITY = "touchable_area_gravity";
    public static final String TOUCHABLE_WIDTH_BAR = "touchable_width_bar";
    public static final String TOUCHABLE_HEIGHT_BAR = "touchable_height_bar";
    public static final String FLOAT_WND_POS_X = "float_wnd_pos_x";
    public static final String FLOAT_WND_POS_Y = "float_wnd_pos_y";

    /**
     * Holds the value column of the chosen row from RealTimeDataActivity's data tables.
     */
    public static final String REAL_TIME_CONTENT = "real_time_content";

    public static final String STATISTICS_DAY = "statistics_day";
    
    public static final String SHOW_GUIDE = "show_guide";
    
    public static final String RUN_ASSIST = "run_assist";
    
    public static final String SHOW_CONTROL_PANEL_GUIDE = "show_control_panel_guide";

	//程序保持开机自动启动 默认true
	public static void setAutoStart(Context context, boolean startOrNot) {
		// commit() writes to disk on the calling thread before returning; every setter below
		// repeats this edit, put, commit sequence for its own key.
		SharedPreferences.Editor editor = getPrefs(context).edit(); // 操作SharedPreferences
		editor.putBoolean(AUTO_START, startOrNot);
		editor.commit();
	}

	public static boolean isAutoStart(Context context) {
		return getPrefs(context).getBoolean(AUTO_START, true);
	}

	//显示箭头  默认true
    public static void setShowArrow(Context context, boolean arrowOrNot) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(SHOW_ARROW, arrowOrNot);
        editor.commit();
    }

    public static boolean isShowArrow(Context context) {
        return getPrefs(context).getBoolean(SHOW_ARROW, true);
    }

    //ios风格  默认true
    public static boolean isIosStyle(Context context) {
        return getPrefs(context).getBoolean(IOS_STYLE, true);
    }

    public static void setIosStyle(Context context, boolean iosOrNot) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(IOS_STYLE, iosOrNot);
        editor.commit();
    }

    //模糊样式 默认false
    public static boolean isBlurStyle(Context context) {
        return getPrefs(context).getBoolean(BLUR_STYLE, false);
    }

    public static void setBlurStyle(Context context, boolean blurOrNot) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(BLUR_STYLE, blurOrNot);
        editor.commit();
    }
    
    //icon_style风格  默认false
    public static boolean isIconStyle(Context context) {
        return getPrefs(context).getBoolean(ICON_STYLE, false);
    }

    public static void setIconStyle(Context context, boolean iconOrNot) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(ICON_STYLE, iconOrNot);
        editor.commit();
    }

    //通知消息弹框  默认true
    public static boolean isNotifyEnablePopupWnd(Context context) {
        return getPrefs(context).getBoolean(NOTIFY_ENABLE_POPUP_WND, true);
    }

    public static void setNotifyEnablePopupWnd(Context context, boolean popupWndEnableOrNot) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(NOTIFY_ENABLE_POPUP_WND, popupWndEnableOrNot);
        editor.commit();
    }

    //默认为true
    public static boolean isScrollDemo(Context context) {
        return getPrefs(context).getBoolean(SCROLL_DEMO, true);
    }

    public static void setScrollDemo(Context context, boolean scroll) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(SCROLL_DEMO, scroll);
        editor.commit();
    }
    
    //手机摇一摇，默认为false
    public static boolean isShakeEnable(Context context){
    	return getPrefs(context).getBoolean(SHAKE_ENABLE, false);
    }
    public static void setShakeEnable(Context context, boolean shake){
    	SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(SHAKE_ENABLE, shake);
        editor.commit();
    }

    /**
     * Worked out from the hardware only on the first call and then cached in the store, so later
     * calls return the saved value without asking the device again.
     */
    public static boolean hasNavigationBar(Context context) {
        // Example: with the key absent the reads give false then true, so the branch below runs;
        // with the key stored as false both reads give false and false is returned at once.
        boolean oldValue = getPrefs(context).getBoolean(HAS_NAVIGATION_BAR, false);
        boolean newValue = getPrefs(context).getBoolean(HAS_NAVIGATION_BAR, true);

        // 两个默认值读出不同说明尚未保存过，按设备按键情况计算并保存
        if (oldValue != newValue) {
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            // A navigation bar is assumed only when the device has neither a permanent menu key
            // nor a back key, so a device with a back key but no menu key gives false.
            boolean result = !hasMenuKey && !hasBackKey;

            SharedPreferences.Editor editor = getPrefs(context).edit();
            editor.putBoolean(HAS_NAVIGATION_BAR, result);
            editor.commit();
            // Returns the computed value directly, which is the same value just committed.
            return result;
        }
        return oldValue;
    }

    /**
     * On the first read the shown flag is set to whatever hasNavigationBar reports, so a device
     * with neither a menu key nor a back key starts with the floating window shown; after that the
     * stored value is returned as is.
     */
    public static boolean isFloatWndShow(Context context) {
        boolean floatWndShow = getPrefs(context).getBoolean(FLOAT_WND_SHOW, false);
        // 尚未保存过时，有导航栏则默认显示悬浮窗
        if (floatWndShow != getPrefs(context).getBoolean(FLOAT_WND_SHOW, true)) {
            // Both branches save the result, so the two-default probe finds the key on every later
            // call and this block runs only once.
            if (hasNavigationBar(context)) {
                floatWndShow = true;
                setFloatWndShow(context, floatWndShow);
            } else {
                floatWndShow = false;
                setFloatWndShow(context, floatWndShow);
            }
        }
        return floatWndShow;
    }

    public static void setFloatWndShow(Context context, boolean shown) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(FLOAT_WND_SHOW, shown);
        editor.commit();
    }

    //悬浮窗样式
    public static int getFloatWndStyle(Context context) {
        // Default 0 selects the first preview icon; SettingsStyleItemClickListener stores a grid
        // position here and FloatImageAdapter marks the cell at that position.
        return getPrefs(context).getInt(FLOAT_WND_STYLE, 0);
    }

    public static void setFloatWndStyle(Context context, int style) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(FLOAT_WND_STYLE, style);
        editor.commit();
    }

    //touchable Gravity
    public static int getTouchableAreaGravity(Context context) {
        // Default 1 when unset; TouchableAreaItemClickListener stores
        // TouchableAreaActivity.touchableOffset plus a grid position from 0 to 2, and
        // TouchableGravityAdapter selects the cell whose offset plus position equals it.
        return getPrefs(context).getInt(TOUCHABLE_AREA_GRAVITY, 1);
    }

    public static void setTouchableAreaGravity(Context context, int value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(TOUCHABLE_AREA_GRAVITY, value);
        editor.commit();
    }

    //touchable width
    public static int getTouchableWidthBar(Context context) {
        // Defaults to 33 until a width is saved.
        return getPrefs(context).getInt(TOUCHABLE_WIDTH_BAR, 33);
    }

    public static void setTouchableWidthBar(Context context, int value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(TOUCHABLE_WIDTH_BAR, value);
        editor.commit();
    }

    //touchable height
    public static int getTouchableHeightBar(Context context) {
        // Defaults to 23 until a height is saved.
        return getPrefs(context).getInt(TOUCHABLE_HEIGHT_BAR, 23);
    }

    public static void setTouchableHeightBar(Context context, int value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(TOUCHABLE_HEIGHT_BAR, value);
        editor.commit();
    }

    //悬浮窗位置坐标
    public static int getFloatWndPosX(Context context) {
        // Returns -1 until a value is saved; SettingsStyleHandler also writes -1 to both axes when
        // the floating window is switched on, which clears the saved position.
        return getPrefs(context).getInt(FLOAT_WND_POS_X, -1);
    }

    public static void setFloatWndPosX(Context context, int PosX) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(FLOAT_WND_POS_X, PosX);
        editor.commit();
    }

    public static int getFloatWndPosY(Context context) {
        return getPrefs(context).getInt(FLOAT_WND_POS_Y, -1);
    }

    public static void setFloatWndPosY(Context context, int PosY) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(FLOAT_WND_POS_Y, PosY);
        editor.commit();
    }

    public static void setRealTimeContent(Context context, int content) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(REAL_TIME_CONTENT, content);
        editor.commit();
    }

    public static int getRealTimeContent(Context context) {
        // Default 1; RealTimeDataAdapter highlights the row whose value column equals this.
        return getPrefs(context).getInt(REAL_TIME_CONTENT, 1);
    }

    public static void setStatisticsDay(Context context, String day) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(STATISTICS_DAY, day);
        editor.commit();
    }

    public static String getStatisticsDay(Context context) {
        // Returns an empty string until a day is saved.
        return getPrefs(context).getString(STATISTICS_DAY, "");
    }

    public static void setShowGuide(Context context, boolean isShow) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(SHOW_GUIDE, isShow);
        editor.commit();
    }

    public static boolean isShowGuide(Context context) {
        return getPrefs(context).getBoolean(SHOW_GUIDE, true);
    }

    public static void setRunAssist(Context context, boolean run) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(RUN_ASSIST, run);
        editor.commit();
    }

    public static boolean isRunAssist(Context context) {
        return getPrefs(context).getBoolean(RUN_ASSIST, false);
    }
    
    public static void setShowControlPanelGuide(Context context, boolean isShow) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(SHOW_CONTROL_PANEL_GUIDE, isShow);
        editor.commit();
    }

    public static boolean isShowControlPanelGuide(Context context) {
        return getPrefs(context).getBoolean(SHOW_CONTROL_PANEL_GUIDE, true);
    }
    
    /**
     * Uses the application context so every caller reaches the same store, whatever Context it
     * passes; MODE_PRIVATE limits access to this app.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(CONTROL_PREF, Context.MODE_PRIVATE);
    }
}
