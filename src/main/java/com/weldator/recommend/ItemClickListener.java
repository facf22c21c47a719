/*
 * Forwards a list-row tap to the recommend_btn inside that same row, so both go through one click
 * handler; position and id are ignored.
 */
package com.weldator.recommend;

import android.view.View;
import android.widget.AdapterView;

import com.weldator.control.app.R;

// a row tap does what the row's button does
final class ItemClickListener implements AdapterView.OnItemClickListener {

	final RecommendActivity activity;

	ItemClickListener(RecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		view.findViewById(R.id.recommend_btn).performClick();
	}
}
