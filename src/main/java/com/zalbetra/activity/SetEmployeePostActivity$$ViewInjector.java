/*
 * Binds SetEmployeePostActivity's widgets to its fields through ButterKnife and routes their
 * clicks back to the activity. inject looks up each view id in source with the finder, casts the
 * view to the field's type and stores it on target. For btnleft, leftlayout, btnRight, postlayout
 * and selectall it also attaches a listener that passes the click to target.onViewClick, which
 * tells these apart by view id. reset clears the same fourteen fields so the views are no longer
 * held, but it leaves the listeners on the views.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class SetEmployeePostActivity$$ViewInjector {
  /**
   * Every lookup is required, so a layout missing any of these ids makes inject fail, and the
   * quoted text names the field and method in that error. inject must run after the source holds
   * the inflated layout and before target touches any of these fields.
   */
  public static void inject(final ButterKnife.Finder finder, final com.zalbetra.activity.SetEmployeePostActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0) {

          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0) {

          target.onViewClick(p0);
        }
      });
    target.tvtitle = (TextView) finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    // btnright (a Button) and btnRight (a TextView) are different ids. Only btnRight gets a click
    // listener, and the activity uses it as the save action.
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onViewClick'");
    target.btnRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0) {

          target.onViewClick(p0);
        }
      });
    target.rightlayout = (LinearLayout) finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.next3, "field 'next3'");
    target.next3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvpostname, "field 'tvpostname'");
    target.tvpostname = (TextView) view;
    view = finder.findRequiredView(source, R.id.postlayout, "field 'postlayout' and method 'onViewClick'");
    target.postlayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0) {

          target.onViewClick(p0);
        }
      });
    // next4 only receives its field here. The select-all toggle reaches onViewClick through
    // selectall's listener.
    target.next4 = (ImageView) finder.findRequiredView(source, R.id.next4, "field 'next4'");
    view = finder.findRequiredView(source, R.id.selectall, "field 'selectall' and method 'onViewClick'");
    target.selectall = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0) {

          target.onViewClick(p0);
        }
      });
    target.branchnamelistview = (ListView) finder.findRequiredView(source, R.id.branchnamelistview, "field 'branchnamelistview'");
    view = finder.findRequiredView(source, R.id.activity_set_employee_post, "field 'activitySetEmployeePost'");
    target.activitySetEmployeePost = (LinearLayout) view;
  }

  /**
   * Sets to null each field that inject filled, which releases the view references. The views and
   * their listeners are left as they are, so target must not use these fields again until inject
   * runs again.
   */
  public static void reset(com.zalbetra.activity.SetEmployeePostActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.next3 = null;
    target.tvpostname = null;
    target.postlayout = null;
    target.next4 = null;
    target.selectall = null;
    target.branchnamelistview = null;
    target.activitySetEmployeePost = null;
  }
}
