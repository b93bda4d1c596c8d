/*
 * Binds HouseConfigActivity's views by id. inject fetches each required view from source and casts
 * it into the matching target field. It gives btnleft, leftlayout and btnsure a listener that
 * hands the clicked view to target.onViewClick. reset sets all twelve injected fields back to
 * null. inject needs the layout with these ids to be in place, since any missing id fails.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;
import com.zalbetra.view.NoScrollerGridView;

public class HouseConfigActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HouseConfigActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    // btnright and btnRight are separate ids that differ only in case, bound to a Button and a
    // TextView; both are required and neither gets a listener.
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    // The three grids are bound in order; the activity fills them with config types 0, 1 and 2
    // respectively.
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = (NoScrollerGridView) view;
    view = finder.findRequiredView(source, R.id.gridview1, "field 'gridview1'");
    target.gridview1 = (NoScrollerGridView) view;
    view = finder.findRequiredView(source, R.id.gridview2, "field 'gridview2'");
    target.gridview2 = (NoScrollerGridView) view;
    // btnsure is wired to onViewClick like the back controls, so the handler's id switch decides
    // what a press does.
    view = finder.findRequiredView(source, R.id.btnsure, "field 'btnsure' and method 'onViewClick'");
    target.btnsure = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_house_config, "field 'activityHouseConfig'");
    target.activityHouseConfig = (LinearLayout) view;
  }

  /**
   * Clears the same twelve fields inject set; the listeners stay attached to the views.
   */
  public static void reset(HouseConfigActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.gridview = null;
    target.gridview1 = null;
    target.gridview2 = null;
    target.btnsure = null;
    target.activityHouseConfig = null;
  }
}
