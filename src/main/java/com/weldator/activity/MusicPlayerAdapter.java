/*
 * Feeds MusicPlayerSelector's players list to a list view, with one row per MusicPlayerItem
 * showing its icon and title. Rows are recycled through a MusicPlayerViewHolder kept as the view
 * tag. The row at owner.pendingIndex is styled as selected, and the row titled owner.defaultPlayer
 * may get the hot badge instead.
 */
package com.weldator.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.control.app.R;
import com.weldator.util.QuoteFetcher;

class MusicPlayerAdapter extends BaseAdapter {

	final MusicPlayerSelector owner;

	MusicPlayerAdapter(MusicPlayerSelector owner) {
        this.owner = owner;
    }

	@Override
	public int getCount() {
		return owner.players.size();
	}

	@Override
	public Object getItem(int position) {
		// Gives no item object, and MusicPlayerItemClickListener works from the position alone.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MusicPlayerViewHolder holder = null;
		MusicPlayerItem item = owner.players.get(position);
		// Child views are looked up only for a fresh row. A recycled row reuses its holder and may
		// carry styling from an earlier position, so both branches below reset visibility, color
		// and bold explicitly.
		if (convertView == null) {
			convertView = View.inflate(owner, R.layout.music_player_list_item, null);
			holder = new MusicPlayerViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.music_player_item_icon);
			holder.nameView = (TextView) convertView.findViewById(R.id.music_player_item_name);
			holder.selectedMark = (ImageView) convertView.findViewById(R.id.music_player_item_selected);
			holder.hotMark = (ImageView) convertView.findViewById(R.id.music_player_item_hot);
			convertView.setTag(holder);
		} else {
			holder = (MusicPlayerViewHolder) convertView.getTag();
		}
		holder.icon.setImageDrawable(item.icon);
		holder.nameView.setText(item.title);
		// The pending row gets the check mark, a distinct text color and fake bold. Every other
		// row is reset to black, regular text without the mark.
		if (position == owner.pendingIndex) {
			holder.selectedMark.setVisibility(View.VISIBLE);
			holder.nameView.setTextColor(0xFF438C00);
			holder.nameView.getPaint().setFakeBoldText(true);
		} else {
			holder.selectedMark.setVisibility(View.GONE);
			holder.nameView.setTextColor(0xFF000000);
			holder.nameView.getPaint().setFakeBoldText(false);
		}
		// This runs after the selection styling and overrides it. The defaultPlayer row gets the
		// hot badge and plain text when preferredFound is false and the locale check passes.
		if (!owner.preferredFound && item.title.equals(owner.defaultPlayer) && QuoteFetcher.isChinaLocale(owner)) {
			holder.hotMark.setVisibility(View.VISIBLE);
			holder.selectedMark.setVisibility(View.GONE);
			holder.nameView.setTextColor(0xFF000000);
			holder.nameView.getPaint().setFakeBoldText(false);
		} else {
			// The badge is hidden here because a recycled row may still show it from an earlier
			// bind.
			holder.hotMark.setVisibility(View.GONE);
		}
		return convertView;
	}
}
