/*
 * Forwards a tap on a player row to MusicPlayerSelector, calling selectPlayer and then
 * onPlayerClicked with the same position.
 */
package com.weldator.activity;

import android.view.View;
import android.widget.AdapterView;

class MusicPlayerItemClickListener implements AdapterView.OnItemClickListener {

	final MusicPlayerSelector owner;

	MusicPlayerItemClickListener(MusicPlayerSelector owner) {
        this.owner = owner;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		owner.selectPlayer(position);
		owner.onPlayerClicked(position);
	}
}
