/*
 * Shows employees as rows of three texts, reusing each row's view through the ViewHolder stored in
 * its tag. The list is typed only by T, and getView casts each item to read its fields.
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
import com.zalbetra.model.EmployeeBean;

import java.util.List;

/**
 * Rows of the employee list: name, phone and post name. The list must hold only EmployeeBean.
 */
public class EmployeeAdapter<T> extends BaseAdapter {
    LayoutInflater inflater;
    List<T> list;

    public EmployeeAdapter(Context context, List<T> list) {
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
            // Inflating with a null root means the list supplies default layout params for the
            // row, rather than the root's layout_ attributes from the XML.
            convertView = inflater.inflate(R.layout.layout_employee_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The cast is unchecked at compile time, so an item that is not an EmployeeBean throws
        // ClassCastException here, when its row is drawn.
        EmployeeBean bean = (EmployeeBean) list.get(position);
        holder.tvitemname.setText(bean.getName());
        holder.tvitemphone.setText(bean.getPhone());
        holder.tvitempost.setText(bean.getPostName());
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.tvitemname)
        TextView tvitemname;
        @InjectView(R.id.tvitemphone)
        TextView tvitemphone;
        @InjectView(R.id.tvitempost)
        TextView tvitempost;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
