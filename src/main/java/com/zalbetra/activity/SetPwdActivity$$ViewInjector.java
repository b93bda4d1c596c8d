/*
 * Binds the SetPwdActivity fields to views in a layout and attaches the activity's onViewClick
 * handler to five of them. inject looks up each id in a fixed sequence, casts the view to the
 * field's type, and attaches a listener where one is needed. reset nulls every field that inject
 * assigned.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;
import com.zalbetra.view.CircleImageView;

// Generated code from Butter Knife. Do not modify!
public class SetPwdActivity$$ViewInjector {
  /**
   * Assigns 16 package-private fields on target. A missing id makes findRequiredView fail, and a
   * view of another type makes the cast throw, leaving the later fields unset.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.SetPwdActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    // The right-hand header views are bound as fields only. Taps on them are not routed to
    // onViewClick.
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.tvsuoimage, "field 'tvsuoimage'");
    target.tvsuoimage = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tvhousename, "field 'tvhousename'");
    target.tvhousename = (TextView) view;
    // btngetcode, vxsend and smssend are wired to onViewClick like the two back controls, and the
    // activity tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btngetcode, "field 'btngetcode' and method 'onViewClick'");
    target.btngetcode = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvpassword, "field 'tvpassword'");
    target.tvpassword = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvvalidtime, "field 'tvvalidtime'");
    target.tvvalidtime = (TextView) view;
    view = finder.findRequiredView(source, R.id.showpasstimelayout, "field 'showpasstimelayout'");
    target.showpasstimelayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.vxsend, "field 'vxsend' and method 'onViewClick'");
    target.vxsend = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.smssend, "field 'smssend' and method 'onViewClick'");
    target.smssend = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_set_pwd, "field 'activitySetPwd'");
    target.activitySetPwd = (LinearLayout) view;
  }

  /**
   * Clears the same 16 fields that inject sets. Listeners stay attached to the views.
   */
  public static void reset(com.zalbetra.activity.SetPwdActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.tvsuoimage = null;
    target.tvhousename = null;
    target.btngetcode = null;
    target.tvpassword = null;
    target.tvvalidtime = null;
    target.showpasstimelayout = null;
    target.vxsend = null;
    target.smssend = null;
    target.activitySetPwd = null;
  }
}
