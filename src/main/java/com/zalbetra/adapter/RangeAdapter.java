/*
 * Generic list adapter that counts and returns the items of its list but binds none of them. Every
 * position gets a bare layout_range_item row, inflated once and reused whenever the list hands it
 * back.
 */
package com.zalbetra.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalbetra.R;

import java.util.List;

/**
 * 空置率列表的适配器: a plain row per entry (the vacancy screen never fills its list).
 */
public class RangeAdapter<T> extends BaseAdapter {
    List<T> list;
    LayoutInflater inflater;

    public RangeAdapter(Activity context, List<T> list) {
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
        // No holder is kept because nothing is written into the row, so a recycled view is
        // returned unchanged.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_range_item, null);
        }
        return convertView;
    }
}
