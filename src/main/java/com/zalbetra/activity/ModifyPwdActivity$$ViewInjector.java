/*
 * Connects the change-password layout to ModifyPwdActivity's view fields and disconnects it again.
 * inject finds each view by id with the ButterKnife finder, casts it and stores it in the matching
 * field. Both btnleft and btnsure get click listeners that pass the clicked view to onClickView,
 * which tells them apart by id. reset nulls all eleven fields, so the activity must not touch them
 * afterwards until inject runs again.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class ModifyPwdActivity$$ViewInjector {
  /**
   * Each findRequiredView call throws if its id is absent, and the description text names the
   * missing field or method. The whole layout therefore has to contain every id listed here.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.ModifyPwdActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onClickView'");
    target.btnleft = (Button) view;
    // The listener passes the clicked view itself, so onClickView can switch on its id to go back.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClickView(p0);
        }
      });
    target.leftlayout = (LinearLayout) finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout'");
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
    view = finder.findRequiredView(source, R.id.editoldpwd, "field 'editoldpwd'");
    target.editoldpwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.editnewpwd, "field 'editnewpwd'");
    target.editnewpwd = (EditText) view;
    // This second listener goes to the same onClickView, where the btnsure id starts the password
    // change.
    view = finder.findRequiredView(source, R.id.btnsure, "field 'btnsure' and method 'onClickView'");
    target.btnsure = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClickView(p0);
        }
      });
    // The outer layout has no listener, so it is cast and assigned directly.
    target.activityModifyPwd = (LinearLayout) finder.findRequiredView(source, R.id.activity_modify_pwd, "field 'activityModifyPwd'");
  }

  /**
   * Nulls exactly the fields that inject set.
   */
  public static void reset(com.zalbetra.activity.ModifyPwdActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.editoldpwd = null;
    target.editnewpwd = null;
    target.btnsure = null;
    target.activityModifyPwd = null;
  }
}
