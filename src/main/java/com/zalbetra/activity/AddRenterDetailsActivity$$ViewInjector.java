/*
 * Binds each view of the add-renter layout into the matching field of AddRenterDetailsActivity and
 * attaches click listeners to the tappable rows and buttons. Every listener forwards to the
 * activity's single onViewClick handler. inject must run once the layout is in place, because
 * every lookup searches source by id. reset clears the same twenty-four fields so the activity no
 * longer refers to the views after teardown. The two methods must stay in step, since a field
 * bound in inject but not nulled in reset keeps its view referenced.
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

public class AddRenterDetailsActivity$$ViewInjector {
  /**
   * findRequiredView throws if an id is absent from source, and the quoted text names the field
   * and method in that error. Each cast throws ClassCastException if the layout's view is of
   * another type, so a layout change must be matched both here and in the field's declared type.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.AddRenterDetailsActivity target, Object source) {
    View view;
    // The view is kept in a local so the same reference can be stored in the field and then given
    // its listener.
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    // The listener passes the clicked view itself, so onViewClick tells the sources apart by
    // getId(). Nine views are wired this way, matching the ids in the activity's @OnClick list.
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
    // Views whose description names no method, such as the title, are stored only and get no
    // listener.
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    // btnRight differs from btnright only in case. They are distinct ids bound to distinct fields,
    // one a TextView and one a Button.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    // editname, editphone and tvzjnum are EditTexts, and the activity's initView attaches text
    // watchers to the first two, so they must be set before it runs.
    view = finder.findRequiredView(source, R.id.editname, "field 'editname'");
    target.editname = (EditText) view;
    view = finder.findRequiredView(source, R.id.namelayout, "field 'namelayout' and method 'onViewClick'");
    target.namelayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.next1, "field 'next1'");
    target.next1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.editphone, "field 'editphone'");
    target.editphone = (EditText) view;
    view = finder.findRequiredView(source, R.id.zkphonelayout, "field 'zkphonelayout' and method 'onViewClick'");
    target.zkphonelayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.next2, "field 'next2'");
    target.next2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvzksex, "field 'tvzksex'");
    target.tvzksex = (TextView) view;
    view = finder.findRequiredView(source, R.id.sexlayout, "field 'sexlayout' and method 'onViewClick'");
    target.sexlayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.next3, "field 'next3'");
    target.next3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvbrachaddress, "field 'tvbrachaddress'");
    target.tvbrachaddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvzjtypelayout, "field 'tvzjtypelayout' and method 'onViewClick'");
    target.tvzjtypelayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.next4, "field 'next4'");
    target.next4 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvzjnum, "field 'tvzjnum'");
    target.tvzjnum = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvzjnumlayout, "field 'tvzjnumlayout' and method 'onViewClick'");
    target.tvzjnumlayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnsure, "field 'btnsure' and method 'onViewClick'");
    target.btnsure = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    // The root layout is bound here without a listener, and the activity also looks it up by id as
    // the anchor for its popups.
    view = finder.findRequiredView(source, R.id.activity_add_renter_details, "field 'activityAddRenterDetails'");
    target.activityAddRenterDetails = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.scanlayout, "field 'scanlayout' and method 'onViewClick'");
    target.scanlayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0) {
          target.onViewClick(p0);
        }
      });
  }

  /**
   * Nulls every field inject set, in the same order. It detaches nothing, so the listeners stay on
   * the views themselves.
   */
  public static void reset(com.zalbetra.activity.AddRenterDetailsActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.editname = null;
    target.namelayout = null;
    target.next1 = null;
    target.editphone = null;
    target.zkphonelayout = null;
    target.next2 = null;
    target.tvzksex = null;
    target.sexlayout = null;
    target.next3 = null;
    target.tvbrachaddress = null;
    target.tvzjtypelayout = null;
    target.next4 = null;
    target.tvzjnum = null;
    target.tvzjnumlayout = null;
    target.btnsure = null;
    target.activityAddRenterDetails = null;
    target.scanlayout = null;
  }
}
