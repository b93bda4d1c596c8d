/*
 * Binds the address form's views into a SelectBrachAddressActivity, and clears them again. inject
 * looks up thirteen ids through the ButterKnife finder, casts each view to its field type and
 * stores it. Four of them, btnleft, leftlayout, brachaddresslayout and btnsure, also get click
 * listeners that pass the tapped view to the single onViewClick handler, which branches on the id.
 * reset nulls all thirteen fields, and the listeners set here stay on the views.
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

public class SelectBrachAddressActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SelectBrachAddressActivity target, Object source) {
    View view;
    // findRequiredView raises an error carrying the quoted description if the id is absent from
    // source, so a missing view fails at bind time instead of showing up later as a null field.
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    // The listener captures target, hence the final parameter. Passing the view along lets
    // onViewClick tell the four clickable views apart by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.next3, "field 'next3'");
    target.next3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvbrachaddress, "field 'tvbrachaddress'");
    target.tvbrachaddress = (TextView) view;
    // Tapping the branch-address row opens the address picker through onViewClick. The row's text,
    // tvbrachaddress, is bound separately and has no listener.
    view = finder.findRequiredView(source, R.id.brachaddresslayout, "field 'brachaddresslayout' and method 'onViewClick'");
    target.brachaddresslayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.editaddress, "field 'editaddress'");
    target.editaddress = (EditText) view;
    // btnsure is wired to onViewClick like the back views; whether a tap does anything depends on
    // the activity's isClick flag.
    view = finder.findRequiredView(source, R.id.btnsure, "field 'btnsure' and method 'onViewClick'");
    target.btnsure = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_select_brach_address, "field 'activitySelectBrachAddress'");
    target.activitySelectBrachAddress = (LinearLayout) view;
  }

  public static void reset(SelectBrachAddressActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.next3 = null;
    target.tvbrachaddress = null;
    target.brachaddresslayout = null;
    target.editaddress = null;
    target.btnsure = null;
    target.activitySelectBrachAddress = null;
  }
}
