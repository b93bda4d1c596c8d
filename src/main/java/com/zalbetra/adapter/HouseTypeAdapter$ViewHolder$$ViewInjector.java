/*
 * Binds and clears the type-name TextView of HouseTypeAdapter.ViewHolder.
 */
package com.zalbetra.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class HouseTypeAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HouseTypeAdapter.ViewHolder target, Object source) {
        View view;
        // Throws with the field named if layout_housetype_item has no tvtypename.
        view = finder.findRequiredView(source, R.id.tvtypename, "field 'tvtypename'");
        target.tvtypename = (TextView) view;
    }

    public static void reset(HouseTypeAdapter.ViewHolder target) {
        target.tvtypename = null;
    }
}
