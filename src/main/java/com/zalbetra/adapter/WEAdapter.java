/*
 * Binds WEBean readings to layout_we_item rows in a ListView: renter name, meter number, a
 * one-character type label, total and time. Only type "3" gives 电; any other value, null included,
 * gives 水, because the literal is the receiver of equals. Rows are recycled through convertView,
 * and each row's ViewHolder is kept in its tag, so the five view lookups run once per inflated
 * row. The list is generic in T, but each item is cast to WEBean.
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
import com.zalbetra.model.WEBean;

import java.util.List;

/**
 * Rows of PenddingFragment: one unpaid meter reading each (renter, meter, water or electricity,
 * total and time). The list must hold only WEBean.
 */
public class WEAdapter<T> extends BaseAdapter {
    List<T> list;
    Context context;
    LayoutInflater inflater;

    public WEAdapter(Context context, List<T> list) {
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
        // A new row is inflated and given a holder; a recycled row reuses the holder from its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_we_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The cast throws ClassCastException on the first drawn row whose item is not a WEBean.
        WEBean bean = (WEBean) list.get(position);
        holder.tvname.setText(bean.getCust_name());
        holder.tvmeter.setText(bean.getMeterNo());
        // type "0" is water, "3" electricity
        holder.tvtype.setText("3".equals(bean.getType()) ? "电" : "水");
        holder.tvtotal.setText(bean.getTotal());
        holder.tvtime.setText(bean.getC_time());
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.tvname)
        TextView tvname;
        @InjectView(R.id.tvmeter)
        TextView tvmeter;
        @InjectView(R.id.tvtype)
        TextView tvtype;
        @InjectView(R.id.tvtotal)
        TextView tvtotal;
        @InjectView(R.id.tvtime)
        TextView tvtime;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
