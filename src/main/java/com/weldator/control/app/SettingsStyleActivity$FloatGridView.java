package com.weldator.control.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class SettingsStyleActivity$FloatGridView extends GridView
{
  public SettingsStyleActivity$FloatGridView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  // measure with an AT_MOST height so the grid expands to show all rows
  @Override
  public void onMeasure(int paramInt1, int paramInt2)
  {
    super.onMeasure(paramInt1, View.MeasureSpec.makeMeasureSpec(536870911, -2147483648));
  }
}
