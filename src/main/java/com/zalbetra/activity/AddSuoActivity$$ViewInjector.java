/*
 * Binds the lock screen's fourteen views into AddSuoActivity's fields and hooks four of them to
 * the activity's onViewClick, which opens the next screen or closes this one. reset nulls the same
 * fourteen fields. inject needs the layout already in place, since every view is looked up by id
 * in source.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class AddSuoActivity$$ViewInjector {
  /**
   * findRequiredView throws if an id is missing and uses the quoted text to name the field in the
   * error. Each cast must match the view's type in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.AddSuoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    // Only btnleft, leftlayout, tvhousesuo and publicsuolayout get a listener here. Each forwards to onViewClick,
    // which switches on the view id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    // btnRight and btnright are different ids that differ only in case, bound to a TextView and a
    // Button.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.next1, "field 'next1'");
    target.next1 = (ImageView) view;
    // For the house option the text view itself takes the click, while its surrounding row does
    // not.
    view = finder.findRequiredView(source, R.id.tvhousesuo, "field 'tvhousesuo' and method 'onViewClick'");
    target.tvhousesuo = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    // housesuolayout, next3 and tvpublicsuo are bound as fields only; they get no click listener.
    view = finder.findRequiredView(source, R.id.housesuolayout, "field 'housesuolayout'");
    target.housesuolayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.next3, "field 'next3'");
    target.next3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvpublicsuo, "field 'tvpublicsuo'");
    target.tvpublicsuo = (TextView) view;
    // For the public option the whole row takes the click, so the two options respond to different
    // areas of the screen.
    view = finder.findRequiredView(source, R.id.publicsuolayout, "field 'publicsuolayout'");
    target.publicsuolayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    // The root layout is bound without a listener.
    view = finder.findRequiredView(source, R.id.activity_add_suo, "field 'activityAddSuo'");
    target.activityAddSuo = (LinearLayout) view;
  }

  /**
   * Clears every field inject set. The listeners attached in inject are left on the views.
   */
  public static void reset(com.zalbetra.activity.AddSuoActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.next1 = null;
    target.tvhousesuo = null;
    target.housesuolayout = null;
    target.next3 = null;
    target.tvpublicsuo = null;
    target.publicsuolayout = null;
    target.activityAddSuo = null;
  }
}
