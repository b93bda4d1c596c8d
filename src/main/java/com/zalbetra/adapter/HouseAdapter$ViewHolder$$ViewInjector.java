/*
 * Fills and clears the name and state TextViews of HouseAdapter.ViewHolder for one house cell.
 */
package com.zalbetra.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class HouseAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HouseAdapter.ViewHolder target, Object source) {
        View view;
        // Throws, naming the field, when layout_house_item has no view with this id.
        view = finder.findRequiredView(source, R.id.tvhousename, "field 'tvhousename'");
        target.tvhousename = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvhousestate, "field 'tvhousestate'");
        target.tvhousestate = (TextView) view;
    }

    /**
     * reset nulls both fields so the holder keeps no view.
     */
    public static void reset(HouseAdapter.ViewHolder target) {
        target.tvhousename = null;
        target.tvhousestate = null;
    }
}
