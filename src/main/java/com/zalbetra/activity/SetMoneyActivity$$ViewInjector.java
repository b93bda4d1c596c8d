/*
 * Binds the SetMoneyActivity fields to views in a layout, and routes clicks from seven of those
 * views to the activity's single onViewClick handler. inject runs one lookup per field in a fixed
 * sequence, reusing the local view variable. Each lookup is cast to the field's declared type, and
 * the click listener is attached straight after the cast. reset is the counterpart: it nulls every
 * field that inject assigned, so an activity that has been reset holds no views until inject runs
 * again.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

// Generated code from Butter Knife. Do not modify!
public class SetMoneyActivity$$ViewInjector {
  /**
   * Assigns 21 fields on target from views found in source through the Finder. The fields are
   * package-private and onViewClick is protected, which is why this class must share the
   * activity's package. A view whose real type differs from the cast fails with ClassCastException
   * at that assignment, and the fields after it stay unset.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.SetMoneyActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source. The description text names the
    // field and method so that the failure message points at the binding that broke.
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    // The listener calls target.onViewClick with the clicked view. The activity then branches on
    // that view's id, so all wired views share one handler.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    // btnright, btnRight and rightlayout are bound only as fields. No click listener is attached,
    // so taps on them never reach onViewClick.
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.tvyuan, "field 'tvyuan'");
    target.tvyuan = (TextView) view;
    view = finder.findRequiredView(source, R.id.editpyajin, "field 'editpyajin'");
    target.editpyajin = (EditText) view;
    view = finder.findRequiredView(source, R.id.yjlayout, "field 'yjlayout'");
    target.yjlayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tvyuan1, "field 'tvyuan1' and method 'onViewClick'");
    target.tvyuan1 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.editzj, "field 'editzj'");
    target.editzj = (EditText) view;
    view = finder.findRequiredView(source, R.id.zjlayout, "field 'zjlayout' and method 'onViewClick'");
    target.zjlayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.next2, "field 'next2'");
    target.next2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvsztime, "field 'tvsztime'");
    target.tvsztime = (TextView) view;
    view = finder.findRequiredView(source, R.id.sztimelayout, "field 'sztimelayout' and method 'onViewClick'");
    target.sztimelayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.next3, "field 'next3'");
    target.next3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvzzzq, "field 'tvzzzq'");
    target.tvzzzq = (TextView) view;
    view = finder.findRequiredView(source, R.id.szzqlayout, "field 'szzqlayout' and method 'onViewClick'");
    target.szzqlayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnsure, "field 'btnsure' and method 'onViewClick'");
    target.btnsure = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    // The root layout is bound here. The activity also looks it up by id as the anchor for its
    // bottom popup.
    view = finder.findRequiredView(source, R.id.activity_set_money, "field 'activitySetMoney'");
    target.activitySetMoney = (LinearLayout) view;
  }

  /**
   * Nulls the same 21 fields that inject sets, one each. Listeners already attached to the views
   * are left in place.
   */
  public static void reset(com.zalbetra.activity.SetMoneyActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.tvyuan = null;
    target.editpyajin = null;
    target.yjlayout = null;
    target.tvyuan1 = null;
    target.editzj = null;
    target.zjlayout = null;
    target.next2 = null;
    target.tvsztime = null;
    target.sztimelayout = null;
    target.next3 = null;
    target.tvzzzq = null;
    target.szzqlayout = null;
    target.btnsure = null;
    target.activitySetMoney = null;
  }
}
