/*
 * Generic adapter that reports its list's size and items but writes nothing into the rows. Every
 * position shows a bare layout_vacancy_details_item, inflated on first use and reused when the
 * list hands the view back.
 */
package com.zalbetra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalbetra.R;

import java.util.List;

/**
 * List adapter of the vacancy details screen; no data reaches it yet, so rows are plain.
 */
public class VacancyDetailsAdapter<T> extends BaseAdapter {
    List<T> list;
    LayoutInflater inflater;

    /**
     * The list is kept by reference, so its size at each getCount call sets how many blank rows
     * appear.
     */
    public VacancyDetailsAdapter(Context context, List<T> list) {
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
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_vacancy_details_item, null);
        }
        return convertView;
    }
}
