/*
 * Binds SelectLockActivity's views to its fields with ButterKnife. inject finds each required id
 * in source, casts the view and stores it on target. btnleft, leftlayout and btnright also forward
 * clicks to target.onViewClick, where the id decides between closing the screen and opening
 * search. reset nulls the same nine fields.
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

public class SelectLockActivity$$ViewInjector {
  /**
   * findRequiredView fails with the quoted description when an id is missing, so the layout must
   * contain all nine ids.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.SelectLockActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(android.view.View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(android.view.View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    // Unlike on the house screen, btnright here gets a click listener, and SelectLockActivity
    // routes that click to its search.
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright' and method 'onViewClick'");
    target.btnright = (Button) view;
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(android.view.View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.suolistview, "field 'suolistview'");
    // suolistview is cast to the custom SwipeMenuListView, so the layout must declare that class
    // for this id.
    target.suolistview = (SwipeMenuListView) view;
    view = finder.findRequiredView(source, R.id.activity_select_lock, "field 'activitySelectLock'");
    target.activitySelectLock = (LinearLayout) view;
  }

  public static void reset(com.zalbetra.activity.SelectLockActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.suolistview = null;
    target.activitySelectLock = null;
  }
}
