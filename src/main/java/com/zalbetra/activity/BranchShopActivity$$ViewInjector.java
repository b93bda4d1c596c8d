/*
 * Binds the branch list screen's views to the activity's fields and routes taps on the back,
 * back-area and right-hand buttons to onViewClick. inject finds each view by id through the
 * ButterKnife finder, casts it and stores it; reset nulls the same nine fields afterwards.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;
import com.zalbetra.view.swipe.SwipeMenuListView;

public class BranchShopActivity$$ViewInjector {
  /**
   * findRequiredView fails on any missing id, and the description string names what it was looking
   * for.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.BranchShopActivity target, Object source) {
    View view;
    // The single local is reused, so each setOnClickListener acts on the view just assigned.
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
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
    target.leftlayout = (LinearLayout) view;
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
    target.tvtitle = (TextView) view;
    // This lowercase btnright is the add button and gets a listener; btnRight below does not.
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright' and method 'onViewClick'");
    target.btnright = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    // Must be a SwipeMenuListView in the layout, because the activity sets a menu creator on it.
    view = finder.findRequiredView(source, R.id.brachlistview, "field 'brachlistview'");
    target.brachlistview = (SwipeMenuListView) view;
    view = finder.findRequiredView(source, R.id.activity_branch_shop, "field 'activityBranchShop'");
    target.activityBranchShop = (LinearLayout) view;
  }

  /**
   * Clears every field inject set; the listeners stay on the views.
   */
  public static void reset(com.zalbetra.activity.BranchShopActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.brachlistview = null;
    target.activityBranchShop = null;
  }
}
