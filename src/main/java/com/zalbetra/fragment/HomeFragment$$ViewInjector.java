/*
 * Wires HomeFragment's header, feature tiles and count views to their layout ids. inject looks up
 * each id in source, casts it to the field's widget type and stores it. For clickable ids it also
 * attaches a listener that passes the clicked view to target.onViewClick, which tells them apart
 * by id. reset nulls every field that inject assigned, so the fragment stops holding those views.
 */
package com.zalbetra.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class HomeFragment$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it. The third argument of each
   * findRequiredView names the field, and the method where there is one, for the error ButterKnife
   * raises when an id is missing from the layout.
   */
  public static void inject(ButterKnife.Finder finder, final HomeFragment target, Object source) {
    View view;
    // A single View local is reused for every lookup. Each cast must match the widget type the
    // layout gives that id, or a ClassCastException is thrown.
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft'");
    target.btnleft = (Button) view;
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout'");
    target.leftlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    // R.id.btnRight is a separate id from R.id.btnright above and binds a TextView, not a Button;
    // the two ids differ only in letter case.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    // From here on, each tile gets its own listener object, and all of them call the same
    // onViewClick.
    view = finder.findRequiredView(source, R.id.tvseehouse, "field 'tvseehouse' and method 'onViewClick'");
    target.tvseehouse = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvcheckin, "field 'tvcheckin' and method 'onViewClick'");
    target.tvcheckin = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvexithouse, "field 'tvexithouse' and method 'onViewClick'");
    target.tvexithouse = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvfy, "field 'tvfy' and method 'onViewClick'");
    target.tvfy = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvzk, "field 'tvzk' and method 'onViewClick'");
    target.tvzk = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvyg, "field 'tvyg' and method 'onViewClick'");
    target.tvyg = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvrz, "field 'tvrz' and method 'onViewClick'");
    target.tvrz = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvsuo, "field 'tvsuo' and method 'onViewClick'");
    target.tvsuo = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvwg, "field 'tvwg' and method 'onViewClick'");
    target.tvwg = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvreport, "field 'tvreport' and method 'onViewClick'");
    target.tvreport = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvzjcj, "field 'tvzjcj' and method 'onViewClick'");
    target.tvzjcj = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    // Display-only fields bind without listeners.
    view = finder.findRequiredView(source, R.id.tvcurrenttime, "field 'tvcurrenttime'");
    target.tvcurrenttime = (TextView) view;
    view = finder.findRequiredView(source, R.id.phoneopenlayout, "field 'phoneopenlayout'");
    target.phoneopenlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rznums, "field 'rznums'");
    target.rznums = (TextView) view;
    // Each count row is clickable as a whole layout, while its number text view, such as rznums,
    // binds without a listener.
    view = finder.findRequiredView(source, R.id.rznumlayout, "field 'rznumlayout' and method 'onViewClick'");
    target.rznumlayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.kfnums, "field 'kfnums'");
    target.kfnums = (TextView) view;
    view = finder.findRequiredView(source, R.id.kfnumslayout, "field 'kfnumslayout' and method 'onViewClick'");
    target.kfnumslayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tfnums, "field 'tfnums'");
    target.tfnums = (TextView) view;
    view = finder.findRequiredView(source, R.id.tfnumlayout, "field 'tfnumlayout' and method 'onViewClick'");
    target.tfnumlayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
  }

  /**
   * Clears the same fields that inject set, in the same order; the listeners attached to the views
   * themselves are not touched.
   */
  public static void reset(HomeFragment target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.tvseehouse = null;
    target.tvcheckin = null;
    target.tvexithouse = null;
    target.tvfy = null;
    target.tvzk = null;
    target.tvyg = null;
    target.tvrz = null;
    target.tvsuo = null;
    target.tvwg = null;
    target.tvreport = null;
    target.tvzjcj = null;
    target.tvcurrenttime = null;
    target.phoneopenlayout = null;
    target.rznums = null;
    target.rznumlayout = null;
    target.kfnums = null;
    target.kfnumslayout = null;
    target.tfnums = null;
    target.tfnumlayout = null;
  }
}
