/*
 * Binds the nine views of a renter row into a CheckinSuccessAdapter holder, looking each up by id
 * in the source and casting it to the field's type. These are the name and phone labels, the lock
 * and key rows with their arrow images and labels, and the phone icon. reset sets all nine fields
 * back to null.
 */
package com.zalbetra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class CheckinSuccessAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, CheckinSuccessAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvrentername, "field 'tvrentername'");
    target.tvrentername = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvrenterphone, "field 'tvrenterphone'");
    target.tvrenterphone = (TextView) view;
    view = finder.findRequiredView(source, R.id.next2, "field 'next2'");
    target.next2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvlock, "field 'tvlock'");
    target.tvlock = (TextView) view;
    view = finder.findRequiredView(source, R.id.locklayout, "field 'locklayout'");
    target.locklayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.next3, "field 'next3'");
    target.next3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvke, "field 'tvke'");
    target.tvke = (TextView) view;
    view = finder.findRequiredView(source, R.id.keylayout, "field 'keylayout'");
    target.keylayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.imagephone, "field 'imagephone'");
    target.imagephone = (ImageView) view;
  }

  /**
   * After this call the holder refers to none of the views bound by inject.
   */
  public static void reset(CheckinSuccessAdapter.ViewHolder target) {
    target.tvrentername = null;
    target.tvrenterphone = null;
    target.next2 = null;
    target.tvlock = null;
    target.locklayout = null;
    target.next3 = null;
    target.tvke = null;
    target.keylayout = null;
    target.imagephone = null;
  }
}
