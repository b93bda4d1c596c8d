/*
 * Connects PostDetailsActivity's view fields and event methods to the inflated layout through
 * ButterKnife. inject looks up each id with finder.findRequiredView on the given source, casts the
 * view to the field's declared type and stores it on target. For four clickable views and all
 * fourteen toggles, it then attaches listeners that forward to target.onViewClick or
 * target.onCheckChangedView. reset later sets every one of those fields back to null. inject must
 * run after the layout exists and before the activity touches any field, since each field is null
 * until then.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.zalbetra.R;

/**
 * Holds only static methods and writes target's fields directly, so the field names and types here
 * must match the package-visible fields declared in PostDetailsActivity.
 */
public class PostDetailsActivity$$ViewInjector {
  /**
   * Each lookup reuses the single view variable, so a listener is always attached right after its
   * field is assigned and before the next lookup overwrites view. A missing id makes
   * findRequiredView fail and name the quoted field in its message. A layout view of another class
   * fails at the cast. In either case the later fields stay unset.
   */
  public static void inject(ButterKnife.Finder finder, final PostDetailsActivity target, Object source) {
    View view;
    // The quoted text only describes the binding for error messages; it plays no part in which
    // view is found.
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    // target is final so the anonymous listener can capture it. Every click passes the clicked
    // view, and onViewClick chooses what to do by its id, so btnleft and leftlayout share one
    // handler.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    // btnright, with a lower-case r, is bound with no listener and initView hides it; the save
    // action lives on btnRight below, which has a different id.
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    // Cast to TextView, the declared field type, so the layout may use any TextView subclass for
    // this id.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onViewClick'");
    target.btnRight = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    // rightlayout gets no listener, so taps on its area outside btnRight do nothing, unlike
    // leftlayout, which closes the screen.
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.next, "field 'next'");
    target.next = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvpostname, "field 'tvpostname'");
    target.tvpostname = (EditText) view;
    view = finder.findRequiredView(source, R.id.next1, "field 'next1'");
    target.next1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvpostmanagename, "field 'tvpostmanagename'");
    target.tvpostmanagename = (TextView) view;
    // postmanagelayout shares the click handler, and onViewClick opens StaffActivity for this id.
    view = finder.findRequiredView(source, R.id.postmanagelayout, "field 'postmanagelayout' and method 'onViewClick'");
    target.postmanagelayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.permissiontext, "field 'permissiontext'");
    target.permissiontext = (TextView) view;
    // The view is cast to CompoundButton to reach setOnCheckedChangeListener; ToggleButton extends
    // CompoundButton, so the same view serves as both field and listener host.
    view = finder.findRequiredView(source, R.id.managehousecheck, "field 'managehousecheck' and method 'onCheckChangedView'");
    target.managehousecheck = (ToggleButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
            android.widget.CompoundButton p0,
            boolean p1) {
          // Fires for programmatic setChecked calls as well as taps whenever the state changes. So
          // when showPermission checks managesuocheck, onCheckChangedView also runs and checks
          // addsuocheck.
          target.onCheckChangedView(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.deletehousecheck, "field 'deletehousecheck' and method 'onCheckChangedView'");
    target.deletehousecheck = (ToggleButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
            android.widget.CompoundButton p0,
            boolean p1) {
          target.onCheckChangedView(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.managereportcheck, "field 'managereportcheck' and method 'onCheckChangedView'");
    target.managereportcheck = (ToggleButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
            android.widget.CompoundButton p0,
            boolean p1) {
          target.onCheckChangedView(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.manageoldhousecheck, "field 'manageoldhousecheck' and method 'onCheckChangedView'");
    target.manageoldhousecheck = (ToggleButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
            android.widget.CompoundButton p0,
            boolean p1) {
          target.onCheckChangedView(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.checkhousecheck, "field 'checkhousecheck' and method 'onCheckChangedView'");
    target.checkhousecheck = (ToggleButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
            android.widget.CompoundButton p0,
            boolean p1) {
          target.onCheckChangedView(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.managecheckincheck, "field 'managecheckincheck' and method 'onCheckChangedView'");
    target.managecheckincheck = (ToggleButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
            android.widget.CompoundButton p0,
            boolean p1) {
          target.onCheckChangedView(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.exithousecheck, "field 'exithousecheck' and method 'onCheckChangedView'");
    target.exithousecheck = (ToggleButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
            android.widget.CompoundButton p0,
            boolean p1) {
          target.onCheckChangedView(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.housemoneycheck, "field 'housemoneycheck' and method 'onCheckChangedView'");
    target.housemoneycheck = (ToggleButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
            android.widget.CompoundButton p0,
            boolean p1) {
          target.onCheckChangedView(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.addsuocheck, "field 'addsuocheck' and method 'onCheckChangedView'");
    target.addsuocheck = (ToggleButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
            android.widget.CompoundButton p0,
            boolean p1) {
          target.onCheckChangedView(p0, p1);
        }
      });
    // managesuocheck is the only toggle whose case in onCheckChangedView does anything; its
    // listener can turn on addsuocheck, which is bound just above.
    view = finder.findRequiredView(source, R.id.managesuocheck, "field 'managesuocheck' and method 'onCheckChangedView'");
    target.managesuocheck = (ToggleButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
            android.widget.CompoundButton p0,
            boolean p1) {
          target.onCheckChangedView(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.deletesuocheck, "field 'deletesuocheck' and method 'onCheckChangedView'");
    target.deletesuocheck = (ToggleButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
            android.widget.CompoundButton p0,
            boolean p1) {
          target.onCheckChangedView(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.manageinternetcheck, "field 'manageinternetcheck' and method 'onCheckChangedView'");
    target.manageinternetcheck = (ToggleButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
            android.widget.CompoundButton p0,
            boolean p1) {
          target.onCheckChangedView(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.manageyzcheck, "field 'manageyzcheck' and method 'onCheckChangedView'");
    target.manageyzcheck = (ToggleButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
            android.widget.CompoundButton p0,
            boolean p1) {
          target.onCheckChangedView(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.managezkcheck, "field 'managezkcheck' and method 'onCheckChangedView'");
    target.managezkcheck = (ToggleButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
            android.widget.CompoundButton p0,
            boolean p1) {
          target.onCheckChangedView(p0, p1);
        }
      });
    // The root layout is bound last as a plain field with no listener.
    view = finder.findRequiredView(source, R.id.activity_post_details, "field 'activityPostDetails'");
    target.activityPostDetails = (LinearLayout) view;
  }

  /**
   * Clears only the fields; the listeners set by inject stay on the views and keep a reference to
   * target, so the fields read as null afterwards while taps can still reach the handlers.
   */
  public static void reset(PostDetailsActivity target) {
    // Nulls all 28 fields that inject assigned, in the same order, so a new binding needs a line
    // in both methods.
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.next = null;
    target.tvpostname = null;
    target.next1 = null;
    target.tvpostmanagename = null;
    target.postmanagelayout = null;
    target.permissiontext = null;
    target.managehousecheck = null;
    target.deletehousecheck = null;
    target.managereportcheck = null;
    target.manageoldhousecheck = null;
    target.checkhousecheck = null;
    target.managecheckincheck = null;
    target.exithousecheck = null;
    target.housemoneycheck = null;
    target.addsuocheck = null;
    target.managesuocheck = null;
    target.deletesuocheck = null;
    target.manageinternetcheck = null;
    target.manageyzcheck = null;
    target.managezkcheck = null;
    target.activityPostDetails = null;
  }
}
