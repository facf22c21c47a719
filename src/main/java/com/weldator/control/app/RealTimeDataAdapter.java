/*
 * Lists the real-time data choices from one of two tables in RealTimeDataActivity:
 * BASIC_DATA_ITEMS when QuoteFetcher.isChinaLocale is true and FULL_DATA_ITEMS otherwise. It
 * highlights the row whose value matches the stored real-time content. Each table row is read as
 * [0] a text resource, [1] the stored value and [2] an icon resource. getCount and getView each
 * call isChinaLocale, so both calls must give the same answer for positions to stay within the
 * table.
 */
package com.weldator.control.app;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.util.QuoteFetcher;

class RealTimeDataAdapter extends BaseAdapter {

    final RealTimeDataActivity activity;

    RealTimeDataAdapter(RealTimeDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        if (QuoteFetcher.isChinaLocale(activity)) {
            return RealTimeDataActivity.BASIC_DATA_ITEMS.length;
        } else {
            return RealTimeDataActivity.FULL_DATA_ITEMS.length;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RealTimeDataViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.real_time_data_list_item, null);
            holder = new RealTimeDataViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.real_time_data_item_icon);
            holder.name = (TextView) convertView.findViewById(R.id.real_time_data_item_name);
            holder.selected = (ImageView) convertView.findViewById(R.id.real_time_data_item_selected);
            convertView.setTag(holder);
        } else {
            holder = (RealTimeDataViewHolder) convertView.getTag();
        }

        // Read on every bind, so after notifyDataSetChanged the highlight follows the latest saved
        // value.
        int value = ControlPreferences.getRealTimeContent(activity);
        int itemValue = 0;

        if (QuoteFetcher.isChinaLocale(activity)) {
            holder.name.setText(RealTimeDataActivity.BASIC_DATA_ITEMS[position][0]);
            itemValue = RealTimeDataActivity.BASIC_DATA_ITEMS[position][1];
            holder.icon.setImageResource(RealTimeDataActivity.BASIC_DATA_ITEMS[position][2]);
        } else {
            holder.name.setText(RealTimeDataActivity.FULL_DATA_ITEMS[position][0]);
            itemValue = RealTimeDataActivity.FULL_DATA_ITEMS[position][1];
            holder.icon.setImageResource(RealTimeDataActivity.FULL_DATA_ITEMS[position][2]);
        }

        // Every visual attribute is set in both branches because recycled rows keep their earlier
        // check mark, color and bold state; for example, a stored value of 1 highlights only the
        // row whose [1] column is 1.
        if (itemValue == value) {
            holder.selected.setVisibility(View.VISIBLE);
            holder.name.setTextColor(0xff438c00);
            holder.name.getPaint().setFakeBoldText(true);
        } else {
            holder.selected.setVisibility(View.GONE);
            holder.name.setTextColor(Color.BLACK);
            holder.name.getPaint().setFakeBoldText(false);
        }

        return convertView;
    }
}
