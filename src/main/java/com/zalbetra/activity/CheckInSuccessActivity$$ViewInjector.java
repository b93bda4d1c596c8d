/*
 * Binds the views of CheckInSuccessActivity's layout to its fields and sends clicks on seven of
 * them to its onViewClick method. inject looks up each id in source through the finder, casts the
 * view to the field's type and stores it on the target. onViewClick then branches on the clicked
 * view's id. reset sets every field that inject filled back to null, so it belongs after the views
 * are no longer used; a later inject call binds them again.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.zalbetra.R;
import com.zalbetra.view.swipe.SwipeMenuNoScrollerListView;

public class CheckInSuccessActivity$$ViewInjector {
  /**
   * Each id comes with a description naming the field and the method it serves, and the finder's
   * required lookup fails when the id is absent from source. Each cast needs the layout to declare
   * that id with a compatible widget class, otherwise a ClassCastException is thrown.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.CheckInSuccessActivity target, Object source) {
    // view is reused for every lookup that also needs a listener, so each listener is attached
    // before view is reassigned to the next lookup.
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    // target is final so the anonymous listener can capture it; the listener passes the pressed
    // view on, and onViewClick switches on that view's id.
    view.setOnClickListener(
      new View.OnClickListener() {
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
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    target.tvtitle = (TextView) finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    // btnright is bound with no listener. btnRight is a separate id that differs only in case, is
    // cast to TextView and is wired to onViewClick below.
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onViewClick'");
    target.btnRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    target.rightlayout = (LinearLayout) finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.rentlistview, "field 'rentlistview'");
    target.rentlistview = (SwipeMenuNoScrollerListView) view;
    view = finder.findRequiredView(source, R.id.addrentlayout, "field 'addrentlayout' and method 'onViewClick'");
    target.addrentlayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    // The root layout is bound here too; showPop looks the same id up again through findViewById
    // as the anchor for its popup.
    target.activityCheckInSuccess = (LinearLayout) finder.findRequiredView(source, R.id.activity_check_in_success, "field 'activityCheckInSuccess'");
    view = finder.findRequiredView(source, R.id.starttime, "field 'starttime'");
    target.starttime = (TextView) view;
    view = finder.findRequiredView(source, R.id.starttimelayout, "field 'starttimelayout' and method 'onViewClick'");
    target.starttimelayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    target.endtime = (TextView) finder.findRequiredView(source, R.id.endtime, "field 'endtime'");
    view = finder.findRequiredView(source, R.id.endtimelayout, "field 'endtimelayout' and method 'onViewClick'");
    target.endtimelayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    target.huodongstatus = (ToggleButton) finder.findRequiredView(source, R.id.huodongstatus, "field 'huodongstatus'");
    view = finder.findRequiredView(source, R.id.exithouselayout, "field 'exithouselayout' and method 'onViewClick'");
    target.exithouselayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    target.showrecordlayout = (LinearLayout) finder.findRequiredView(source, R.id.showrecordlayout, "field 'showrecordlayout'");
  }

  /**
   * Nulls the same seventeen fields that inject sets, in the same order. It attaches nothing and
   * removes nothing, so listeners already set on the views stay on them.
   */
  public static void reset(com.zalbetra.activity.CheckInSuccessActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.rentlistview = null;
    target.addrentlayout = null;
    target.activityCheckInSuccess = null;
    target.starttime = null;
    target.starttimelayout = null;
    target.endtime = null;
    target.endtimelayout = null;
    target.huodongstatus = null;
    target.exithouselayout = null;
    target.showrecordlayout = null;
  }
}
