/*
 * Turns each OrderBean into a row. TimeSet formats the start and end timestamps as days, and the
 * names of the renters are joined into one line. Rows are recycled through the ViewHolder stored
 * in each view's tag, so every bind sets both texts again.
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
import com.zalbetra.model.OrderBean;
import com.zalbetra.model.RenterBean;
import com.zalbetra.util.TimeSet;

import java.util.List;

/**
 * 入住记录的适配器: one row per stay with its two dates and its renters' names.
 */
public class CheckInRecordAdapter extends BaseAdapter {
    Activity context;
    List<OrderBean> list;
    LayoutInflater inflater;

    public CheckInRecordAdapter(Activity context, List<OrderBean> list) {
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_checkinrecord_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderBean bean = list.get(position);
        // Shown as "start 至 end", with each side formatted on its own by TimeSet.timestampToDay.
        holder.tvrecordtime.setText(TimeSet.timestampToDay(bean.getStartTime()) + " 至 "
                + TimeSet.timestampToDay(bean.getEndTime()));
        StringBuilder sb = new StringBuilder();
        // The separator "、" goes before a name only when the builder already holds text. Renters A
        // and B give "A、B", one renter gives just that name, and an empty list gives an empty
        // line. The rent list itself must not be null.
        for (RenterBean rent : bean.getRentList()) {
            sb.append(sb.length() > 0 ? "、" : "").append(rent.getName());
        }
        holder.tvrecordrenter.setText(sb.toString());
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.tvrecordtime)
        TextView tvrecordtime;
        @InjectView(R.id.tvrecordrenter)
        TextView tvrecordrenter;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
