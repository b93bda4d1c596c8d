/*
 * Binds UserAgreeActivity's view fields to views looked up by id in a source, and clears them
 * again. inject fetches each required view, casts it to its field type and assigns it on the
 * target, wiring btnleft and leftlayout clicks to the activity's onClickView. reset sets each
 * field back to null. Any id missing from the layout stops the binding at that lookup.
 */
package com.zalbetra.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class UserAgreeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserAgreeActivity target, Object source) {
    View view;
    // The listener captures the final target and forwards the clicked view, so onClickView can
    // branch on its id.
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onClickView'");
    target.btnleft = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClickView(p0);
        }
      });
    // btnopertaion is only bound and gets no listener, so tapping it triggers nothing through this
    // code.
    target.btnopertaion = (Button) finder.findRequiredView(source, R.id.btnopertaion, "field 'btnopertaion'");
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onClickView'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClickView(p0);
        }
      });
    target.btnright = (Button) finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnRight = (TextView) finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.rightlayout = (LinearLayout) finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.tvtitle = (TextView) finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.titlelayout = (RelativeLayout) finder.findRequiredView(source, R.id.titlelayout, "field 'titlelayout'");
    target.webview = (WebView) finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.activityUserAgree = (LinearLayout) finder.findRequiredView(source, R.id.activity_user_agree, "field 'activityUserAgree'");
  }

  /**
   * Clears only the field references; the listeners set in inject remain on the views.
   */
  public static void reset(UserAgreeActivity target) {
    target.btnleft = null;
    target.btnopertaion = null;
    target.leftlayout = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.tvtitle = null;
    target.titlelayout = null;
    target.webview = null;
    target.activityUserAgree = null;
  }
}
