/*
 * Connects DiagnosisActivity's view fields to the views in its layout and sends three of them to
 * its click handler. inject looks up each required id in the source through the ButterKnife
 * Finder, casts the result to the field type and assigns it to the target. btnleft, leftlayout and
 * btnnext get listeners that forward the click to target.onViewClick. reset clears all nine fields
 * afterwards, so the activity holds no view references once it is unbound.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class DiagnosisActivity$$ViewInjector {
  /**
   * Each lookup fails with its quoted description if the id is missing from source, so the layout
   * must contain all of them.
   */
  public static void inject(ButterKnife.Finder finder, final DiagnosisActivity target, Object source) {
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
    // Neither right-hand button gets a listener here; only the left controls and btnnext send
    // clicks.
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    // btnnext's clicks reach onViewClick like the back controls; the method tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.btnnext, "field 'btnnext' and method 'onViewClick'");
    target.btnnext = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_diagnosis, "field 'activityDiagnosis'");
    target.activityDiagnosis = (LinearLayout) view;
  }

  /**
   * Nulls every field that inject assigned; listeners on the views are left in place.
   */
  public static void reset(DiagnosisActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.btnnext = null;
    target.activityDiagnosis = null;
  }
}
