/*
 * Turns each HouseBean into a grid cell, with its status text chosen from the flag string. Cells
 * are recycled through a ViewHolder kept in the view's tag, so every bind must set both texts.
 */
package com.zalbetra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalbetra.R;
import com.zalbetra.model.HouseBean;

import java.util.List;

/**
 * Grid cell per house of a branch: its name and its status from flag (0 new, 1 cleaned, 2 old).
 */
public class HouseAdapter extends BaseAdapter {
    List<HouseBean> list;
    LayoutInflater inflater;

    public HouseAdapter(Context context, List<HouseBean> list) {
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

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_house_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HouseBean bean = list.get(position);
        holder.tvhousename.setText(bean.getName());
        // The constant sits on the left of equals, so a null flag matches no branch and falls
        // through to the empty text instead of throwing.
        if ("0".equals(bean.getFlag())) {
            holder.tvhousestate.setText(R.string.newhouse);
        } else if ("1".equals(bean.getFlag())) {
            holder.tvhousestate.setText(R.string.clearhouse);
        } else if ("2".equals(bean.getFlag())) {
            holder.tvhousestate.setText(R.string.oldhouse);
        } else {
            holder.tvhousestate.setText("");
        }
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.tvhousename)
        TextView tvhousename;
        @InjectView(R.id.tvhousestate)
        TextView tvhousestate;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
