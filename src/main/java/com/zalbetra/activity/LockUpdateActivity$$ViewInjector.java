/*
 * Binds each view of the lock-update layout to the LockUpdateActivity field of the same name by
 * resource id and cast, and makes btnleft, leftlayout and btnnext forward clicks to the activity's
 * onViewClick. reset returns all ten fields to null.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

// Generated code from Butter Knife. Do not modify!
public class LockUpdateActivity$$ViewInjector {
  /**
   * findRequiredView fails with the quoted description if an id is absent from the layout, so
   * every field here is non-null after a successful call.
   */
  public static void inject(ButterKnife.Finder finder, final LockUpdateActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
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
    // tvcheckresult is bound but gets no listener, as are the other views outside the @OnClick
    // list.
    view = finder.findRequiredView(source, R.id.tvcheckresult, "field 'tvcheckresult'");
    target.tvcheckresult = (TextView) view;
    // The confirmation dialog, and after it the update exchange, begin from this listener.
    view = finder.findRequiredView(source, R.id.btnnext, "field 'btnnext' and method 'onViewClick'");
    target.btnnext = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_lock_update, "field 'activityLockUpdate'");
    target.activityLockUpdate = (RelativeLayout) view;
  }

  /**
   * Clears exactly the fields that inject set.
   */
  public static void reset(LockUpdateActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.tvcheckresult = null;
    target.btnnext = null;
    target.activityLockUpdate = null;
  }
}
