/*
 * Reads the activity's hiddenToggles list afresh on every call, so the grid follows that list on
 * its next refresh. Items and ids are just positions.
 */
package com.weldator.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * The grid of hidden toggles. Cells come from createToggleView; a recycled cell is rebound to its
 * new toggle through the ToggleItemView in its tag.
 */
class ToggleGridAdapter extends BaseAdapter {

	final ToggleSettingsActivity activity;

	public ToggleGridAdapter(ToggleSettingsActivity act, Context context) {
		this.activity = act;
	}

	@Override
	public int getCount() {
		return activity.hiddenToggles.size();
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
			ToggleItemView tag = (ToggleItemView) view.getTag();
			// The same false flag is passed when creating and when rebinding, so both paths draw
			// the cell alike.
			tag.bind(activity.hiddenToggles.get(position), false);
		} else {
			view = activity.createToggleView(activity.hiddenToggles.get(position), false);
		}
		return view;
	}
}
