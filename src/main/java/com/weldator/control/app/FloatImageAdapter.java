/*
 * Fills a grid with one cell per icon in SettingsStyleActivity.PREVIEW_ICON_IDS and marks the cell
 * whose position equals the stored floating window style. Recycled cells keep their
 * FloatImageViewHolder in the view tag, so findViewById runs only when a cell is first inflated.
 * Calling notifyDataSetChanged after the style changes re-runs getView, which moves the mark.
 */
package com.weldator.control.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

class FloatImageAdapter extends BaseAdapter {

    private Context context;

    public FloatImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return SettingsStyleActivity.PREVIEW_ICON_IDS.length;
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
        FloatImageViewHolder holder;
        if(convertView == null){
            convertView = View.inflate(context, R.layout.float_gridview_item, null);
            holder = new FloatImageViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.float_image);
            holder.usedIcon = (ImageView) convertView.findViewById(R.id.float_image_used);
            convertView.setTag(holder);
        }else{
            holder = (FloatImageViewHolder) convertView.getTag();
        }

        holder.icon.setImageResource(SettingsStyleActivity.PREVIEW_ICON_IDS[position]);
        // Forces the icon drawable to full opacity every time the cell is bound.
        holder.icon.getDrawable().setAlpha(0xff);
        // Both branches set visibility because cells are recycled; only the position that matches
        // the saved style shows the used marker.
        if (ControlPreferences.getFloatWndStyle(context) == position) {
            holder.usedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.usedIcon.setVisibility(View.GONE);
        }
        return convertView;
    }
}
