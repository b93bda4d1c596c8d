/*
 * Lists renters with their name and phone. In mode 0 each row gets hints and click handlers for
 * the key row, the lock row and the phone icon. These handlers pass the row's RenterBean, or its
 * phone, to CheckInSuccessActivity. In any other mode the two arrow images are hidden and no
 * handlers are set. The list's elements are cast to RenterBean.
 */
package com.zalbetra.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalbetra.R;
import com.zalbetra.activity.CheckInSuccessActivity;
import com.zalbetra.model.RenterBean;

import java.util.List;

/**
 * 办理入住的时候的适配器
 */
public class CheckinSuccessAdapter<T> extends BaseAdapter {
    Activity context;
    List<T> list;
    LayoutInflater inflater;
    //-------0，办理入住页面
    int operationType = 0;

    /**
     * operationTyp selects the row mode for the whole adapter; with 0 the context must be a
     * CheckInSuccessActivity, or the cast in the click handlers fails when a row is tapped.
     */
    public CheckinSuccessAdapter(Activity context, List<T> list, int operationTyp) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        operationType = operationTyp;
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_checkinsuccess_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click handlers below capture this row's renter; since the handlers are set
        // again on every call, a recycled view reports the row it now shows.
        final RenterBean bean = (RenterBean) list.get(position);
        holder.tvrentername.setText(bean.getName());
        holder.tvrenterphone.setText(bean.getPhone());
        // The mode is fixed at construction, so recycled rows never mix the two setups.
        if (operationType == 0) {
            holder.tvlock.setHint(R.string.tips_tosetlock);
            holder.tvke.setHint(R.string.tips_tosetpass);
            holder.keylayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CheckInSuccessActivity) context).showToKey(bean);
                }
            });
            holder.locklayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CheckInSuccessActivity) context).showToLock(bean);
                }
            });
            holder.imagephone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CheckInSuccessActivity) context).showPhone(bean.getPhone());
                }
            });
        } else {
            holder.next2.setVisibility(View.INVISIBLE);
            holder.next3.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }


    class ViewHolder {
        @InjectView(R.id.tvrentername)
        TextView tvrentername;
        @InjectView(R.id.tvrenterphone)
        TextView tvrenterphone;
        @InjectView(R.id.next2)
        ImageView next2;
        @InjectView(R.id.tvlock)
        TextView tvlock;
        @InjectView(R.id.locklayout)
        RelativeLayout locklayout;
        @InjectView(R.id.next3)
        ImageView next3;
        @InjectView(R.id.tvke)
        TextView tvke;
        @InjectView(R.id.keylayout)
        RelativeLayout keylayout;
        @InjectView(R.id.imagephone)
        ImageView imagephone;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }
}
