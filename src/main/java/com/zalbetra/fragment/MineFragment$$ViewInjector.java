/*
 * Binds the views of MineFragment's inflated layout to its fields and routes taps on its thirteen
 * RelativeLayout rows to MineFragment.onViewClick. inject looks up each id in the source view tree
 * through the ButterKnife finder, casts the view to the field's declared type and stores it on the
 * target. For each row it also installs a click listener. reset only nulls all sixteen fields and
 * does not touch the listeners already set on the views. inject must run before MineFragment reads
 * any of these fields, for example in showContent, which onResume calls.
 */
package com.zalbetra.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalbetra.R;

// Generated code from Butter Knife. Do not modify!
public class MineFragment$$ViewInjector {
  /**
   * Every lookup is required: findRequiredView throws when the id is absent from source and uses
   * the quoted description in its message, so a layout missing one of these ids fails here rather
   * than with a later NullPointerException. target is final so the anonymous listeners below can
   * capture it.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.fragment.MineFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.headimage, "field 'headimage'");
    // The cast throws ClassCastException if the layout declares headimage as some class other than
    // CircleImageView.
    target.headimage = (com.zalbetra.view.CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tvphone, "field 'tvphone'");
    target.tvphone = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tvaccount, "field 'tvaccount'");
    target.tvaccount = (android.widget.TextView) view;
    // From here on each row follows one pattern: store the RelativeLayout, then attach a listener
    // that passes the tapped view to onViewClick, which tells the rows apart by view.getId().
    view = finder.findRequiredView(source, R.id.personlayout, "field 'personlayout' and method 'onViewClick'");
    target.personlayout = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.phoneopenlayout, "field 'phoneopenlayout' and method 'onViewClick'");
    target.phoneopenlayout = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.managerpwdlayout, "field 'managerpwdlayout' and method 'onViewClick'");
    target.managerpwdlayout = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.companylayout, "field 'companylayout' and method 'onViewClick'");
    target.companylayout = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fendianlayout, "field 'fendianlayout' and method 'onViewClick'");
    target.fendianlayout = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.composlayout, "field 'composlayout' and method 'onViewClick'");
    target.composlayout = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.huxinglayout, "field 'huxinglayout' and method 'onViewClick'");
    target.huxinglayout = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.yxgllayout, "field 'yxgllayout' and method 'onViewClick'");
    target.yxgllayout = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.kzllayout, "field 'kzllayout' and method 'onViewClick'");
    target.kzllayout = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.zxszlayout, "field 'zxszlayout' and method 'onViewClick'");
    target.zxszlayout = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.setlayout, "field 'setlayout' and method 'onViewClick'");
    target.setlayout = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.managerdevicelayout, "field 'managerdevicelayout' and method 'onViewClick'");
    target.managerdevicelayout = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    // managegylayout is the last of the thirteen rows, and onViewClick's switch has a case for
    // each of them.
    view = finder.findRequiredView(source, R.id.managegylayout, "field 'managegylayout' and method 'onViewClick'");
    target.managegylayout = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
  }

  /**
   * Nulls the same sixteen fields that inject filled, so the fragment no longer refers to the old
   * view tree. Until inject runs again, any field access such as tvaccount.setText would throw.
   */
  public static void reset(com.zalbetra.fragment.MineFragment target) {
    target.headimage = null;
    target.tvphone = null;
    target.tvaccount = null;
    target.personlayout = null;
    target.phoneopenlayout = null;
    target.managerpwdlayout = null;
    target.companylayout = null;
    target.fendianlayout = null;
    target.composlayout = null;
    target.huxinglayout = null;
    target.yxgllayout = null;
    target.kzllayout = null;
    target.zxszlayout = null;
    target.setlayout = null;
    target.managerdevicelayout = null;
    target.managegylayout = null;
  }
}
