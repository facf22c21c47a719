/*
 * Stores which quick toggles are shown as a list of indexes into toggleItems, kept in one SQLite
 * table, and treats every other index as hidden. getInstance creates the single helper and loads
 * both lists from the table. Callers then read or edit the live lists: save() replaces the table
 * rows with the current shown list, and reload() reads them back. An empty table falls back to
 * showing the first nine toggles. A scroll offset is also kept, but only in memory.
 */
package com.weldator.activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.weldator.control.app.R;

import java.util.ArrayList;

public class ToggleDbHelper extends SQLiteOpenHelper {
	
	private Context context;
	/**
	 * One row {label string id, icon drawable id} per toggle. A toggle's id is its row, the slot
	 * that SlidingFrameLayout binds with firstLine.getIconView(id).
	 */
	public static final int[][] toggleItems = {
		{R.string.cp_label_wifi, R.drawable.cp_btn_wifi_off},
		{R.string.cp_label_data, R.drawable.cp_btn_data_off},
		{R.string.cp_label_torch, R.drawable.cp_btn_torch_off},
		{R.string.cp_label_clear, R.drawable.cp_btn_clear_off},
		{R.string.cp_label_autolight, R.drawable.cp_btn_autolight_off},
		{R.string.cp_label_vibrate, R.drawable.cp_btn_vibrate_off},
		{R.string.cp_label_mute, R.drawable.cp_btn_mute_off},
		{R.string.cp_label_twocode, R.drawable.cp_btn_twocode},
		{R.string.cp_label_lockscreen, R.drawable.cp_btn_lockscreen},
		{R.string.cp_label_bt, R.drawable.cp_btn_bt_off},
		{R.string.cp_label_gps, R.drawable.cp_btn_gps_off},
		{R.string.cp_label_home, R.drawable.cp_btn_home},
		{R.string.cp_label_screenshot, R.drawable.cp_btn_screenshot},
		{R.string.cp_label_recenttask, R.drawable.cp_btn_recenttask},
		{R.string.cp_label_onlinemusic, R.drawable.cp_btn_onlinemusic},
		{R.string.cp_label_power_off, R.drawable.cp_btn_power_off},
		{R.string.cp_label_reboot, R.drawable.cp_btn_reboot},
		{R.string.cp_label_wifihot, R.drawable.cp_btn_wifihot},
		{R.string.cp_label_airmode, R.drawable.cp_btn_airmode_off},
		{R.string.cp_label_rotate, R.drawable.cp_btn_rotate_off},
		{R.string.cp_label_silent_camera, R.drawable.cp_btn_take_picture},
		{R.string.cp_label_locate, R.drawable.cp_btn_locate},
		{R.string.cp_label_vpn, R.drawable.cp_btn_vpn},
	};
	
	/**
	 * Indexes into toggleItems, in the order the table returned them. save() writes them back in
	 * this same order.
	 */
	private ArrayList<Integer> shownIds;
	/**
	 * Every toggleItems index missing from shownIds, in ascending order. It is rebuilt on each
	 * reload.
	 */
	private ArrayList<Integer> hiddenIds;
	/**
	 * Held only in memory: save() does not write it, so it resets when a new process creates the
	 * helper.
	 */
	private int scrollOffset;
	
	private static ToggleDbHelper instance;

	/**
	 * Lazily creates the single helper on first call and loads both lists right away, so the
	 * getters return filled lists.
	 */
	public static ToggleDbHelper getInstance(Context context) {
		if (instance == null){
			instance = new ToggleDbHelper(context);
			instance.initialize();
		}
			
		return instance;
	}
	
	private ToggleDbHelper(Context context) {
		// Database version 1. A higher version makes onUpgrade drop the table and recreate it
		// empty, which brings back the default toggle set.
		super(context, "TogglesShowHide.db", null, 1);
		this.context = context;
	}

	public void initialize() {
		reload();
	}

	public void reload() {
		queryToggles();
	}

	public void save() {
		writeShownToggles();
	}
	
	private static final String[] tableNames = {"showtoggleslist"};
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(getCreateTableSql());
	}
	
	private String getCreateTableSql() {
		return "CREATE TABLE IF NOT EXISTS " +
				tableNames[0] +
				" (_id INTEGER PRIMARY KEY, " +
				"name" + " INTEGER" +
				") ";
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		for (int i=0; i < tableNames.length; i++) {
			db.execSQL("DROP TABLE IF EXISTS " + tableNames[i]);
		}
		
		onCreate(db);
	}
	
	private void queryToggles() {
		// The list objects are reused and cleared rather than replaced, so references that callers
		// got earlier stay current after a reload.
		if (shownIds == null) {
			shownIds = new ArrayList<Integer>();
		} else {
			shownIds.clear();
		}
		Cursor c = getWritableDatabase().query(tableNames[0], null, null, null, null, null, null);
		if (c != null) {
			if (c.moveToFirst()) {
				int nameCol = c.getColumnIndex("name");
				do {
					Integer item = c.getInt(nameCol);
					shownIds.add(item);
				} while (c.moveToNext());
			}
			c.close();
		}
		
		if (hiddenIds== null) {
			hiddenIds = new ArrayList<Integer>();
		} else {
			hiddenIds.clear();
		}
		
		// An empty table means nothing was ever saved. With 23 toggles, indexes 0 to 8 are shown
		// and 9 to 22 (fourteen toggles) are hidden.
		if (shownIds.size() == 0) {
			for (int i=0; i<9; i++) {
				shownIds.add(i);
			}
			for (int i=9; i< toggleItems.length; i++) {
				hiddenIds.add(i);
			}
		} else {
			for(int index = 0; index < toggleItems.length; index ++) {
				if(shownIds.contains(index)) {
					continue;
				}
				hiddenIds.add(index);				
			}
		}
	}
	
	public void writeShownToggles() {
		
	// Nothing to write until queryToggles has filled shownIds.
	if(shownIds==null) return;
		
		SQLiteDatabase db = this.getWritableDatabase();
		// All old rows are removed first, so the table ends up holding exactly the current
		// shownIds. _id is left for SQLite to assign.
		db.delete(tableNames[0], null, null); //delete all;
		db.beginTransaction();
		for (int i=0; i<shownIds.size(); i++) {
			Integer item = shownIds.get(i);
			ContentValues v = new ContentValues();
			v.put("name", item);
			db.insertOrThrow(tableNames[0], null, v);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * Returns the live list, so changes a caller makes here are what the next save() writes.
	 */
	public ArrayList<Integer> getShownIds() {
		return shownIds;
	}

	public ArrayList<Integer> getHiddenIds() {
		return hiddenIds;
	}

	public int getScrollOffset() {
		return scrollOffset;
	}

	public void setScrollOffset(int scrollOffset) {
		this.scrollOffset = scrollOffset;
	}
}
