/*
 * inject pulls each required view out of source by id and casts it into the same-named field of
 * target. It attaches a listener to btnleft, leftlayout and btnsure that forwards the clicked view
 * to target.onViewClick. reset nulls the ten injected fields. A missing id or a view of the wrong
 * class fails during inject, so the layout has to be set first.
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

/**
 * Binds HouseDesActivity's views. All clicks go to onViewClick.
 */
public class HouseDesActivity$$ViewInjector {
  /**
   * The text passed to each findRequiredView names the field, plus the handler where one is wired,
   * for the error raised when that id is missing.
   */
  public static void inject(ButterKnife.Finder finder, final HouseDesActivity target, Object source) {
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
    // btnright (a Button) and btnRight (a TextView) are distinct ids; both must be in the layout
    // though neither gets a listener.
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    // The edit box whose trimmed text the activity sends and returns.
    view = finder.findRequiredView(source, R.id.housedes, "field 'housedes'");
    target.housedes = (EditText) view;
    view = finder.findRequiredView(source, R.id.btnsure, "field 'btnsure' and method 'onViewClick'");
    target.btnsure = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_house_des, "field 'activityHouseDes'");
    target.activityHouseDes = (LinearLayout) view;
  }

  /**
   * Clears the ten fields inject set; listeners remain attached to the views.
   */
  public static void reset(HouseDesActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.housedes = null;
    target.btnsure = null;
    target.activityHouseDes = null;
  }
}
