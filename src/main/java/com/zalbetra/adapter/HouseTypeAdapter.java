/*
 * Renders each HouseTypeBean as a row showing only its name, recycling rows through a ViewHolder
 * kept in each view's tag. The list is read live, so a change to it shows after
 * notifyDataSetChanged.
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
import com.zalbetra.model.HouseTypeBean;

import java.util.List;

/**
 * One row per house type, showing its name. Rename and delete come from the swipe menu.
 */
public class HouseTypeAdapter extends BaseAdapter {
    List<HouseTypeBean> list;
    LayoutInflater inflater;

    public HouseTypeAdapter(Activity context, List<HouseTypeBean> list) {
        this.list = list;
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

    /**
     * The id is the position, so it names a row, not a house type. After a delete, the ids of all
     * later rows shift down by one.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_housetype_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvtypename.setText(list.get(position).getName());
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.tvtypename)
        TextView tvtypename;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
