/*
 * Shows a list of operation log entries as rows of a list view. getView reuses a recycled row and
 * the holder in its tag when one is passed, or inflates a new row. It then sets the time text, the
 * radio button, the background and the details text from the entry. setEdit switches whether the
 * radio buttons show. The list is kept by reference, so changes to it appear after the list view
 * refreshes.
 */
package com.zalbetra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalbetra.R;
import com.zalbetra.model.OpLog;
import com.zalbetra.util.TimeSet;

import java.util.List;

public class MessageAdapter<T> extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    List<T> list;
    /**
     * Starts false, so radio buttons stay hidden until setEdit(true).
     */
    boolean isEdit = false;
    public MessageAdapter(Context context,List<T> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }
    /**
     * Only records the flag and does not redraw rows, so the caller must refresh the list view for
     * it to show.
     */
    public void setEdit(boolean edit){
        isEdit = edit;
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
        // The id is the position, so an entry's id changes when entries before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.layout_msg_item,null);
            // The holder is stored in the row's tag, so a recycled row skips the view lookups.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every element must be an OpLog whatever T is, or this cast throws.
        OpLog bean = (OpLog) list.get(position);
        // A null createTime throws here. An empty one clears the time text.
        if (!bean.getCreateTime().equals("")){
            String date = TimeSet.timestampToDate(bean.getCreateTime());
            holder.tvitemtime.setText(date);
        }else {
            holder.tvitemtime.setText("");
        }
        // The checked state is applied only in edit mode; a hidden button keeps its old state.
        if (isEdit){
            holder.radiobutton.setVisibility(View.VISIBLE);
            holder.radiobutton.setChecked(bean.isChecked());
        }else {
            holder.radiobutton.setVisibility(View.GONE);
        }
        // The background follows the checked state even outside edit mode.
        if (bean.isChecked()){
            holder.msgitemrootlayout.setBackgroundResource(R.color.cacolor);
        }else {
            holder.msgitemrootlayout.setBackgroundResource(R.color.white);
        }
        // Only types 1 to 5 set the details text; any other type clears it.
        if (bean.getType() == 1){
           // Operator name "A" with type 1 gives "[A]" followed by the type-1 phrase.
           holder.tvitemdetails.setText("["+bean.getOperateName()+"]刚刚办理了入住");
        }else if (bean.getType() == 2){
            holder.tvitemdetails.setText("["+bean.getOperateName()+"]刚刚办理了退房");
        }else if (bean.getType() == 3){
            holder.tvitemdetails.setText("["+bean.getOperateName()+"]刚刚办理了看房");
        }else if (bean.getType() == 4){
            holder.tvitemdetails.setText("["+bean.getOperateName()+"]刚刚办理了开门");
        }else if (bean.getType() == 5){
            holder.tvitemdetails.setText("["+bean.getOperateName()+"]刚刚创建了公司");
        }else {
            holder.tvitemdetails.setText("");
        }
        return convertView;
    }
    class ViewHolder{
        @InjectView(R.id.radiobutton)
        RadioButton radiobutton;
        @InjectView(R.id.tvitemtime)
        TextView tvitemtime;
        @InjectView(R.id.tvitemdetails)
        TextView tvitemdetails;
        @InjectView(R.id.msgitemrootlayout)
        LinearLayout msgitemrootlayout;
        /**
         * Fills the four annotated fields from the row view through ButterKnife.
         */
        ViewHolder(View view){
            ButterKnife.inject(this,view);
        }
    }
}
