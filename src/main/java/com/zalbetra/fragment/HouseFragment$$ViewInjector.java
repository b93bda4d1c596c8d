/*
 * Binds and clears the grid view of a HouseFragment: inject looks up the required gridview by id
 * through the finder and casts it into the field, and reset sets it back to null.
 */
package com.zalbetra.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class HouseFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.fragment.HouseFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = (GridView) view;
  }

  public static void reset(com.zalbetra.fragment.HouseFragment target) {
    target.gridview = null;
  }
}
