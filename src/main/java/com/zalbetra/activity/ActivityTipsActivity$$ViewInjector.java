/*
 * Wires the tips screen's views into ActivityTipsActivity. inject finds each id in source, casts
 * the view to the field's type and stores it, and reset sets every one of those fields back to
 * null. The back button, its layout and btnright all forward clicks to the same onViewClick, which
 * branches on the view id. Field names and casts must match the declarations in
 * ActivityTipsActivity, or the cast fails at run time.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class ActivityTipsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ActivityTipsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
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
    target.tvtitle = (TextView) finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    // btnright gets a listener here, so its clicks also reach onViewClick, where they are sorted
    // by id together with the left controls.
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright' and method 'onViewClick'");
    target.btnright = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    target.btnRight = (TextView) finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    // The root layout is looked up last; like the others it is required, so a missing
    // activity_tips id aborts injection.
    view = finder.findRequiredView(source, R.id.activity_tips, "field 'activityTips'");
    target.activityTips = (LinearLayout) view;
  }

  public static void reset(ActivityTipsActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.activityTips = null;
  }
}
