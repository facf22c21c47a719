/*
 * Lets the user choose one app widget, binds it to an id from a shared AppWidgetHost, and saves
 * the choice as an '@'-joined string in shared preferences. onCreate allocates a pending id and
 * then either opens the system picker or fills its own provider list. A choice passes through
 * bind, an optional configure step and onActivityResult to onWidgetPicked, which stores the string
 * and broadcasts WIDGET_CHANGED. The static attachWidgetView later reads that string to build, or
 * reuse, one cached host view for a given parent, and saveWidgetName drops that cache.
 */
package com.weldator.activity;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.weldator.control.DeviceQuirks;
import com.weldator.control.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WidgetsActivity extends Activity {

	private ListView widgetList;
	private WidgetListAdapter widgetAdapter;
	private ImageView backButton;
	private LinearLayout clearWidgetLayout;

	List<AppWidgetProviderInfo> providers;
	/**
	 * selectedIndex is -1 until the saved label matches a listed provider. savedWidgetId is parsed
	 * from the saved string and is otherwise 0.
	 */
	int selectedIndex, savedWidgetId;

	private int pendingWidgetId;
	private String savedLabel;

	private int maxWidgetHeight;
	AppWidgetManager widgetManager;

	/**
	 * Static so that ClearWidgetListener, saveWidgetName and attachWidgetView all work on the same
	 * host that allocated the ids.
	 */
	static AppWidgetHost widgetHost;
	private static AppWidgetHostView hostView;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		widgetManager = AppWidgetManager.getInstance(this);

		if (widgetHost == null) {
			widgetHost = new AppWidgetHost(getApplicationContext(),
					168);
		}

		providers = new ArrayList<AppWidgetProviderInfo>();

		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		Display display = wm.getDefaultDisplay();
		display.getMetrics(metrics);
		// Only widgets shorter than a third of the screen are listed. For example, a
		// 1920-pixel-high display allows a minHeight below 640.
		maxWidgetHeight = metrics.heightPixels / 3;
		selectedIndex = -1;

		String savedValue = loadWidgetName(this);
		if (!TextUtils.isEmpty(savedValue)) {
			String[] splits = savedValue.split("@");

			savedWidgetId = Integer.parseInt(splits[0]);
			// The saved string is id@label@minWidth@minHeight@package, and a label may itself
			// contain '@'. For "42@My@Clock@110@40@pkg", splits has 6 parts, and copyOfRange(1, 3)
			// rejoins them into "My@Clock".
			savedLabel = TextUtils.join("@", Arrays.copyOfRange(splits, 1, splits.length - 3));
		}
		// Allocated up front so that both the picker and the bind request have an id to target.
		pendingWidgetId = widgetHost.allocateAppWidgetId();

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN || DeviceQuirks.getInstance().isVivo()) {
			this.pickWidget();
		} else {
			initWidgetList();
		}
	}

	void pickWidget() {
		// Releases the previous pending id before asking for a new one, so repeated picks do not
		// pile up unused ids.
		widgetHost.deleteAppWidgetId(pendingWidgetId);
		pendingWidgetId = widgetHost.allocateAppWidgetId();
		Intent pickIntent = new Intent(AppWidgetManager.ACTION_APPWIDGET_PICK);
		pickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, pendingWidgetId);
		pickIntent.putParcelableArrayListExtra(
				AppWidgetManager.EXTRA_CUSTOM_INFO,
				new ArrayList());
		pickIntent.putParcelableArrayListExtra(
				AppWidgetManager.EXTRA_CUSTOM_EXTRAS,
				new ArrayList());
		startActivityForResult(pickIntent, 102);
	}

	private void initWidgetList() {
		List<AppWidgetProviderInfo> allProviders = AppWidgetManager
				.getInstance(this).getInstalledProviders();
		for (int i = 0; i < allProviders.size(); i++) {
			AppWidgetProviderInfo p = allProviders.get(i);
			// Keeps only providers with a positive size, a labelled entry and a height under
			// maxWidgetHeight.
			if (p.minHeight > 0
					&& p.minWidth > 0
					&& (p.minHeight < maxWidgetHeight)
					&& (!TextUtils.isEmpty(p.label))) {
				if (p.label.equals(savedLabel)) {
					// Set before the add, so it equals the index this provider is about to take.
					selectedIndex = providers.size();
				}
				providers.add(p);
			}
		}
		setContentView(R.layout.widget_selector_activty);
		clearWidgetLayout = (LinearLayout) findViewById(R.id.clear_widget);
		clearWidgetLayout.setOnClickListener(new ClearWidgetListener(this));

		
		widgetList = (ListView) findViewById(R.id.widgets_list);
		backButton = (ImageView) findViewById(R.id.selector_back_button);
		backButton.setOnClickListener(new BackButtonListener(this));

		widgetAdapter = new WidgetListAdapter(this);
		widgetList.setAdapter(widgetAdapter);
		widgetList.setOnItemClickListener(new WidgetItemClickListener(this));
	}

	void bindProvider(AppWidgetProviderInfo info) {
		Intent bindIntent = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND);

		bindIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
				pendingWidgetId);
		bindIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER,
				info.provider);
		try {
			startActivityForResult(bindIntent, 100);
		} catch (Exception e) {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Codes 100 (bind) and 102 (system pick) lead to configuration, and 101 (configure
		// finished) goes straight to saving.
		if (resultCode == RESULT_OK)
			switch (requestCode) {
			case 100:
			case 102:
				configureWidget(data);
				break;
			case 101:
				onWidgetPicked(data);
				break;
			}
		else if (resultCode == RESULT_CANCELED) {
			// On cancel, the id from the result, or the pending id when there is no data, is
			// released before the activity closes.
			int appWidgetId = getWidgetIdExtra(data);
			if (appWidgetId != -1) {
				widgetHost.deleteAppWidgetId(appWidgetId);
			}
			sendBroadcast(new Intent("com.weldator.control.WIDGET_CHANGED"));
			finish();
		}
	}

	private void configureWidget(Intent data) {
		try {
			int appWidgetId = getWidgetIdExtra(data);
			AppWidgetProviderInfo appWidget = widgetManager
					.getAppWidgetInfo(appWidgetId);
			// Providers that have a configure activity are sent there first. The others are saved
			// at once.
			if ((appWidgetId != -1)
					&& (appWidget.configure != null)) {
				Intent intent = new Intent(
						AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
				intent.setComponent(appWidget.configure);
				intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
						appWidgetId);
				startActivityForResult(intent, 101);
			} else {
				onWidgetPicked(data);
			}
		} catch (Exception e) {
			finish();
		}
	}

	public void onWidgetPicked(Intent data) {
		int appWidgetId = getWidgetIdExtra(data);
		AppWidgetProviderInfo appWidget = widgetManager
				.getAppWidgetInfo(appWidgetId);

		if ((appWidgetId != -1) && (appWidget != null)) {
			// Releases the previously saved widget's id when a different widget replaces it.
			if (appWidgetId != savedWidgetId) {
				widgetHost.deleteAppWidgetId(savedWidgetId);
			}

			try {
				int minWidth = appWidget.minWidth;
				int minHeight = appWidget.minHeight;
				String configInfo = appWidgetId + "@" + appWidget.label + "@"
						+ minWidth + "@" + minHeight + "@"
						+ appWidget.provider.getPackageName();
				saveWidgetName(this, configInfo);

				sendBroadcast(new Intent("com.weldator.control.WIDGET_CHANGED"));
			} catch (Exception e) {

			}
		}
		finish();
	}

	private int getWidgetIdExtra(Intent data) {
		if (data != null) {
			return data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
		}
		// Results without data fall back to the id this activity allocated.
		return pendingWidgetId;
	}

	private static SharedPreferences getPrefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(
				"widgets_selector", Context.MODE_PRIVATE);
	}

	public static void saveWidgetName(Context context, String value) {
		
		// Dropping the cached view makes the next attachWidgetView build a fresh one from the new
		// value.
		if(hostView!=null)hostView = null;
		
		// An empty value means the widget was cleared, so the host stops listening for updates.
		if(widgetHost!=null&&TextUtils.isEmpty(value)){
			widgetHost.stopListening();
		}
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString("widget_name", value);
		editor.commit();
	}

	public static String loadWidgetName(Context context) {
		return getPrefs(context).getString("widget_name", "");
	}

	public static boolean attachWidgetView(Context context, ViewGroup parent) {
		if (parent == null)
			return false;

		String nameString = loadWidgetName(context);
		if (TextUtils.isEmpty(nameString)) {
			return false;
		}
		// A cached view is detached from any earlier parent and added to the new one. True is
		// returned without reading the stored string again.
		if(hostView!=null&&widgetHost!=null){
			if(hostView.getParent()!=null){
				try{
					((ViewGroup)hostView.getParent()).removeView(hostView);
				}catch(Exception e){}
			}
			if(hostView.getParent()==null){
				widgetHost.startListening();
				parent.addView(hostView);
			}
			return true;
		}
		String[] splits = nameString.split("@");
		int widgetId = Integer.parseInt(splits[0]);

		AppWidgetManager widgetManager = AppWidgetManager
				.getInstance(context);

		AppWidgetProviderInfo appWidget = widgetManager
				.getAppWidgetInfo(widgetId);

		// Returns false when the stored id no longer has a provider. The saved minWidth and
		// minHeight, the third- and second-from-last fields, override the provider's values before
		// the view is made.
		if (appWidget != null) {
			int minWidth = Integer.parseInt(splits[splits.length - 3]);
			int minheight = Integer.parseInt(splits[splits.length - 2]);

			appWidget.minWidth = minWidth;
			appWidget.minHeight = minheight;

			if (widgetHost == null) {
				widgetHost = new AppWidgetHost(context.getApplicationContext(), 168);
			}
			hostView = widgetHost.createView(context, widgetId, appWidget);
			hostView.setAppWidget(widgetId, appWidget);
			widgetHost.startListening();
			
			parent.addView(hostView);
			
			return true;
		}
		return false;
	}
}
