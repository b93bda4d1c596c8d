/*
 * inject and reset work as a pair. inject stores on the target each view found through the Finder.
 * reset puts the same ten fields back to null, so the activity no longer refers to those views.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

/**
 * Binds the views of FeedBackActivity and sends clicks on btnleft, leftlayout and btnsubmit to
 * onViewClick.
 */
public class FeedBackActivity$$ViewInjector {
  /**
   * Every lookup is required: if the layout lacks an id, the Finder fails with the quoted
   * description naming the field, and the fields after it stay unset. target is final so the
   * listeners can reach it.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.FeedBackActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    // If the view's class differs from the field type, this cast and the ones below throw
    // ClassCastException.
    target.btnleft = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (EditText) view;
    view = finder.findRequiredView(source, R.id.editphone, "field 'editphone'");
    target.editphone = (EditText) view;
    view = finder.findRequiredView(source, R.id.btnsubmit, "field 'btnsubmit' and method 'onViewClick'");
    target.btnsubmit = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // btnsubmit also reaches onViewClick, which picks its case by view id.
          target.onViewClick(p0);
        }
      });
    // The root layout is bound last, so it is set only once every earlier lookup has succeeded.
    view = finder.findRequiredView(source, R.id.activity_feed_back, "field 'activityFeedBack'");
    target.activityFeedBack = (LinearLayout) view;
  }

  /**
   * Clears the ten fields in the order inject set them; the click listeners stay on the views.
   */
  public static void reset(com.zalbetra.activity.FeedBackActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.content = null;
    target.editphone = null;
    target.btnsubmit = null;
    target.activityFeedBack = null;
  }
}
