/*
 * Shows the activity's hiddenApps strings in a list. New rows are built by the activity's
 * createAppView, and recycled rows are rebound through the AppListItemView kept as their tag.
 */
package com.weldator.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

class AppSettingsAdapter extends BaseAdapter {

	final AppSettingsActivity activity;
	
	
	public AppSettingsAdapter(AppSettingsActivity act, Context context) {
		this.activity = act;
	}


	@Override
	public int getCount() {
		return activity.hiddenApps.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;

		if (convertView != null) {
			view = convertView;
			AppListItemView tag = (AppListItemView) view
					.getTag();
			tag.setApp(activity.hiddenApps.get(position),
					false);
		} else {
			// If position is past the end of hiddenApps, the row is built for an empty app string
			// instead of throwing.
			String appStr = position < activity.hiddenApps.size() ? 
					activity.hiddenApps.get(position) : "";
			view = activity.createAppView(appStr, false);
		}
		return view;
	}

}
