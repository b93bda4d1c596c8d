/*
 * Shows a list of PostBean entries in a ListView, one layout_post_item row per entry holding the
 * post name. Rows are recycled through convertView, and each row's ViewHolder sits in its tag, so
 * the name view is found only once per inflated row.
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
import com.zalbetra.model.PostBean;

import java.util.List;

/**
 * Rows of the post list: the post name.
 */
public class PostAdapter extends BaseAdapter {
    LayoutInflater inflater;
    List<PostBean> list;

    public PostAdapter(Context context, List<PostBean> list) {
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
        // The row id is just the position, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated row gets a new holder; a recycled row returns the holder stored
        // in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_post_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvitemname.setText(list.get(position).getPosname());
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.tvitemname)
        TextView tvitemname;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
