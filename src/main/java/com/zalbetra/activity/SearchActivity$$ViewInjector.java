/*
 * Binds the search screen's five views into a SearchActivity and clears them again. inject finds
 * each id through the ButterKnife finder, casts the view and stores it, and gives btnleft and
 * leftlayout click listeners that call the activity's onViewClick with the tapped view. reset
 * nulls all five fields.
 */
package com.zalbetra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class SearchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchActivity target, Object source) {
    View view;
    // If any of these ids is missing from source, findRequiredView fails with the quoted field
    // description instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    // The listener captures target, which is why that parameter is final.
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
    view = finder.findRequiredView(source, R.id.editsearch, "field 'editsearch'");
    target.editsearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.searchlistview, "field 'searchlistview'");
    target.searchlistview = (ListView) view;
    view = finder.findRequiredView(source, R.id.activity_search, "field 'activitySearch'");
    target.activitySearch = (LinearLayout) view;
  }

  public static void reset(SearchActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.editsearch = null;
    target.searchlistview = null;
    target.activitySearch = null;
  }
}
