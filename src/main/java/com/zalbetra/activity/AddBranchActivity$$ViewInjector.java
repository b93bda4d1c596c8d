/*
 * Binds the add-branch form to AddBranchActivity: the title bar controls, the name and phone
 * inputs, the address picker row, the free-text address field, the confirm button and the root
 * layout. inject looks up each id in source with findRequiredView, casts the view and assigns the
 * field, so a missing id or a widget of another type makes injection fail. Five views send clicks
 * to the activity's onViewClick: btnleft, leftlayout, btnright, brachaddresslayout and btnsure.
 * reset nulls every field that inject set.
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

public class AddBranchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddBranchActivity target, Object source) {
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
    view = finder.findRequiredView(source, R.id.next, "field 'next'");
    target.next = (ImageView) view;
    // tvbrachname and tvbrachphone are cast to EditText, so the user types the branch name and
    // phone directly into them.
    view = finder.findRequiredView(source, R.id.tvbrachname, "field 'tvbrachname'");
    target.tvbrachname = (EditText) view;
    view = finder.findRequiredView(source, R.id.brachnamelayout, "field 'brachnamelayout'");
    target.brachnamelayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.next2, "field 'next2'");
    target.next2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvbrachphone, "field 'tvbrachphone'");
    target.tvbrachphone = (EditText) view;
    view = finder.findRequiredView(source, R.id.brachphonelayout, "field 'brachphonelayout'");
    target.brachphonelayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.next3, "field 'next3'");
    target.next3 = (ImageView) view;
    // tvbrachaddress is a plain TextView: its text is set from the address popup, not typed.
    view = finder.findRequiredView(source, R.id.tvbrachaddress, "field 'tvbrachaddress'");
    target.tvbrachaddress = (TextView) view;
    // The whole row, not the TextView inside it, takes the tap that opens the address picker.
    view = finder.findRequiredView(source, R.id.brachaddresslayout, "field 'brachaddresslayout' and method 'onViewClick'");
    target.brachaddresslayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    // editaddress holds the typed part of the address; the activity watches it to decide whether
    // btnsure is active.
    target.editaddress = (EditText) finder.findRequiredView(source, R.id.editaddress, "field 'editaddress'");
    // btnsure always receives clicks; whether a request is sent is decided in the activity by
    // isClick.
    view = finder.findRequiredView(source, R.id.btnsure, "field 'btnsure' and method 'onViewClick'");
    target.btnsure = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    // activityAddBranch is the root layout; the activity anchors the address popup to the same id.
    target.activityAddBranch = (LinearLayout) finder.findRequiredView(source, R.id.activity_add_branch, "field 'activityAddBranch'");
  }

  /**
   * Every field assigned in inject is cleared in the same order, so the activity keeps no view
   * references after reset.
   */
  public static void reset(AddBranchActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.next = null;
    target.tvbrachname = null;
    target.brachnamelayout = null;
    target.next2 = null;
    target.tvbrachphone = null;
    target.brachphonelayout = null;
    target.next3 = null;
    target.tvbrachaddress = null;
    target.brachaddresslayout = null;
    target.editaddress = null;
    target.btnsure = null;
    target.activityAddBranch = null;
  }
}
