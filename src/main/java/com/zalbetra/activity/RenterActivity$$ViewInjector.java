/*
 * Binds the renter screen's layout views to the matching fields of a RenterActivity and wires its
 * click handlers. inject looks up each view by id in the source, casts it to the field's type and
 * stores it on the target. The left button, left layout and lower-case right button also get a
 * listener that forwards to onViewClick. reset clears every field inject set, so inject must run
 * before those fields are used.
 */
package com.zalbetra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class RenterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.RenterActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout;
    // the found view is then cast, so a widget of a different class in the layout throws
    // ClassCastException here.
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (android.widget.Button) view;
    // Each listener forwards the clicked view to the activity's onViewClick, which tells the three
    // clickable views apart by getId().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright' and method 'onViewClick'");
    target.btnright = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    // btnRight differs from btnright only in letter case; it is a separate id, bound as a TextView
    // and given no click listener.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (android.support.v7.widget.Toolbar) view;
    view = finder.findRequiredView(source, R.id.renterlistview, "field 'renterlistview'");
    target.renterlistview = (com.zalbetra.view.swipe.SwipeMenuListView) view;
    view = finder.findRequiredView(source, R.id.renterabpullview, "field 'renterabpullview'");
    target.renterabpullview = (com.zalbetra.view.AbPullToRefreshView) view;
    view = finder.findRequiredView(source, R.id.activity_renter, "field 'activityRenter'");
    target.activityRenter = (android.widget.LinearLayout) view;
  }

  /**
   * reset releases all ten views so the activity no longer holds them; the fields are null until
   * inject runs again.
   */
  public static void reset(com.zalbetra.activity.RenterActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.renterlistview = null;
    target.renterabpullview = null;
    target.activityRenter = null;
  }
}
