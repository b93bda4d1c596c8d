/*
 * Binds LockerPassword items to recycled rows and sends both button clicks to one
 * OnClickDeleteListenter. Each bind installs a fresh click listener that captures the current
 * position. A recycled row therefore reports the position it shows now, not the one it was built
 * for.
 */
package com.zalbetra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalbetra.R;
import com.zalbetra.listener.OnClickDeleteListenter;
import com.zalbetra.model.LockerPassword;

import java.util.List;

/**
 * Rows of LockPwdActivity: a lock password with its name and validity, and buttons to modify and
 * delete it, which call the listener with the button's view, its id and the row position.
 */
public class LockPwdAdapter extends BaseAdapter {
    LayoutInflater inflater;
    List<LockerPassword> list;
    /**
     * Called on every edit and delete click without a null check, so it must be set in the
     * constructor.
     */
    OnClickDeleteListenter listener;

    public LockPwdAdapter(Context context, List<LockerPassword> list, OnClickDeleteListenter listener) {
        this.list = list;
        this.listener = listener;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against parent without attaching it keeps the layout params from the root
            // of the item XML.
            convertView = inflater.inflate(R.layout.layout_lock_pwd_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LockerPassword bean = list.get(position);
        // Name and value are joined by two spaces, so "Front" and "1234" show as "Front  1234".
        holder.tvpwdname.setText(bean.getName() + "  " + bean.getValue());
        // A null or empty fromTime means the password has no period and shows the all-time text;
        // otherwise the text is "from ~ to".
        if (bean.getFromTime() == null || bean.getFromTime().equals("")) {
            holder.tvpwdtime.setText(R.string.lk_alltime);
        } else {
            holder.tvpwdtime.setText(bean.getFromTime() + " ~ " + bean.getToTime());
        }
        // One listener serves both buttons, and the listener tells them apart by v.getId(), which
        // is btnpwdedit or btnpwddel.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, v.getId(), position);
            }
        };
        // Setting the listeners on every bind replaces the ones left from the row's earlier
        // position.
        holder.btnpwdedit.setOnClickListener(click);
        holder.btnpwddel.setOnClickListener(click);
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.tvpwdname)
        TextView tvpwdname;
        @InjectView(R.id.tvpwdtime)
        TextView tvpwdtime;
        @InjectView(R.id.btnpwdedit)
        Button btnpwdedit;
        @InjectView(R.id.btnpwddel)
        Button btnpwddel;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
