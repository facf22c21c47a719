/*
 * A click on the attached view makes the recommend screen act as if back were pressed.
 */
package com.weldator.recommend;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

	final RecommendActivity activity;

	BackClickListener(RecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
