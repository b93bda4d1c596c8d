/*
 * Adapts a list of BranchBean to list rows. Each row view is inflated once, and its ViewHolder is
 * kept in the view's tag, so the lookups do not repeat when the row is recycled. The list is held
 * by reference, so changes to it show after notifyDataSetChanged.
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
import com.zalbetra.model.BranchBean;

import java.util.List;

/**
 * Rows of the branch list: name, phone and address (shown without its comma).
 */
public class BranchAdapter extends BaseAdapter {
    LayoutInflater inflater;
    List<BranchBean> list;

    public BranchAdapter(Context context, List<BranchBean> list) {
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
        // The id is just the position, so ids of later rows shift whenever an item is inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so one is inflated and its holder is
        // stored in the tag; otherwise the tag already holds the holder from that earlier inflate.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_branch_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BranchBean bean = list.get(position);
        holder.tvitemname.setText(bean.getName());
        holder.tvitemphone.setText(bean.getLinkmanphone());
        // The address must not be null, and every comma is removed from it, so "A,B" shows as
        // "AB".
        holder.tvitemaddress.setText(bean.getAddress().replace(",", ""));
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.tvitemname)
        TextView tvitemname;
        @InjectView(R.id.tvitemphone)
        TextView tvitemphone;
        @InjectView(R.id.tvitemaddress)
        TextView tvitemaddress;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
