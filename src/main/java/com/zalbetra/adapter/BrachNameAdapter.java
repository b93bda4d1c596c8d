/*
 * Shows a list of branches with a tick icon on each row and tracks which rows are ticked. The
 * selection lives in map, keyed and valued by the row position as a decimal string, and is changed
 * by setAll, addSelect or addClick; each of these calls notifyDataSetChanged, so getView redraws
 * the icons from the map. getStringId turns the ticked positions back into a comma-joined string
 * of branch ids. The list's elements are cast to BranchBean, so T must be that type at run time.
 */
package com.zalbetra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalbetra.R;
import com.zalbetra.model.BranchBean;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分店的适配器
 */
public class BrachNameAdapter<T> extends BaseAdapter {
    List<T> list;
    Context context;
    LayoutInflater inflater;
    boolean isAll = false;


    /**
     * Positions of the ticked rows, with the same string as key and value, e.g. row 3 is stored as
     * "3" -> "3", so ticking a row twice keeps one entry.
     */
    Map<String, String> map = new HashMap<>();

    public BrachNameAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);

    }

    /**
     * True ticks every row by putting each position 0..size-1; false leaves the map empty,
     * unticking all rows.
     */
    public void setAll(boolean b) {
        isAll = b;
        map.clear();
        for (int i = 0; b && i < list.size(); i++) {
            map.put("" + i, "" + i);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds to the current selection without clearing it. A single id ticks only the first row
     * whose id matches. An id list such as "4,9" ticks every row whose id is in the list. An id
     * with no match changes nothing.
     */
    public void addSelect(String bid) {
        if (!bid.contains(",")) {
            for (int i = 0; i < list.size(); i++) {
                BranchBean bean = (BranchBean) list.get(i);
                if (bean.getId().equals(bid)) {
                    map.put("" + i, "" + i);
                    break;
                }
            }
        } else {
            List<String> ids = Arrays.asList(bid.split(","));
            for (int i = 0; i < list.size(); i++) {
                BranchBean bean = (BranchBean) list.get(i);
                if (ids.contains(bean.getId())) {
                    map.put("" + i, "" + i);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Maps each ticked position back to its bean's id, e.g. rows 0 and 2 with ids "a" and "c" give
     * "a,c"; the order follows HashMap iteration, not row order. With nothing ticked it returns an
     * empty string.
     */
    public String getStringId() {
        StringBuilder sb = new StringBuilder();
        Collection<String> values = map.values();
        for (String s : values) {
            int i = Integer.parseInt(s);
            BranchBean bean = (BranchBean) list.get(i);
            sb.append(bean.getId() + ",");
        }
        String ss = sb.toString();
        // Drops the trailing comma left by the loop.
        if (ss.endsWith(",")) {
            ss = ss.substring(0, ss.length() - 1);
        }
        return ss;
    }

    /**
     * Toggles one row: a second click on the same position removes it again.
     */
    public void addClick(int pos) {
        if (map.containsKey("" + pos)) {
            map.remove("" + pos);
        } else {
            map.put("" + pos, "" + pos);
        }
        notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row keeps its holder in the tag, so only a fresh row is inflated and bound.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_brancename_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BranchBean bean = (BranchBean) list.get(position);
        holder.tvbranchname.setText(bean.getName());
        if (isAll) {
            holder.imageselect.setBackgroundResource(R.mipmap.selected);
        } else {
            holder.imageselect.setBackgroundResource(R.mipmap.unselected);
        }
        // When every row is in the map, every row shows ticked; otherwise the icon depends only on
        // whether this position is a key.
        if (map.size() == list.size()) {
            holder.imageselect.setBackgroundResource(R.mipmap.selected);
        } else {
            if (map.containsKey("" + position)) {
                holder.imageselect.setBackgroundResource(R.mipmap.selected);
            } else {
                holder.imageselect.setBackgroundResource(R.mipmap.unselected);
            }
        }
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.tvbranchname)
        TextView tvbranchname;
        @InjectView(R.id.imageselect)
        ImageView imageselect;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
