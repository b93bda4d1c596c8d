/*
 * Binds and clears the single name TextView of ConfigAdapter.ViewHolder, whichever of the two
 * layouts the row uses.
 */
package com.zalbetra.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class ConfigAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ConfigAdapter.ViewHolder target, Object source) {
        View view;
        // Both item layouts must define tvconfigname, or this lookup throws.
        view = finder.findRequiredView(source, R.id.tvconfigname, "field 'tvconfigname'");
        target.tvconfigname = (TextView) view;
    }

    public static void reset(ConfigAdapter.ViewHolder target) {
        target.tvconfigname = null;
    }
}
