/*
 * Hosts the main settings screen, where each row goes through the single onClick to another
 * screen, an external action, or a message to the activity's handler. onCreate wires the views,
 * starts the control service after a delay when auto-start is on, sets up feedback sync, update
 * checks and analytics, and registers a receiver for the dialog-dismiss broadcast that onDestroy
 * unregisters. A guide started for result with request code 0 can set restartPending, and the next
 * onResume acts on it by clearing the guide preference and stopping the service. Toggle clicks go
 * through sendHandlerMessage, so repeated taps queue only one message per code.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.weldator.control.AdminReceiver;
import com.weldator.control.DeviceQuirks;
import com.weldator.control.service.ControlService;
import com.weldator.recommend.RecommendActivity;
import com.weldator.util.Analytics;
import com.weldator.util.QuoteFetcher;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

public class SettingsActivity extends Activity
  implements View.OnClickListener
{
  private Button controlsCenterBackButton;
  ToggleButton controlsCenterToggle;
  private View realTimeDataView;
  private View aboutView;
  private View recommendView;
  /**
   * Message code sent to messageHandler when the controls-center toggle is clicked.
   * BLUR_STYLE_REQUEST and ICON_STYLE_REQUEST play the same role for their toggles, and the three
   * values must stay distinct because pending messages are removed by code.
   */
  private final int CONTROLS_CENTER_REQUEST = 202;
  private View helpView;

  private View uninstallView;
  private TextView touchableAreaText;
  private ImageView touchableAreaArrow;
  /**
   * Set in onActivityResult when the guide returns result code 1, and cleared once onResume has
   * handled it.
   */
  private boolean restartPending;
  private final String[] launcherComponents = { "com.weldator.iosapp.kulauncher", "com.weldator.iosapp.kulauncher.Home" };
  /**
   * Computed once in onCreate from DeviceQuirks. It decides whether the guide popup is shown and
   * whether the in-app permissions screen replaces the system app-details page.
   */
  private boolean boolean_miui;
  private View touchableAreaView;
  private View managePermissionsView;
  private final String[] launcherComponents2 = { "", "" };

  private View controlsCenterStyleView;
  private View startLauncherView;
  private View personalizedView;
  ToggleButton blurStyleToggle;
  private final int BLUR_STYLE_REQUEST = 204;
  ToggleButton iconStyleToggle;
  private final int ICON_STYLE_REQUEST = 205;
  /**
   * Created on the first icon-style click and reused after that, so at most one such dialog
   * exists.
   */
  ProgressDialog progressDialog = null;
  /**
   * Registered in onCreate, and set to null after unregistering in onDestroy so the null guard
   * there skips a second unregister.
   */
  private BroadcastReceiver dialogDismissReceiver = new DialogDismissReceiver(this);
  private Handler messageHandler = new SettingsHandler(this);

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.settings_layout);
    this.controlsCenterBackButton = ((Button)findViewById(R.id.controls_center_back));
    this.controlsCenterBackButton.setOnClickListener(this);
    this.controlsCenterToggle = ((ToggleButton)findViewById(R.id.controls_center));
    this.controlsCenterToggle.setOnClickListener(this);
    this.blurStyleToggle = ((ToggleButton)findViewById(R.id.blur_style));
    this.blurStyleToggle.setOnClickListener(this);
    this.blurStyleToggle.setChecked(ControlPreferences.isBlurStyle(this));
    this.iconStyleToggle = ((ToggleButton)findViewById(R.id.icon_style));
    this.iconStyleToggle.setOnClickListener(this);
    this.iconStyleToggle.setChecked(ControlPreferences.isIconStyle(this));
    this.controlsCenterStyleView = findViewById(R.id.controls_center_style);
    this.controlsCenterStyleView.setOnClickListener(this);
    this.personalizedView = findViewById(R.id.personalized_settings);
    this.personalizedView.setOnClickListener(this);
    this.touchableAreaView = findViewById(R.id.touchable_area);
    this.touchableAreaView.setOnClickListener(this);
    this.touchableAreaText = ((TextView)findViewById(R.id.touchable_area_text));
    this.touchableAreaArrow = ((ImageView)findViewById(R.id.touchable_area_arrow));
    this.managePermissionsView = findViewById(R.id.manage_permissions);
    this.managePermissionsView.setOnClickListener(this);
    this.aboutView = findViewById(R.id.about);
    this.aboutView.setOnClickListener(this);
    this.helpView = findViewById(R.id.help);
    this.helpView.setOnClickListener(this);
    this.recommendView = findViewById(R.id.top_recommend);
    this.recommendView.setOnClickListener(this);
    this.startLauncherView = findViewById(R.id.start_launcher);
    this.startLauncherView.setOnClickListener(this);
    this.realTimeDataView = findViewById(R.id.real_time_data);
    this.realTimeDataView.setOnClickListener(this);
    this.uninstallView = findViewById(R.id.uninstall);
    // system apps (FLAG_SYSTEM) cannot be uninstalled, so hide the entry
    if ((ApplicationInfo.FLAG_SYSTEM & getApplicationInfo().flags) > 0)
      this.uninstallView.setVisibility(View.GONE);
    else {
      this.uninstallView.setOnClickListener(this);
    }
    if (ControlPreferences.isAutoStart(this)) {
      this.controlsCenterToggle.setChecked(true);
      // The service task waits 3000 ms before running, while the toggle is checked at once so the
      // screen matches the stored preference before the service is up.
      startServiceTask(3000L);
    } else {
      this.controlsCenterToggle.setChecked(false);
    }
    this.boolean_miui = ((DeviceQuirks.getInstance().isXiaomi()) && (!DeviceQuirks.getInstance().isXiaomiIcs()));
    new FeedbackAgent(this).sync();
    if ((this.boolean_miui) && (ControlPreferences.isNotifyEnablePopupWnd(this))) {
      // The result for request code 0 is handled in onActivityResult, which may schedule the
      // restart step in onResume.
      showUserSetGuide(0);
    }
    UmengUpdateAgent.setDefault();
    UmengUpdateAgent.setUpdateCheckConfig(false);
    // These settings allow update checks on any network, and update(this) runs each time this
    // screen is created.
    UmengUpdateAgent.setUpdateOnlyWifi(false);
    UmengUpdateAgent.update(this);
    Analytics.trackEvent(this, "cp_icontrol_icon");
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.weldator.control.DIALOG_DISMISS");
    // Registered here rather than in onResume, so it stays registered while the activity is
    // stopped, until onDestroy.
    registerReceiver(this.dialogDismissReceiver, intentFilter);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Both teardown steps swallow exceptions, so a failure here still lets the receiver below be
    // unregistered.
    try {
      UmengUpdateAgent.update(null);
    }
    catch (Exception e)
    {
    }

    if (this.dialogDismissReceiver != null)
    {
      try
      {
        unregisterReceiver(this.dialogDismissReceiver);
      }
      catch (Exception e)
      {
      }

      this.dialogDismissReceiver = null;
    }
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // Acts only when the guide asked for a restart and boolean_miui is set. Turning off the popup
    // preference keeps the guide from reappearing on the next onCreate, and the service is stopped
    // only if auto-start had started it.
    if ((this.restartPending) && (this.boolean_miui)) {
      ControlPreferences.setNotifyEnablePopupWnd(this, false);
      if (ControlPreferences.isAutoStart(this)) {
        stopControlService();
      }
      this.restartPending = false;
    }
    // While the floating window is shown, the touchable-area row is disabled and its arrow shows
    // the disabled drawable. This is checked on every resume, so changes made on other screens
    // show up on return.
    if (ControlPreferences.isFloatWndShow(this)) {
      this.touchableAreaView.setClickable(false);
      this.touchableAreaText.setEnabled(false);
      this.touchableAreaArrow.setBackgroundResource(R.drawable.hi_ctrl_forward_indicator_disable);
    } else {
      this.touchableAreaView.setClickable(true);
      this.touchableAreaText.setEnabled(true);
      this.touchableAreaArrow.setBackgroundResource(R.drawable.hi_ctrl_forward_indicator);
    }

    this.recommendView.setVisibility(QuoteFetcher.isChinaLocale(this) ? View.VISIBLE : View.GONE);
  }
  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
  }
  private void sendHandlerMessage(int what) {
    // Dropping any pending message with the same code first means rapid taps produce one handler
    // run, not a backlog.
    this.messageHandler.removeMessages(what);
    this.messageHandler.sendEmptyMessage(what);
  }

  final void uninstallApp()
  {
    Uri packageURI = Uri.parse("package:" + getPackageName());
    Intent uninstallIntent = new Intent("android.intent.action.DELETE", packageURI);
    startActivity(uninstallIntent);
    // finish() follows the uninstall screen so that returning does not land on this page. The
    // analytics call still runs because finish only schedules teardown.
    finish();
    Analytics.trackEvent(this, "cp_click_uninstall");
  }

  @Override
  public void onClick(View v) {
    if (v == this.controlsCenterBackButton) {
      onBackPressed();
    } else if (v == this.controlsCenterToggle) {
      sendHandlerMessage(CONTROLS_CENTER_REQUEST);
    } else if (v == this.aboutView) {
      startActivity(new Intent(this, AboutActivity.class));
    } else if (v == this.recommendView) {
      startActivity(new Intent(this, RecommendActivity.class));
      Analytics.trackEvent(this, "cp_click_recommend");
    } else if (v == this.uninstallView) {
      DevicePolicyManager mDPM = (DevicePolicyManager)getSystemService("device_policy");
      ComponentName deviceAdmin = new ComponentName(getApplicationContext(), AdminReceiver.class);
      // When a device admin is active, it is removed and a cancelable waiting dialog is shown.
      // SettingsDismissRunnable receives that dialog and runs 6000 ms later on the handler.
      // Without an active admin, the uninstall screen opens at once.
      if (mDPM.isAdminActive(deviceAdmin)) {
        mDPM.removeActiveAdmin(deviceAdmin);
        ProgressDialog dialog = ProgressDialog.show(this, null, getResources().getString(R.string.waiting), false, true);
        this.messageHandler.postDelayed(new SettingsDismissRunnable(this, dialog), 6000L);
      } else {
        uninstallApp();
      }
    } else if (v == this.managePermissionsView) {
      // With boolean_miui set, the app's own permissions screen opens. Otherwise the system
      // app-details page opens, and a failure to start it is ignored, so the click does nothing
      // instead of crashing. The event is tracked either way.
      if (this.boolean_miui) {
        startActivity(new Intent(this, ManagePermissionsActivity.class));
      } else
        try {
          Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
          intent.setData(Uri.fromParts("package", getPackageName(), null));
          startActivity(intent);
        }
        catch (Exception e)
        {
        }

      Analytics.trackEvent(this, "cp_click_manage_permissions");
    } else if (v == this.personalizedView) {
      startActivity(new Intent(this, PersonalizedActivity.class));
    } else if (v == this.realTimeDataView) {
      startActivity(new Intent(this, RealTimeDataActivity.class));
    } else if (v == this.touchableAreaView) {
      startActivity(new Intent(this, TouchableAreaActivity.class));
    } else if (v == this.controlsCenterStyleView) {
      startActivity(new Intent(this, SettingsStyleActivity.class));
     }else if (v == this.helpView) {
      Intent guideIntent = new Intent(this, GuideActivity.class);
      guideIntent.putExtra("show_guide", true);
      startActivity(guideIntent);
    } else if (v == this.startLauncherView) {
      // 270532608 = FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
      if (isPackageInstalled(this, this.launcherComponents2[0])) {
        Intent launcherIntent2 = new Intent();
        launcherIntent2.setClassName(this.launcherComponents2[0], this.launcherComponents2[1]);
        launcherIntent2.setFlags(270532608);
        startActivity(launcherIntent2);
      } else if (isPackageInstalled(this, this.launcherComponents[0])) {
        Intent launcherIntent = new Intent();
        launcherIntent.setClassName(this.launcherComponents[0], this.launcherComponents[1]);
        launcherIntent.setFlags(270532608);
        startActivity(launcherIntent);
      } else {
        openUrl(getResources().getString(R.string.laucher_url));
      }
      Analytics.trackEvent(this, "cp_click_launcher");
    } else if (v == this.blurStyleToggle) {
      sendHandlerMessage(BLUR_STYLE_REQUEST);
    } else if (v == this.iconStyleToggle) {
      // The dialog is indeterminate and cancelable, and it is shown before the handler message is
      // queued.
      if (this.progressDialog == null)
        this.progressDialog = ProgressDialog.show(this, null, getResources().getString(R.string.please_wait_text), true, true);
      else {
        this.progressDialog.show();
      }

      sendHandlerMessage(ICON_STYLE_REQUEST);
    }
  }

  /**
   * Any exception from starting the view intent, such as no app handling the URL, is swallowed and
   * nothing opens.
   */
  private void openUrl(String url) {
    try {
      Uri uri = Uri.parse(url);
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      startActivity(intent);
    }
    catch (Exception e) {
    }
  }

  /**
   * A null or empty name returns false without a lookup. Otherwise a NameNotFoundException from
   * the package manager means the package is not installed.
   */
  private boolean isPackageInstalled(Context context, String packageName) {
    if ((packageName == null) || ("".equals(packageName))) {
      return false;
    }

    boolean installed = true;
    try {
      context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_ACTIVITIES);
    } catch (PackageManager.NameNotFoundException e) {
      installed = false;
    }return installed;
  }

  void startServiceTask(long delayMillis) {
    // Runs ServiceStartTask with an empty argument array; the delay reaches it through the
    // constructor.
    new ServiceStartTask(this, delayMillis).execute(new String[0]);
  }

  final void stopControlService() {
    stopService(new Intent(this, ControlService.class));
  }

  private void showUserSetGuide(int type) {
    Intent intent = new Intent(this, UserSetGuideActivity.class);
    intent.putExtra("type", type);
    startActivityForResult(intent, 0);
    // Fades the guide in and broadcasts ARROW_HIDE. onActivityResult sends ARROW_SHOW when the
    // guide returns, so the two broadcasts pair up.
    overridePendingTransition(R.anim.alpha_fade_in, 0);
    sendBroadcast(new Intent("com.weldator.control.ARROW_HIDE"));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Any result code other than 1 restores the arrow but leaves restartPending unchanged.
    if (requestCode == 0) {
      sendBroadcast(new Intent("com.weldator.control.ARROW_SHOW"));
      if (resultCode == 1)
        this.restartPending = true;
    }
  }

}
