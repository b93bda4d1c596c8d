/*
 * Binds KeyLockPassActivity's eight view fields from the layout and wires the two back controls.
 * inject finds each id in source, casts the view to the field's type and assigns it; btnleft and
 * leftlayout forward clicks to target.onViewClick, while the other views are only stored. reset
 * sets the same eight fields back to null.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class KeyLockPassActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.KeyLockPassActivity target, Object source) {
    View view;
    // A missing id stops injection with this description in the error.
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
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
    // btnRight is its own id, told apart from btnright only by letter case, and is bound as a
    // TextView.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.activity_key_lock_pass, "field 'activityKeyLockPass'");
    target.activityKeyLockPass = (LinearLayout) view;
  }

  /**
   * Must cover every field inject assigns, so a field added to inject needs a matching null here.
   */
  public static void reset(com.zalbetra.activity.KeyLockPassActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.activityKeyLockPass = null;
  }
}
