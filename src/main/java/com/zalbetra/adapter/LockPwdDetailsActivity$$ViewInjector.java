/*
 * Binds the fifteen views of the lock password details screen into a LockPwdDetailsActivity by id
 * and wires its clicks. Each field is looked up in the source and cast to its declared type. The
 * back button and the left layout also get a listener that passes the clicked view to onViewClick,
 * where both ids finish the screen. btnright and btnRight are separate ids that differ only in
 * case.
 */
package com.zalbetra.adapter;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class LockPwdDetailsActivity$$ViewInjector {
  /**
   * target is final because the anonymous listeners below keep it and call onViewClick on it at
   * click time.
   */
  public static void inject(ButterKnife.Finder finder, final LockPwdDetailsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    // Same listener as for btnleft, so a tap anywhere on the left layout also reaches onViewClick.
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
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
    view = finder.findRequiredView(source, R.id.next, "field 'next'");
    target.next = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvtoname, "field 'tvtoname'");
    target.tvtoname = (TextView) view;
    view = finder.findRequiredView(source, R.id.next1, "field 'next1'");
    target.next1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvfromname, "field 'tvfromname'");
    target.tvfromname = (TextView) view;
    view = finder.findRequiredView(source, R.id.next2, "field 'next2'");
    target.next2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvfromtime, "field 'tvfromtime'");
    target.tvfromtime = (TextView) view;
    view = finder.findRequiredView(source, R.id.openrecordlistview, "field 'openrecordlistview'");
    target.openrecordlistview = (ListView) view;
    view = finder.findRequiredView(source, R.id.activity_lock_pwd_details, "field 'activityLockPwdDetails'");
    target.activityLockPwdDetails = (LinearLayout) view;
  }

  /**
   * Clears the fields only; the listeners set in inject stay on the views.
   */
  public static void reset(LockPwdDetailsActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.next = null;
    target.tvtoname = null;
    target.next1 = null;
    target.tvfromname = null;
    target.next2 = null;
    target.tvfromtime = null;
    target.openrecordlistview = null;
    target.activityLockPwdDetails = null;
  }
}
