/*
 * Binds the views of EmployeeDetailsActivity's layout to its fields, routes clicks to its
 * onViewClick method, and later clears those fields again. inject looks up each id through the
 * ButterKnife Finder on the given source. It casts the result to the field's type and stores it on
 * the target. Six of the views (btnleft, leftlayout, keymanagelayout, managelockpwdlayout,
 * postlayout and btnsure) also get a listener that passes the clicked view to target.onViewClick.
 * reset sets every field that inject filled back to null.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class EmployeeDetailsActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can reach it, and each listener holds the
   * activity for as long as the view keeps that listener. Every lookup is required: if the layout
   * lacks one of these ids, the Finder fails with the quoted description naming the field, and the
   * fields after it are never set.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.EmployeeDetailsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    // If the view's real class differs from the field type, this cast and each one below throws
    // ClassCastException.
    target.btnleft = (Button) view;
    // The same handler serves all six clickable views; onViewClick tells them apart by v.getId().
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
    // R.id.btnright and R.id.btnRight are two separate ids that differ only in case, bound to a
    // Button and a TextView respectively.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.next, "field 'next'");
    target.next = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvaccount, "field 'tvaccount'");
    target.tvaccount = (TextView) view;
    view = finder.findRequiredView(source, R.id.next1, "field 'next1'");
    target.next1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvname, "field 'tvname'");
    target.tvname = (EditText) view;
    view = finder.findRequiredView(source, R.id.next2, "field 'next2'");
    target.next2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvphone, "field 'tvphone'");
    target.tvphone = (EditText) view;
    view = finder.findRequiredView(source, R.id.brachnamelayout, "field 'brachnamelayout'");
    target.brachnamelayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.keymanagelayout, "field 'keymanagelayout' and method 'onViewClick'");
    target.keymanagelayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.managelockpwdlayout, "field 'managelockpwdlayout' and method 'onViewClick'");
    target.managelockpwdlayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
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
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnsure, "field 'btnsure' and method 'onViewClick'");
    target.btnsure = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    // The root layout is bound last, so it is stored only if every earlier lookup succeeded.
    view = finder.findRequiredView(source, R.id.activity_employee_details, "field 'activityEmployeeDetails'");
    target.activityEmployeeDetails = (LinearLayout) view;
  }

  /**
   * Nulls the same 21 fields that inject sets, so the activity no longer refers to those views;
   * the click listeners stay on the views themselves.
   */
  public static void reset(com.zalbetra.activity.EmployeeDetailsActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.next = null;
    target.tvaccount = null;
    target.next1 = null;
    target.tvname = null;
    target.next2 = null;
    target.tvphone = null;
    target.brachnamelayout = null;
    target.keymanagelayout = null;
    target.managelockpwdlayout = null;
    target.next3 = null;
    target.tvpostname = null;
    target.postlayout = null;
    target.btnsure = null;
    target.activityEmployeeDetails = null;
  }
}
