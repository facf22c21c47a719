/*
 * Lets the user pick which real-time item the control panel shows and, in a China locale, edit a
 * stock index value in a list footer. onCreate builds the list and the footer, and onResume shows
 * the footer only when the stored content code is 15. onBackPressed saves the footer text if it is
 * visible, broadcasts a data update and, when the launching intent set flag_panel_show, also
 * broadcasts a panel-show request.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.weldator.util.QuoteFetcher;

public class RealTimeDataActivity extends Activity
{
  /**
   * Each row holds a title string resource, the numeric content code stored in preferences, and an
   * icon drawable. Code 15 is the row whose selection makes onResume reveal the stock footer;
   * FULL_DATA_ITEMS has no row with that code.
   */
  public static final int[][] BASIC_DATA_ITEMS = { { R.string.title_no_data, 0, R.drawable.realtime_nodata },
    { R.string.title_flow, 1, R.drawable.realtime_flow }, 
    { R.string.title_btc, 2, R.drawable.realtime_btc }, 
    { R.string.title_ltc, 3, R.drawable.realtime_ltc }, 
    { R.string.title_china_stock, 15, R.drawable.realtime_stock } };
  /**
   * Same row layout as BASIC_DATA_ITEMS, but codes are not in row order (11 sits seventh, 10
   * last), so a row's position does not equal its code.
   */
  public static final int[][] FULL_DATA_ITEMS = { { R.string.title_no_data, 0, R.drawable.realtime_nodata }, 
    { R.string.title_flow, 1, R.drawable.realtime_flow }, 
    { R.string.title_btc, 2, R.drawable.realtime_btc }, 
    { R.string.title_ltc, 3, R.drawable.realtime_ltc }, 
    { R.string.title_sh_index, 4, R.drawable.realtime_stock }, 
    { R.string.title_sz_index, 5, R.drawable.realtime_stock }, 
    { R.string.title_hsi_index, 11, R.drawable.realtime_stock }, 
    { R.string.title_dji_index, 6, R.drawable.realtime_stock }, 
    { R.string.title_ixic_index, 7, R.drawable.realtime_stock }, 
    { R.string.title_gspc_index, 8, R.drawable.realtime_stock }, 
    { R.string.title_n225_index, 9, R.drawable.realtime_stock }, 
    { R.string.title_fchi_index, 12, R.drawable.realtime_stock }, 
    { R.string.title_ftse_index, 13, R.drawable.realtime_stock }, 
    { R.string.title_gdaxi_index, 14, R.drawable.realtime_stock }, 
    { R.string.title_twii_index, 10, R.drawable.realtime_stock } };
  TextView chinaStockValue;
  RealTimeDataAdapter dataAdapter;
  private ListView dataListView;
  private Boolean panelShowFlag;
  View footerView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.real_time_data_activty);
    // Defaults to false when the extra is absent, so back navigation then skips the panel-show
    // broadcast.
    this.panelShowFlag = Boolean.valueOf(getIntent().getBooleanExtra("flag_panel_show", false));
    findViewById(R.id.back_button).setOnClickListener(
      new RealTimeDataBackClickListener(this));
    this.dataListView = ((ListView)findViewById(R.id.real_time_data_list));
    this.footerView = getLayoutInflater().inflate(R.layout.real_time_data_footer, null);
    this.chinaStockValue = ((TextView)this.footerView.findViewById(R.id.china_stock_value));
    if (QuoteFetcher.isChinaLocale(this)) {
      // The footer is inflated in every locale, so chinaStockValue is never null, but it is
      // attached only here. The false argument makes it non-selectable, so taps on it are not
      // delivered as item clicks.
      this.dataListView.addFooterView(this.footerView, null, false);
    }
    this.dataAdapter = new RealTimeDataAdapter(this);
    this.dataListView.setAdapter(this.dataAdapter);
    this.dataListView.setOnItemClickListener(new RealTimeDataItemClickListener(this));
  }

  @Override
  public void onBackPressed()
  {
    super.onBackPressed();
    // onResume sets the footer to GONE outside a China locale or when code 15 is not selected, so
    // the value is saved only when the user could see it.
    if (this.footerView.getVisibility() == View.VISIBLE)
      QuoteFetcher.saveStockIndex(this, this.chinaStockValue.getText().toString());
    // These broadcasts follow super.onBackPressed(), which finishes the activity; they still run
    // because finishing does not stop this method.
    sendBroadcast(new Intent("com.weldator.control.ACTION_UPDATE_REALTIME_DATA"));
    if (this.panelShowFlag.booleanValue())
      sendBroadcast(new Intent("com.weldator.control.PANEL_SHOW"));
  }

  @Override
  public void onResume()
  {
    super.onResume();
    if ((QuoteFetcher.isChinaLocale(this)) && (ControlPreferences.getRealTimeContent(this) == 15)) {
      this.footerView.setVisibility(View.VISIBLE);
      this.chinaStockValue.setText(QuoteFetcher.loadStockIndex(this));
    } else {
      this.footerView.setVisibility(View.GONE);
    }
  }
}
