/*
 * Drives an ExpandableListView with one group per BranchBean and one child per lock in that
 * branch's lock list. Revealed passwords live in params, keyed by "group<>child". addPrams stores
 * one and redraws, and getChildView then shows it in place of the mask. The reveal button only
 * forwards the row's group and child positions to the listener. A password appears only when
 * addPrams is called with the matching key.
 */
package com.zalbetra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalbetra.R;
import com.zalbetra.listener.OnClickDeleteListenter;
import com.zalbetra.model.BranchBean;
import com.zalbetra.model.LockBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Branches (groups) and their locks (children) of ManagePwdActivity. A child's button asks the
 * listener to reveal the lock's fixed password; addPrams keeps it for that row, which shows it.
 */
public class MyPwdAdapter extends BaseExpandableListAdapter {
    LayoutInflater inflater;
    ExpandableListView listView;
    List<BranchBean> list;
    /**
     * For example, group 1, child 2 has the key "1<>2". Keys are positions, so if the list order
     * changes, a stored value shows on whichever lock then sits there. Entries are only ever
     * added, never removed.
     */
    Map<String, String> params = new HashMap<String, String>();
    OnClickDeleteListenter listener;

    public MyPwdAdapter(Context context, ExpandableListView listView, List<BranchBean> list) {
        this.listView = listView;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * May be left unset; reveal clicks are then ignored.
     */
    public void setOnClickDeleteListenter(OnClickDeleteListenter listener) {
        this.listener = listener;
    }

    /**
     * Putting an existing key overwrites its value. notifyDataSetChanged rebinds the visible
     * children so the new value shows at once.
     */
    public void addPrams(String key, String value) {
        params.put(key, value);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each branch's lock list must not be null.
        return list.get(groupPosition).getLockList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getLockList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids repeat across groups, since the first child of every group has id 0. hasStableIds
     * returns false, so the list does not rely on these ids.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group rows keep no holder, so findViewById runs on every bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_pwd_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tvgroupname)).setText(list.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_pwd_child, parent, false);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        LockBean bean = (LockBean) getChild(groupPosition, childPosition);
        holder.tvpwdlockname.setText(bean.getName());
        // Looks up the key built from this row's positions; with no stored value, the row shows
        // six asterisks.
        String value = params.get(groupPosition + "<>" + childPosition);
        holder.tvpwdvalue.setText(value != null ? value : "******");
        // A new listener on each bind captures the current group and child positions, replacing
        // the one left on a recycled row.
        holder.btnlook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The second and third arguments are the group and child positions, unlike
                    // LockPwdAdapter, where the second is a view id.
                    listener.onItemClick(v, groupPosition, childPosition);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ChildHolder {
        @InjectView(R.id.tvpwdlockname)
        TextView tvpwdlockname;
        @InjectView(R.id.tvpwdvalue)
        TextView tvpwdvalue;
        @InjectView(R.id.btnlook)
        Button btnlook;

        ChildHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
