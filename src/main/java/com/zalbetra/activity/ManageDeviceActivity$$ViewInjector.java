/*
 * Binds the device-management screen's views onto the fields of ManageDeviceActivity and sends
 * clicks on four of them to its onViewClick. inject looks up each id in source through the
 * ButterKnife finder and casts the view to its field's type. For clickable views, inject also
 * attaches a listener that passes the clicked view back to the activity. reset sets every bound
 * field to null again, so the activity stops holding the views; it undoes inject.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class ManageDeviceActivity$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.ManageDeviceActivity target, Object source)
	{
		View view;
		// findRequiredView fails with the given description when the id is missing, so every id
		// listed here must exist in the layout; the description names both the field and the click
		// method.
		view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
		target.btnleft = (Button) view;
		// The listener passes the clicked view itself, so onViewClick can branch on its id;
		// leftlayout, phoneopenlayout and managerpwdlayout get the same forwarding listener.
		view.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v)
			{
				target.onViewClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
		target.leftlayout = (LinearLayout) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v)
			{
				target.onViewClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
		target.tvtitle = (TextView) view;
		view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
		target.btnright = (Button) view;
		// btnRight is a different id from btnright and is bound as a TextView, not a Button.
		view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
		target.btnRight = (TextView) view;
		view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
		target.rightlayout = (LinearLayout) view;
		view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = (Toolbar) view;
		view = finder.findRequiredView(source, R.id.phoneopenlayout, "field 'phoneopenlayout' and method 'onViewClick'");
		target.phoneopenlayout = (RelativeLayout) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v)
			{
				target.onViewClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.managerpwdlayout, "field 'managerpwdlayout' and method 'onViewClick'");
		target.managerpwdlayout = (RelativeLayout) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v)
			{
				target.onViewClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.activity_manage_device, "field 'activityManageDevice'");
		target.activityManageDevice = (LinearLayout) view;
	}

	/**
	 * Nulls each of the ten fields set by inject; the click listeners already set on the views are
	 * left attached.
	 */
	public static void reset(com.zalbetra.activity.ManageDeviceActivity target)
	{
		target.btnleft = null;
		target.leftlayout = null;
		target.tvtitle = null;
		target.btnright = null;
		target.btnRight = null;
		target.rightlayout = null;
		target.toolbar = null;
		target.phoneopenlayout = null;
		target.managerpwdlayout = null;
		target.activityManageDevice = null;
	}
}
