/*
 * Binds PenddingFragment's penddinglistview field to the SwipeMenuListView with that id;
 * findRequiredView throws if the id is absent. reset nulls the field again.
 */
package com.zalbetra.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalbetra.R;

// Generated code from Butter Knife. Do not modify!
public class PenddingFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.fragment.PenddingFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.penddinglistview, "field 'penddinglistview'");
    target.penddinglistview = (com.zalbetra.view.swipe.SwipeMenuListView) view;
  }

  public static void reset(com.zalbetra.fragment.PenddingFragment target) {
    target.penddinglistview = null;
  }
}
