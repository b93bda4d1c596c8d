/*
 * Binds each view in ForgetPwdActivity's layout to its matching field and sends clicks to
 * onViewClick. inject looks up each id in source through the finder, casts the view to the field's
 * widget type and, for clickable controls, adds a listener that forwards the clicked view. reset
 * clears every field again. inject has to run once the layout is in place and before the activity
 * reads any field; reset drops the references when the views are let go.
 */
package com.zalbetra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class ForgetPwdActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ForgetPwdActivity target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this field-and-method text when the id is
    // missing, so every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    // Every clickable control here forwards to the same handler, which tells them apart by the
    // clicked view's id, so btnleft and leftlayout can share one action.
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
    // Text fields get no click listener; the activity attaches its own text watchers to
    // editaccount, editpassword and editcode.
    view = finder.findRequiredView(source, R.id.editaccount, "field 'editaccount'");
    target.editaccount = (EditText) view;
    view = finder.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClick'");
    target.clear = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    target.editpassword = (EditText) finder.findRequiredView(source, R.id.editpassword, "field 'editpassword'");
    view = finder.findRequiredView(source, R.id.showpass, "field 'showpass' and method 'onViewClick'");
    target.showpass = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    target.editcode = (EditText) finder.findRequiredView(source, R.id.editcode, "field 'editcode'");
    view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onViewClick'");
    target.getCode = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnsetpwd, "field 'btnsetpwd' and method 'onViewClick'");
    target.btnsetpwd = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; click listeners already set on the views stay attached.
   */
  public static void reset(ForgetPwdActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.editaccount = null;
    target.clear = null;
    target.editpassword = null;
    target.showpass = null;
    target.editcode = null;
    target.getCode = null;
    target.btnsetpwd = null;
  }
}
