/*
 * Builds one row of the app ordering screen from the applist_item layout and binds it to an app
 * key of the form package@activity. The row's long-click, drag and shadow helpers read
 * componentKey, iconView, placeholderIcon, appIcon and vibrator directly, which is why those
 * fields are package-visible. A long press starts a drag whose clip label is componentKey, and the
 * drag listeners of other rows read that label to reorder the shown list.
 */
package com.weldator.activity;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.control.app.R;

public class AppListItemView{

	/**
	 * AppItemDragListener casts this to AppSettingsActivity to call layoutApps, so reordering only
	 * works when the row is built with that activity.
	 */
	Context context;
	String componentKey;
	ImageView iconView;
	Vibrator vibrator;
	Drawable placeholderIcon;
	Drawable appIcon;
	private PackageManager packageManager;
	private String appLabel;
	private TextView labelView;
	private View itemView;

	public AppListItemView(Context context, String app, boolean showPlaceholder) {
		this.context = context;
		this.vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
		this.packageManager = this.context.getPackageManager();
		itemView = LayoutInflater.from(this.context).inflate(R.layout.applist_item, null).findViewById(R.id.app_list_item);
		iconView = (ImageView) itemView.findViewById(R.id.app_icon);
		labelView = (TextView) itemView.findViewById(R.id.app_label);
		// The listeners are attached before setApp runs, so a row built with an empty app still
		// reacts to long presses and drags, with componentKey left null.
		itemView.setOnLongClickListener(new AppItemLongClickListener(this));
		itemView.setOnDragListener(new AppItemDragListener(this));
		// A null or empty app skips binding, so the icon and label keep whatever the layout
		// defines.
		if (!TextUtils.isEmpty(app)) {
			setApp(app, showPlaceholder);
		}
		labelView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
		labelView.setSingleLine(true);
	}

	/**
	 * showPlaceholder shows the placeholder instead of the app icon. appIcon is still loaded, because
	 * the drag shadow draws it.
	 */
	public void setApp(String app, boolean showPlaceholder) {
		try {
			// The key is set first, so it holds the new app even if a later lookup throws and the
			// catch swallows the exception.
			this.componentKey = app;
			appIcon = AppVisibilityDb.getInstance(context).getIcon(app);
			placeholderIcon = context.getResources().getDrawable(R.drawable.empty_app_icon);
			if (showPlaceholder) {
				iconView.setImageDrawable(placeholderIcon);
			} else {
				iconView.setImageDrawable(appIcon);
			}
			appLabel = AppVisibilityDb.getInstance(context).getLabel(app);
			labelView.setText(appLabel);
		} catch (Exception e) {
		}
	}

	public void startDragging() {
		// The clip label and the single clip item both carry componentKey, and the drag listeners
		// read the label from the clip description.
		ClipData.Item item = new ClipData.Item(componentKey);
		ClipData dragData = new ClipData(componentKey, new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN} , item);
		View.DragShadowBuilder shadowBuilder = new AppItemShadowBuilder(this, iconView);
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
