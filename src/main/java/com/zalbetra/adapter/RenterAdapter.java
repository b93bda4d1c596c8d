/*
 * Shows renters in a ListView, one layout_renter_item row per entry with name and phone. The
 * adapter is generic in T, but getView casts each item to RenterBean, so the list must hold only
 * RenterBean objects. Rows are recycled, and each row's ViewHolder is kept in its view tag.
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
import com.zalbetra.model.RenterBean;

import java.util.List;

/**
 * 租客列表的适配器: one row per renter with name and phone. The list is kept by reference; callers
 * refill it and notify.
 */
public class RenterAdapter<T> extends BaseAdapter {
    Activity context;
    List<T> list;
    LayoutInflater inflater;

    public RenterAdapter(Activity context, List<T> list) {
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
        // The first use of a row inflates it and binds a holder once; a recycled row brings its
        // holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_renter_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The RenterBean requirement is enforced here: an item of another type throws
        // ClassCastException when its row is drawn, not when the list is built.
        RenterBean bean = (RenterBean) list.get(position);
        holder.tvrentername.setText(bean.getName());
        holder.tvrenterphone.setText(bean.getPhone());
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.tvrentername)
        TextView tvrentername;
        @InjectView(R.id.tvrenterphone)
        TextView tvrenterphone;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
