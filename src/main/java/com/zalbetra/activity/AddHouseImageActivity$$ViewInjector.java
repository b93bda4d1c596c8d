/*
 * Binds the views of AddHouseImageActivity's layout to its fields and wires the two back controls
 * to its onViewClick. inject runs during ButterKnife.inject in onCreate, and reset clears the same
 * fields again. Each lookup goes through findRequiredView, which fails with the given description
 * when the id is missing from the layout, so a layout change must keep every id listed here.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class AddHouseImageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.AddHouseImageActivity target, Object source) {
    View view;
    // Both btnleft and leftlayout get the same listener. A tap on either the button or its
    // surrounding layout reaches onViewClick with that view, and the activity switches on its id.
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    // R.id.btnRight and R.id.btnright are distinct ids that differ only by case; the first is
    // bound as a TextView, the second as a Button.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.imagelayout, "field 'imagelayout'");
    target.imagelayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activity_add_house_image, "field 'activityAddHouseImage'");
    target.activityAddHouseImage = (LinearLayout) view;
  }

  /**
   * Sets every field that inject assigned back to null; the click listeners set on the views stay
   * attached.
   */
  public static void reset(com.zalbetra.activity.AddHouseImageActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.imagelayout = null;
    target.activityAddHouseImage = null;
  }
}
