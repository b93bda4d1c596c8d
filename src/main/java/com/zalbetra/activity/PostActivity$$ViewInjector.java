/*
 * Binds the views of a post-list screen to the fields of a PostActivity and routes clicks to it.
 * inject looks up each view by resource id, casts it to the field's declared type and stores it,
 * and hooks up click listeners for three of them. reset clears the same fields, so the two are
 * meant to be called as a pair around the view's lifetime.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;
import com.zalbetra.view.swipe.SwipeMenuListView;

public class PostActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, whose description string names the field and method
   * in the error raised when the id is missing, so a layout lacking any of these ids fails here
   * rather than later with a null field.
   */
  public static void inject(ButterKnife.Finder finder, final PostActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    // The listener is an anonymous class that captures the final target, so every bound view
    // forwards its click with the clicked View itself; onViewClick then tells the views apart by
    // their id.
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
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright' and method 'onViewClick'");
    target.btnright = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    // The id differs from btnright only by letter case, so these are two separate resources, and
    // this one is cast to TextView rather than Button with no click listener.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.activity_post, "field 'activityPost'");
    target.activityPost = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.postlistview, "field 'postlistview'");
    target.postlistview = (SwipeMenuListView) view;
  }

  /**
   * Sets to null every field that inject assigned, so the activity no longer keeps views from a
   * layout that is gone.
   */
  public static void reset(PostActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.activityPost = null;
    target.postlistview = null;
  }
}
