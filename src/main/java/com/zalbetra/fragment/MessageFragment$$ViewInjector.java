/*
 * Binds the nine header, list and pull-to-refresh views of a MessageFragment and clears them
 * again. inject looks up each one as a required view by id through the finder and casts it to the
 * field's type, so a missing id fails at binding time. btnRight also gets a click listener that
 * calls the fragment's onViewClick. reset sets all nine fields back to null.
 */
package com.zalbetra.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;
import com.zalbetra.view.AbPullToRefreshView;
import com.zalbetra.view.swipe.SwipeMenuListView;

public class MessageFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.fragment.MessageFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft'");
    target.btnleft = (Button) view;
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout'");
    target.leftlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    // R.id.btnright (a Button) and R.id.btnRight (a TextView) differ only in letter case; only
    // this second one gets the click listener.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onViewClick'");
    target.btnRight = (TextView) view;
    // The clicked view is passed on so that onViewClick can switch on its id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.msglistview, "field 'msglistview'");
    target.msglistview = (SwipeMenuListView) view;
    view = finder.findRequiredView(source, R.id.abpullview, "field 'abpullview'");
    target.abpullview = (AbPullToRefreshView) view;
  }

  /**
   * Only the field references are cleared; the listener set on the btnRight view stays attached to
   * that view.
   */
  public static void reset(com.zalbetra.fragment.MessageFragment target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.msglistview = null;
    target.abpullview = null;
  }
}
