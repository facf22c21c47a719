/*
 * Builds one toggle tile from the toggle_item layout for ToggleSettingsActivity, bound to a
 * position index into ToggleDbHelper.toggleItems. Each entry holds a name string resource at [0]
 * and an icon drawable at [1]. The tile's long-click, drag and shadow helpers read position,
 * iconView, placeholderIcon, itemIcon and vibrator directly, and startDragging sends the position
 * as clip text.
 */
package com.weldator.activity;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.control.app.R;

public class ToggleItemView {

	ToggleSettingsActivity owner;
	int position;
	ImageView iconView;
	Vibrator vibrator;
	Drawable placeholderIcon;
	Drawable itemIcon;
	private TextView nameView;
	private View itemView;

	public ToggleItemView(ToggleSettingsActivity owner, int position, boolean showPlaceholder) {
		this.owner = owner;
		this.vibrator = (Vibrator) this.owner.getSystemService(Context.VIBRATOR_SERVICE);
		itemView = LayoutInflater.from(this.owner).inflate(R.layout.toggle_item, null).findViewById(R.id.toggle_item);
		iconView = (ImageView) itemView.findViewById(R.id.toggle_icon);
		nameView = (TextView) itemView.findViewById(R.id.toggle_name);
		itemView.setOnLongClickListener(new ToggleItemLongClickListener(this));
		itemView.setOnDragListener(new ToggleItemDragListener(this));
		bind(position, showPlaceholder);
	}

	public void bind(int position, boolean showPlaceholder) {
		try {
			this.position = position;
			// A position past the table keeps the earlier itemIcon, which is null on the first
			// bind. The name lookup below then throws, and the catch leaves the name unchanged.
			if (position < ToggleDbHelper.toggleItems.length) {
				itemIcon = owner.getResources().getDrawable(ToggleDbHelper.toggleItems[position][1]);
			}
			placeholderIcon = owner.getResources().getDrawable(R.drawable.empty_toggle_icon);
			// Even when the placeholder shows, itemIcon is still needed for the drag shadow.
			if (showPlaceholder) {
				iconView.setImageDrawable(placeholderIcon);
			} else {
				iconView.setImageDrawable(itemIcon);
			}
			nameView.setText(owner.getResources().getString(ToggleDbHelper.toggleItems[position][0]));
		} catch (Exception e) {
		}
	}

	public void startDragging() {
		// The label and the single clip item both carry the position as decimal text, so 4 becomes
		// "4".
		String item = String.valueOf(position);
		ClipData.Item clipItem = new ClipData.Item(item);
		ClipData dragData = new ClipData(item, new String[] { ClipDescription.MIMETYPE_TEXT_PLAIN }, clipItem);
		View.DragShadowBuilder shadowBuilder = new ToggleItemShadowBuilder(this, iconView);
		itemView.startDrag(dragData,  //data to be dragged
				shadowBuilder,  //drag shadow
				null,  //local data about the drag and drop operation
				0   //flags
		);
	}

	public View getItemView() {
		return itemView;
	}
}
