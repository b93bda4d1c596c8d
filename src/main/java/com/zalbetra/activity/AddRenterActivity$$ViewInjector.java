/*
 * Looks up each view that AddRenterActivity uses by its resource id, casts it to the field's
 * declared type and stores it on the activity. Four of those views (the two left-hand back
 * controls, the add-renter row and the next button) also get click listeners that pass the clicked
 * view to target.onViewClick. reset later clears every field that inject filled.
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
import com.zalbetra.view.swipe.SwipeMenuNoScrollerListView;

public class AddRenterActivity$$ViewInjector {
  /**
   * source is the object that finder searches, and target receives the views. Each cast must match
   * the view type in the layout, or inject throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final AddRenterActivity target, Object source) {
    View view;
    // The description string only goes into Butter Knife's error when the id is missing from the
    // layout. A required view that is absent stops injection at that point.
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
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    // The id R.id.btnRight differs from R.id.btnright only in case. It is a separate view, stored
    // as a TextView rather than a Button.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.addrentlayout, "field 'addrentlayout' and method 'onViewClick'");
    target.addrentlayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    target.rentlistview = (SwipeMenuNoScrollerListView) finder.findRequiredView(source, R.id.rentlistview, "field 'rentlistview'");
    view = finder.findRequiredView(source, R.id.btnnext, "field 'btnnext' and method 'onViewClick'");
    target.btnnext = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    target.activityAddRenter = (LinearLayout) finder.findRequiredView(source, R.id.activity_add_renter, "field 'activityAddRenter'");
  }

  /**
   * Nulls all eleven fields that inject assigned, so the activity no longer refers to its views.
   * No listeners are removed here.
   */
  public static void reset(AddRenterActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.addrentlayout = null;
    target.rentlistview = null;
    target.btnnext = null;
    target.activityAddRenter = null;
  }
}
