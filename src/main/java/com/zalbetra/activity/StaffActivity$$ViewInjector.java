/*
 * Binds StaffActivity's view fields to views looked up by id in a source, and releases them again.
 * inject fetches each required view, casts it to the field's declared type and assigns it on the
 * target, wiring btnleft and leftlayout clicks to the activity's onViewClick. reset sets every
 * field that inject assigned back to null. The casts throw ClassCastException if the layout holds
 * a view of another type under one of these ids.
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

public class StaffActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final StaffActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the source, so
    // each id here must exist in the layout before inject runs.
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    // The listener captures target, which is why target is declared final; every click is passed
    // on with the clicked view, so onViewClick can tell the sources apart by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.stafflistview, "field 'stafflistview'");
    target.stafflistview = (SwipeMenuListView) view;
    view = finder.findRequiredView(source, R.id.activity_staff, "field 'activityStaff'");
    target.activityStaff = (LinearLayout) view;
  }

  /**
   * After this, any code that reads the fields would get null, so it must run only once the views
   * are no longer used.
   */
  public static void reset(StaffActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.stafflistview = null;
    target.activityStaff = null;
  }
}
