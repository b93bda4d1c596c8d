/*
 * Shows operation log entries in a list, each row with its time, operation name, operator and a
 * highlight for checked entries. The type passed at construction decides whether rows also show
 * the operation kind: only with 0 is that section visible and filled from the entry's numeric
 * type. Elements are cast to OpLog.
 */
package com.zalbetra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalbetra.R;
import com.zalbetra.model.OpLog;
import com.zalbetra.util.TimeSet;

import java.util.List;

/**
 * 日志的ListView的适配器
 */
public class DiaryAdapter<T> extends BaseAdapter {
    List<T> list;
    Context context;
    LayoutInflater inflater;
    /**
     * 0 shows the operation kind section on every row; any other value hides it.
     */
    int type = 0;
    boolean isEdit = false;

    public DiaryAdapter(Context context, List<T> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    public void setEdit(boolean b) {
        isEdit = b;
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
        // A recycled row keeps its holder in the tag, so only new rows are inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_diary_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OpLog bean = (OpLog) list.get(position);
        // createTime must not be null; an empty value leaves the time blank instead of converting
        // it with TimeSet.
        if (!bean.getCreateTime().equals("")) {
            holder.tvitemtime.setText(TimeSet.timestampToDate(bean.getCreateTime()));
        } else {
            holder.tvitemtime.setText("");
        }
        // Both branches set the background, so a recycled row never keeps the highlight of the
        // entry it showed before.
        if (bean.isChecked()) {
            holder.msgitemrootlayout.setBackgroundResource(R.color.cacolor);
        } else {
            holder.msgitemrootlayout.setBackgroundResource(R.color.white);
        }
        holder.tvitemdetails.setText(bean.getOperateName());
        holder.tvoperationname.setText("操作人:" + bean.getOperateUserName());

        if (type != 0) {
            holder.showopertype.setVisibility(View.GONE);
        } else {
            //------1，办理入住，2，退房，3，看房，4，开门，5，创建公司
            holder.showopertype.setVisibility(View.VISIBLE);
            // Type numbers outside 1..5, e.g. 0 or 6, clear the label, so a recycled row does not
            // keep an older label.
            if (bean.getType() == 1) {
                holder.tvoperation.setText("办理入住");
            } else if (bean.getType() == 2) {
                holder.tvoperation.setText("退房");
            } else if (bean.getType() == 3) {
                holder.tvoperation.setText("看房");
            } else if (bean.getType() == 4) {
                holder.tvoperation.setText("开门");
            } else if (bean.getType() == 5) {
                holder.tvoperation.setText("创建公司");
            } else {
                holder.tvoperation.setText("");
            }
        }


        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.tvitemtime)
        TextView tvitemtime;
        @InjectView(R.id.tvitemdetails)
        TextView tvitemdetails;
        @InjectView(R.id.tvoperationname)
        TextView tvoperationname;
        @InjectView(R.id.tvoperation)
        TextView tvoperation;
        @InjectView(R.id.msgitemrootlayout)
        LinearLayout msgitemrootlayout;

        @InjectView(R.id.showopertype)
        RelativeLayout showopertype;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
