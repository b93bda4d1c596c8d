/*
 * Binds GateWayActivity's toolbar views, gateway list and root layout to their fields by id, and
 * wires the back controls and the right button to onViewClick. inject resolves each view from
 * source with findRequiredView and casts it to the field's type, while reset clears every field.
 * Three views get click listeners; the rest are only bound.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;
import com.zalbetra.view.swipe.SwipeMenuListView;

public class GateWayActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GateWayActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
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
    // btnright and btnRight are separate ids that differ only in case; only the Button btnright
    // gets a click listener, while btnRight is bound as a plain TextView.
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright' and method 'onViewClick'");
    target.btnright = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    target.btnRight = (TextView) finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    // The remaining views are bound without listeners, so taps on them never reach onViewClick.
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.gatelistview, "field 'gatelistview'");
    target.gatelistview = (SwipeMenuListView) view;
    view = finder.findRequiredView(source, R.id.activity_gate_way, "field 'activityGateWay'");
    target.activityGateWay = (LinearLayout) view;
  }

  /**
   * Nulls each field but leaves the click listeners on the views in place.
   */
  public static void reset(GateWayActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.gatelistview = null;
    target.activityGateWay = null;
  }
}
