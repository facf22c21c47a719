/*
 * Saves the value column of the clicked row as the real-time content and refreshes the list, so
 * the highlight moves. It picks the table with the same isChinaLocale test as RealTimeDataAdapter,
 * so click positions match the rows on screen.
 */
package com.weldator.control.app;

import android.view.View;
import android.widget.AdapterView;

import com.weldator.util.QuoteFetcher;

final class RealTimeDataItemClickListener implements AdapterView.OnItemClickListener {

    final RealTimeDataActivity activity;

    RealTimeDataItemClickListener(RealTimeDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (QuoteFetcher.isChinaLocale(activity)) {
            ControlPreferences.setRealTimeContent(activity, RealTimeDataActivity.BASIC_DATA_ITEMS[position][1]);
            // Only in the basic table does a value of 15 show the footer, filled with
            // QuoteFetcher.loadStockIndex; any other choice hides it.
            if (RealTimeDataActivity.BASIC_DATA_ITEMS[position][1] == 15) {
                activity.footerView.setVisibility(View.VISIBLE);
                activity.chinaStockValue.setText(QuoteFetcher.loadStockIndex(activity));
            } else {
                activity.footerView.setVisibility(View.GONE);
            }
        } else {
            ControlPreferences.setRealTimeContent(activity, RealTimeDataActivity.FULL_DATA_ITEMS[position][1]);
        }
        activity.dataAdapter.notifyDataSetChanged();
    }
}
