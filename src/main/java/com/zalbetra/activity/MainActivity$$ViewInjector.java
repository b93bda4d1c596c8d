/*
 * Binds MainActivity's three bottom tabs by id and forwards a tap on any of them to onViewClick,
 * which picks the fragment from the view id. reset nulls the three fields; the listeners stay on
 * the views.
 */
package com.zalbetra.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class MainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.MainActivity target, Object source) {
    View view;
    // The description appears in the error when the layout lacks the id, so all three tab ids must
    // exist in the main layout.
    view = finder.findRequiredView(source, R.id.tabhome, "field 'tabhome' and method 'onViewClick'");
    target.tabhome = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tabmessage, "field 'tabmessage' and method 'onViewClick'");
    target.tabmessage = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tabmine, "field 'tabmine' and method 'onViewClick'");
    target.tabmine = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
  }

  public static void reset(com.zalbetra.activity.MainActivity target) {
    target.tabhome = null;
    target.tabmessage = null;
    target.tabmine = null;
  }
}
