/*
 * Fills each widget list row from activity.providers by position. It shows the provider's preview
 * image, or its icon when there is none, along with its label, and highlights the row at the
 * activity's selectedIndex.
 */
package com.weldator.activity;

import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.control.app.R;
import com.weldator.util.BitmapUtils;

class WidgetListAdapter extends BaseAdapter {

	final WidgetsActivity activity;
	
	WidgetListAdapter(WidgetsActivity act) {
		activity = act;
	}
	
		public int getCount() {
			return activity.providers.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			AppWidgetProviderInfo p = activity.providers.get(position);
			ImageView iconImage;
			TextView title;
			ImageView selected;
			View view;
			// A new row is inflated once and its child views cached in a WidgetViewHolder tag.
			// Recycled rows reuse that tag instead of searching the layout again.
			if (convertView == null) {
				view = View.inflate(activity, R.layout.widget_selector_item,
						null);
				WidgetViewHolder holder = new WidgetViewHolder();
				holder.iconView = (ImageView) view
						.findViewById(R.id.widget_item_image);
				holder.nameView = (TextView) view
						.findViewById(R.id.widget_item_name);
				holder.selectedView = (ImageView) view
						.findViewById(R.id.widget_item_selected);
				view.setTag(holder);

				iconImage = holder.iconView;
				title = holder.nameView;
				selected = holder.selectedView;
			} else {
				WidgetViewHolder holder = (WidgetViewHolder) convertView
						.getTag();
				iconImage = holder.iconView;
				title = holder.nameView;
				selected = holder.selectedView;
				view = convertView;
			}
			PackageManager pck = activity.getPackageManager();
			Drawable drawable = null;
			// The preview image is tried first. Any exception leaves drawable null so the icon is
			// used below, and running out of memory is passed to BitmapUtils.
			try {
				drawable = pck.getDrawable(p.provider.getPackageName(),
						p.previewImage, null);
			} catch (Exception e) {
			}catch(OutOfMemoryError e){
			    drawable = null;
			    BitmapUtils.handleOutOfMemory(activity, 18);
			}
			try {
				// Falls back to the provider's icon when the preview failed or was not set.
				if (drawable == null) {
					drawable = pck.getDrawable(p.provider.getPackageName(),
							p.icon, null);
				}
				iconImage.setImageDrawable(drawable);
			} catch (Exception e) {
			}catch(OutOfMemoryError e){
			    BitmapUtils.handleOutOfMemory(activity, 18);
			}
			title.setText(p.label);
			// Both branches set the check mark, colour and bold state, so a recycled row never
			// keeps the highlight of the row it last showed.
			if (position == activity.selectedIndex) {
				selected.setVisibility(View.VISIBLE);
				title.setTextColor(Color.rgb(67, 76, 0));
				title.getPaint().setFakeBoldText(true);
			} else {
				selected.setVisibility(View.GONE);
				title.setTextColor(Color.rgb(0, 0, 0));
				title.getPaint().setFakeBoldText(false);
			}
			return view;
		}
	}
