/*
 * Keeps two ordered lists of launcher activity keys, shown and hidden, stored in two SQLite tables
 * with a name column, along with the current installed launcher activities and caches of their
 * icons and labels. getInstance creates one process-wide instance and runs initialize, which
 * creates the caches and then reloads. Installed apps are queried before the saved lists are read,
 * because the loaders keep only keys that isInstalled accepts. Callers edit the lists through the
 * references that getShowList and getHideList return, then persist them with saveAll or
 * syncAndSave.
 */
package com.weldator.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppVisibilityDb extends SQLiteOpenHelper {

	private static final int DATABASE_VERSION = 1;
	private static AppVisibilityDb instance;
	/**
	 * Index 0 names the shown table and index 1 the hidden table, and every query and save goes
	 * through these indexes.
	 */
	private static final String[] tableNames = {"showlist", "hideList"};
	/**
	 * Loads clear and refill this same object instead of replacing it, so references handed out by
	 * getShowList stay valid across reload.
	 */
	private ArrayList<String> shownList;
	private ArrayList<String> hiddenList;
	/**
	 * Launcher activities from the last loadInstalledApps call, sorted by display name, with each
	 * key held once.
	 */
	private ArrayList<String> installedList;
	private Context context;
	private int scrollOffset;
	/**
	 * Filled lazily by getIcon, or in bulk by loadInstalledApps while the cache is empty. Icon
	 * entries are never removed, and labels are cleared only by clearLabelCache.
	 */
	private Map<String, Drawable> iconCache;
	private Map<String, String> labelCache;

	/**
	 * The first call creates the instance and keeps its context for the instance's lifetime, and
	 * contexts passed on later calls are ignored.
	 */
	public static AppVisibilityDb getInstance(Context context) {
		if (instance == null) {
			instance = new AppVisibilityDb(context);
			instance.initialize();
		}
		return instance;
	}

	private AppVisibilityDb(Context context) {
		super(context, "appShowHideSettings.db", null, DATABASE_VERSION);
		this.context = context;
	}

	public void initialize() {
		iconCache = new HashMap<String, Drawable>();
		labelCache = new HashMap<String, String>();
		reload();
	}

	/**
	 * With nothing saved, as on a first run or when every saved key is uninstalled, every
	 * installed app starts hidden. Otherwise the saved hidden table is discarded and hidden
	 * becomes installed minus shown, in installed order. For example, installed [A,B,C] with shown
	 * [C] gives hidden [A,B].
	 */
	public void reload() {
		loadInstalledApps();
		loadShowList();
		loadHideList();
		if (shownList.size() == 0 && hiddenList.size() == 0) {
			for (int i = 0; i < installedList.size(); i++) {
				hiddenList.add(installedList.get(i));
			}
		} else {
			computeHiddenList();
		}
	}

	/**
	 * Scans shownList once for each installed key, so the cost is installed times shown
	 * comparisons.
	 */
	private void computeHiddenList() {
		hiddenList.clear();
		for (int i = 0; i < installedList.size(); i++) {
			String app = installedList.get(i);
			boolean isInShown = false;
			for (int j = 0; j < shownList.size(); j++) {
				if (app.equals(shownList.get(j))) {
					isInShown = true;
					break;
				}
			}
			if (!isInShown) {
				hiddenList.add(app);
			}
		}
	}

	public void saveAll() {
		saveShowList();
		saveHideList();
	}

	/** Reloads the installed apps from the package manager, then saves both lists */
	public void syncAndSave() {
		// Refreshing the installed list first means that keys of apps uninstalled since the last
		// reload are dropped from both tables by the save filter.
		loadInstalledApps();
		saveShowList();
		saveHideList();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs when the database file is first created, and both tables get an integer _id primary
		// key and a name text column.
		String sql = buildCreateShowTableSql();
		db.execSQL(sql);
		sql = buildCreateHideTableSql();
		db.execSQL(sql);
	}

	private String buildCreateShowTableSql() {
		return "CREATE TABLE IF NOT EXISTS " + tableNames[0] + " (" + "_id INTEGER PRIMARY KEY, " + "name TEXT" + ") ";
	}

	private String buildCreateHideTableSql() {
		return "CREATE TABLE IF NOT EXISTS " + tableNames[1] + " (" + "_id INTEGER PRIMARY KEY, " + "name TEXT" + ") ";
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change drops both tables and recreates them empty, so saved lists are lost.
		// With DATABASE_VERSION at 1, this runs only once that constant is raised.
		String sql = "";

		for (int i = 0; i < tableNames.length; i++) {
			sql = "DROP TABLE IF EXISTS " + tableNames[i];
			db.execSQL(sql);
		}
		onCreate(db);
	}

	/**
	 * Reads every row of the shown table in query order and keeps only installed keys. Any
	 * exception is swallowed, which leaves whatever rows were added before it.
	 */
	private void loadShowList() {
		if (shownList == null) {
			shownList = new ArrayList<String>();
		} else {
			shownList.clear();
		}
		try {
			SQLiteDatabase db = getWritableDatabase();
			Cursor cur = db.query(tableNames[0], null, null, null, null, null, null);
			if (cur != null) {
				if (cur.moveToFirst()) {
					int nameIdx = cur.getColumnIndex("name");
					do {
						String app = cur.getString(nameIdx);
						if (isInstalled(app)) {
							shownList.add(app);
						}
					} while (cur.moveToNext());
				}
				cur.close();
			}
		} catch (Exception e) {

		}
	}

	public void saveShowList() {
		if (shownList != null) {
			SQLiteDatabase db = getWritableDatabase();
			// The delete runs before beginTransaction. The inserts, in list order and skipping
			// uninstalled keys, then run inside one transaction. Nothing is written before the
			// first load creates the list.
			db.delete(tableNames[0], null, null);
			db.beginTransaction();
			for (int i = 0; i < shownList.size(); i++) {
				String component = shownList.get(i);
				if (isInstalled(component)) {
					ContentValues cv = new ContentValues();
					cv.put("name", component);
					db.insertOrThrow(tableNames[0], null, cv);
				}
			}
			db.setTransactionSuccessful();
			db.endTransaction();
		}
	}

	/**
	 * Returns the stored list itself, so in-place edits such as drag reordering reach the database
	 * only on a later save.
	 */
	public ArrayList<String> getShowList() {
		return shownList;
	}

	/**
	 * Works like loadShowList but without the try, so a database error here propagates to reload.
	 */
	private void loadHideList() {
		if (hiddenList == null) {
			hiddenList = new ArrayList<String>();
		} else {
			hiddenList.clear();
		}
		SQLiteDatabase db = getWritableDatabase();
		Cursor cur = db.query(tableNames[1], null, null, null, null, null, null);
		if (cur != null) {
			if (cur.moveToFirst()) {
				int nameIdx = cur.getColumnIndex("name");
				do {
					String app = cur.getString(nameIdx);
					if (isInstalled(app)) {
						hiddenList.add(app);
					}
				} while (cur.moveToNext());
			}
			cur.close();
		}
	}

	public void saveHideList() {
		if (hiddenList != null) {
			SQLiteDatabase db = getWritableDatabase();
			db.delete(tableNames[1], null, null);
			db.beginTransaction();
			for (int i = 0; i < hiddenList.size(); i++) {
				String component = hiddenList.get(i);
				if (isInstalled(component)) {
					ContentValues cv = new ContentValues();
					cv.put("name", component);
					db.insertOrThrow(tableNames[1], null, cv);
				}
			}
			db.setTransactionSuccessful();
			db.endTransaction();
		}
	}

	public ArrayList<String> getHideList() {
		return hiddenList;
	}

	public void loadInstalledApps() {
		// A preload happens only while the icon cache exists and is empty, so the call from
		// initialize fills the icon and label caches and later reloads don't.
		boolean preloadIcons = iconCache != null && iconCache.size() == 0;
		boolean preloadLabels = iconCache != null && iconCache.size() == 0;
		if (installedList == null) {
			installedList = new ArrayList<String>();
		} else {
			installedList.clear();
		}
		PackageManager packageManager = context.getPackageManager();
		Intent intent = new Intent(Intent.ACTION_MAIN, null);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
		Collections.sort(list, new ResolveInfo.DisplayNameComparator(packageManager));
		if (list != null) {
			Iterator<ResolveInfo> iter = list.iterator();
			while (iter.hasNext()) {
				ResolveInfo res = iter.next();
				String component = res.activityInfo.packageName + "@" + res.activityInfo.name;
				if (!installedList.contains(component)) {
					installedList.add(component);
					if (preloadIcons)
						getIcon(component);
					if (preloadLabels)
						getLabel(component);
				}
			}
		}
	}

	public boolean isInstalled(String activityComponent) {
		boolean isInstalled = false;
		// A null key, or an installed list that is unloaded or empty, gives false.
		if (activityComponent != null && installedList != null && installedList.size() != 0) {
			for (int i = 0; i < installedList.size(); i++) {
				String component = installedList.get(i);
				if (activityComponent.equals(component)) {
					isInstalled = true;
					return true;
				}
			}
		}
		return isInstalled;
	}

	/**
	 * Needs initialize to have run, because the cache must exist. If the activity no longer
	 * resolves, get(0) throws and null is returned with nothing cached, so a later call tries
	 * again.
	 */
	public Drawable getIcon(String component) {
		Drawable ret = null;
		if (iconCache.containsKey(component)) {
			ret = iconCache.get(component);
		} else {
			try {
				String packageName = getPackageName(component);
				String activityName = getActivityName(component);
				Intent i = new Intent();
				i.setClassName(packageName, activityName);
				PackageManager pm = context.getPackageManager();
				List<ResolveInfo> resolveList = pm.queryIntentActivities(i, 0);
				ResolveInfo resolveInfo = resolveList.get(0);
				ret = resolveInfo.loadIcon(pm);
				iconCache.put(component, ret);
			} catch (Exception e) {
			}
		}
		return ret;
	}

	public void clearLabelCache() {
		if (labelCache != null)
			labelCache.clear();
	}

	/**
	 * Uses the same explicit-intent lookup as getIcon but caches the label text, and
	 * clearLabelCache makes the next call load the label again.
	 */
	public String getLabel(String component) {
		String ret = null;
		if (labelCache.containsKey(component)) {
			ret = labelCache.get(component);
		} else {
			try {
				String packageName = getPackageName(component);
				String activityName = getActivityName(component);
				Intent i = new Intent();
				i.setClassName(packageName, activityName);
				PackageManager pm = context.getPackageManager();
				List<ResolveInfo> resolveList = pm.queryIntentActivities(i, 0);
				ResolveInfo resolveInfo = resolveList.get(0);
				ret = resolveInfo.loadLabel(pm).toString();
				labelCache.put(component, ret);
			} catch (Exception e) {
			}
		}
		return ret;
	}

	public int getScrollOffset() {
		return scrollOffset;
	}

	public void setScrollOffset(int scrollOffset) {
		this.scrollOffset = scrollOffset;
	}

	public static String getPackageName(String component) {
		String packageName = null;
		try {
			String[] split = component.split("@");
			if (split != null) {
				if (split.length >= 1) {
					packageName = split[0];
				}
			}
		} catch (Exception e) {
		}
		return packageName;
	}

	/**
	 * Takes the text between the first and second '@'. A key without '@', or null input, returns
	 * null.
	 */
	public static String getActivityName(String component) {
		String activityName = null;
		try {
			String[] split = component.split("@");
			if (split != null) {
				if (split.length >= 2) {
					activityName = split[1];
				}
			}
		} catch (Exception e) {
		}
		return activityName;
	}
}
