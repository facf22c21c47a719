/*
 * Shows three gravity choices taken from TouchableAreaActivity.touchableStyles, starting at row
 * touchableOffset, and selects the label of the choice equal to the stored touchable area gravity.
 * Each row is read as [0] the label text and [1] the icon resource. TouchableAreaItemClickListener
 * stores the same offset plus position, so the selection and the stored value stay in step.
 */
package com.weldator.control.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class TouchableGravityAdapter extends BaseAdapter {

    /**
     * Per-cell view cache kept in the view tag, so recycled cells skip findViewById.
     */
    static class ViewHolder {
        ImageView icon;
        TextView label;
    }

    private Context context;

    public TouchableGravityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Object getItem(int position) {//返回position项的item对象
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            convertView = View.inflate(context, R.layout.touchable_gridview_item, null);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.touchable_gravity_item_image);
            holder.label = (TextView) convertView.findViewById(R.id.touchable_gravity_item_btn);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // Any exception while binding, such as offset plus position running past touchableStyles,
        // is swallowed and the cell is returned partly bound.
        try {
            holder.icon.setImageResource(TouchableAreaActivity.touchableStyles[TouchableAreaActivity.touchableOffset + position][1]);
            holder.label.setText(TouchableAreaActivity.touchableStyles[TouchableAreaActivity.touchableOffset + position][0]);
            // Example: with offset 0 and nothing saved, the default gravity 1 selects only the
            // middle cell's label.
            if (ControlPreferences.getTouchableAreaGravity(context) == TouchableAreaActivity.touchableOffset + position) {
                holder.label.setSelected(true);
            } else {
                holder.label.setSelected(false);
            }
        } catch (Exception e) {
        }
        return convertView;
    }
}
