/*
 * Binds the open-record screen's widgets to HouseOpenRecordActivity's fields and wires its two
 * back controls. inject looks up each view by id inside source, casts it to the field's declared
 * type and stores it on target. reset clears the same ten fields, so it undoes exactly what inject
 * set.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;
import com.zalbetra.view.AbPullToRefreshView;
import com.zalbetra.view.swipe.SwipeMenuListView;

public class HouseOpenRecordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.HouseOpenRecordActivity target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent from source, so a layout
    // without btnleft stops injection here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    // Both btnleft and leftlayout forward clicks to target.onViewClick, which tells them apart by
    // the clicked view's id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    // R.id.btnRight is a separate id from R.id.btnright; only the letter case distinguishes them,
    // and this one is cast to TextView, not Button.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.openrecordlistview, "field 'openrecordlistview'");
    target.openrecordlistview = (SwipeMenuListView) view;
    view = finder.findRequiredView(source, R.id.abpullview, "field 'abpullview'");
    target.abpullview = (AbPullToRefreshView) view;
    view = finder.findRequiredView(source, R.id.activity_house_open_record, "field 'activityHouseOpenRecord'");
    target.activityHouseOpenRecord = (LinearLayout) view;
  }

  /**
   * After this the activity no longer holds any of the bound views.
   */
  public static void reset(com.zalbetra.activity.HouseOpenRecordActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.openrecordlistview = null;
    target.abpullview = null;
    target.activityHouseOpenRecord = null;
  }
}
