/*
 * Binds LoginActivity's two input fields and four tappable widgets by id. Taps on the login button
 * and the three text links go to onViewClick, which switches on the view id. The two EditText
 * fields get no listener. reset nulls all six fields, after which the activity must not use them.
 */
package com.zalbetra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class LoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.LoginActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so the
    // login layout must define all six.
    view = finder.findRequiredView(source, R.id.editaccount, "field 'editaccount'");
    target.editaccount = (EditText) view;
    view = finder.findRequiredView(source, R.id.editpassword, "field 'editpassword'");
    target.editpassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.btnlogin, "field 'btnlogin' and method 'onViewClick'");
    target.btnlogin = (Button) view;
    // Each clickable view gets its own listener, but every listener forwards the tapped view to
    // onViewClick. onViewClick must therefore keep a case for each id wired here.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvregister, "field 'tvregister' and method 'onViewClick'");
    target.tvregister = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvforgetpwd, "field 'tvforgetpwd' and method 'onViewClick'");
    target.tvforgetpwd = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvuseragree, "field 'tvuseragree' and method 'onViewClick'");
    target.tvuseragree = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
  }

  /**
   * Only the activity's references are cleared; the listeners stay on the views.
   */
  public static void reset(com.zalbetra.activity.LoginActivity target) {
    target.editaccount = null;
    target.editpassword = null;
    target.btnlogin = null;
    target.tvregister = null;
    target.tvforgetpwd = null;
    target.tvuseragree = null;
  }
}
