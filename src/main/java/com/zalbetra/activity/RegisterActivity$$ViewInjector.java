/*
 * Looks up RegisterActivity's views by id through ButterKnife's Finder and stores each in the
 * matching field of the target. Clicks on six of them (btnleft, leftlayout, clear, showpass,
 * getCode, btnregister) are sent to target.onViewClick, which tells them apart by view id. inject
 * must run before the activity reads any of these fields. reset sets all eleven fields back to
 * null.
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

public class RegisterActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView. The description string names the field, and the method
   * where one is bound, so ButterKnife's error for a missing id points at the right member. Each
   * result is cast to the field's declared type, so a layout view of another class fails at that
   * cast.
   */
  public static void inject(ButterKnife.Finder finder, final RegisterActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    // Each listener captures the final target and passes on the clicked view unchanged, so all six
    // buttons share one handler.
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
    // tvtitle, editaccount, editpassword, editcode and activityRegister are only stored and get no
    // click listener.
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.editaccount, "field 'editaccount'");
    target.editaccount = (EditText) view;
    view = finder.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClick'");
    target.clear = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.editpassword, "field 'editpassword'");
    target.editpassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.showpass, "field 'showpass' and method 'onViewClick'");
    target.showpass = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.editcode, "field 'editcode'");
    target.editcode = (EditText) view;
    view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onViewClick'");
    target.getCode = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnregister, "field 'btnregister' and method 'onViewClick'");
    target.btnregister = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    // The id is activity_register, but the field it fills is activityRegister.
    view = finder.findRequiredView(source, R.id.activity_register, "field 'activityRegister'");
    target.activityRegister = (LinearLayout) view;
  }

  /**
   * Only the activity's references are cleared; listeners already set on the views stay attached
   * to them.
   */
  public static void reset(RegisterActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.editaccount = null;
    target.clear = null;
    target.editpassword = null;
    target.showpass = null;
    target.editcode = null;
    target.getCode = null;
    target.btnregister = null;
    target.activityRegister = null;
  }
}
