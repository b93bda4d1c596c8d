/*
 * Feeds a ListView from a list of OpLog entries, one inflated layout_open_record_item row per
 * entry. getView reuses the row the list hands back when there is one, and finds its TextViews
 * through the ViewHolder kept in the row's tag, so ButterKnife looks them up only once per
 * inflated row. The list is held by reference, so a caller that changes it must then notify the
 * adapter.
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
import com.zalbetra.model.OpLog;
import com.zalbetra.util.TimeSet;

import java.util.List;

/**
 * Rows of HouseOpenRecordActivity: one door opening each, with its time, operator and lock.
 */
public class OpenMessageAdapter extends BaseAdapter {
    List<OpLog> list;
    Context context;
    LayoutInflater inflater;

    public OpenMessageAdapter(Context context, List<OpLog> list) {
        this.context = context;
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
        ViewHolder holder = null;
        // A new row is inflated and tagged with its holder; a recycled row already carries the
        // holder from that first pass.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_open_record_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OpLog bean = list.get(position);
        // An empty create time shows as a blank field instead of being passed to
        // TimeSet.timestampToDate.
        if (!bean.getCreateTime().equals("")) {
            holder.tvitemtime.setText(TimeSet.timestampToDate(bean.getCreateTime()));
        } else {
            holder.tvitemtime.setText("");
        }
        holder.tvitemdetails.setText(bean.getOperateName());
        holder.tvoperationname.setText("操作人:" + bean.getOperateUserName());
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.tvitemtime)
        TextView tvitemtime;
        @InjectView(R.id.tvitemdetails)
        TextView tvitemdetails;
        @InjectView(R.id.tvoperationname)
        TextView tvoperationname;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
