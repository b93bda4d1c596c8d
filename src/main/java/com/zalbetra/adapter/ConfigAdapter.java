/*
 * Maps ConfigBean items to views that show only their name, with the layout picked from mode when
 * a view is inflated. Views are recycled through a ViewHolder kept in each view's tag.
 */
package com.zalbetra.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalbetra.R;
import com.zalbetra.model.ConfigBean;

import java.util.List;

/**
 * Shows configuration items by name. mode 0: the house's strip in HouseDetailsActivity;
 * mode 1: a cell of the catalogue grids in HouseConfigActivity.
 */
public class ConfigAdapter extends BaseAdapter {
    List<ConfigBean> list;
    LayoutInflater inflater;
    /**
     * 0 picks layout_config_item; any other value picks layout_config_griditem.
     */
    int mode;

    public ConfigAdapter(Activity context, List<ConfigBean> list, int mode) {
        this.list = list;
        this.mode = mode;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The layout is chosen only at inflate time, so a recycled view keeps the layout it
            // was built with. mode therefore has to stay the same for the adapter's whole life.
            convertView = inflater.inflate(mode == 0 ? R.layout.layout_config_item : R.layout.layout_config_griditem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvconfigname.setText(list.get(position).getName());
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.tvconfigname)
        TextView tvconfigname;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
