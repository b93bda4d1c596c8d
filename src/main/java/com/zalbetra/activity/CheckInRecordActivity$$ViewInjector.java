/*
 * Binds the views of a CheckInRecordActivity to its fields, wires two click handlers, and clears
 * those fields again on reset. inject looks up each id in source through the finder, casts the
 * view to the field's type and assigns it. btnleft and leftlayout also get a listener that
 * forwards the click to the target's onViewClick. reset nulls every field that inject assigned, so
 * it pairs with an earlier inject once the views are no longer needed.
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

public class CheckInRecordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.CheckInRecordActivity target, Object source) {
    View view;
    // The description string names the field and the method, and findRequiredView reports it when
    // the id cannot be found in source.
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    // The anonymous listener captures the final target, so clicks reach the same activity instance
    // that inject filled.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    target.tvtitle = (TextView) finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.btnright = (Button) finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    // btnright and btnRight are separate ids that differ only in case, bound here to a TextView
    // and above to a Button.
    target.btnRight = (TextView) finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.rightlayout = (LinearLayout) finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.checkinrecordlistview = (SwipeMenuListView) finder.findRequiredView(source, R.id.checkinrecordlistview, "field 'checkinrecordlistview'");
    target.abpullview = (AbPullToRefreshView) finder.findRequiredView(source, R.id.abpullview, "field 'abpullview'");
    target.activityCheckInRecord = (LinearLayout) finder.findRequiredView(source, R.id.activity_check_in_record, "field 'activityCheckInRecord'");
  }

  /**
   * Dropping these references lets the views be released while the activity object itself lives
   * on.
   */
  public static void reset(com.zalbetra.activity.CheckInRecordActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.checkinrecordlistview = null;
    target.abpullview = null;
    target.activityCheckInRecord = null;
  }
}
