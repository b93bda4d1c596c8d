/*
 * Maps MarketBean items to rows through a ViewHolder recycled via the view's tag. The start and
 * end times arrive as strings and are turned into dates by toDate.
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
import com.zalbetra.model.MarketBean;
import com.zalbetra.util.TimeSet;

import java.util.List;

/**
 * Rows of the marketing list: title, dates and status ("0" = on).
 */
public class MarketAdapter extends BaseAdapter {
    LayoutInflater inflater;
    List<MarketBean> list;

    public MarketAdapter(Context context, List<MarketBean> list) {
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
            convertView = inflater.inflate(R.layout.layout_market_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MarketBean bean = list.get(position);
        holder.tvitemtitle.setText(bean.getTitle());
        // Each end is formatted on its own, so an empty start gives " ~ end" and two empty ends
        // give " ~ ".
        holder.tvitemtime.setText(toDate(bean.getStartTime()) + " ~ " + toDate(bean.getEndTime()));
        // Only "0" selects the on text, and any other status string selects off. The status must
        // not be null, because equals is called on it.
        holder.tvitemstatus.setText(bean.getStatus().equals("0") ? R.string.co_market_on : R.string.co_market_off);
        return convertView;
    }

    /**
     * An empty string gives "". Any other value must be a decimal long, or Long.parseLong throws
     * NumberFormatException, and a null value fails at equals.
     */
    private String toDate(String millis) {
        return millis.equals("") ? "" : TimeSet.getDateStringFromTimeMillis(Long.parseLong(millis));
    }

    class ViewHolder {
        @InjectView(R.id.tvitemtitle)
        TextView tvitemtitle;
        @InjectView(R.id.tvitemtime)
        TextView tvitemtime;
        @InjectView(R.id.tvitemstatus)
        TextView tvitemstatus;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
