/*
 * Binds the employee-management screen's views onto ManageEmployeeActivity, including the
 * swipe-menu list and the pull-to-refresh container, and routes clicks from five of them to
 * onViewClick. inject finds each id in source via the ButterKnife finder and casts it to the field
 * type. Where a click method is named, inject attaches a listener that forwards the view. Every
 * lookup is a required one, so each id must be present in the layout. reset nulls all eleven
 * fields.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;
import com.zalbetra.view.AbPullToRefreshView;
import com.zalbetra.view.swipe.SwipeMenuListView;

public class ManageEmployeeActivity$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.ManageEmployeeActivity target, Object source)
	{
		View view;
		view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
		target.btnleft = (Button) view;
		// The listener forwards the view itself so onViewClick can switch on its id; btnsearch,
		// btnright and addemploy receive the same forwarding listener.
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
		view = finder.findRequiredView(source, R.id.btnsearch, "field 'btnsearch' and method 'onViewClick'");
		target.btnsearch = (Button) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v)
			{
				target.onViewClick(v);
			}
		});
		// Here btnright is wired to onViewClick, where it opens the add-employee screen, unlike on
		// the device screen where it is only bound.
		view = finder.findRequiredView(source, R.id.btnright, "field 'btnright' and method 'onViewClick'");
		target.btnright = (Button) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v)
			{
				target.onViewClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
		target.rightlayout = (LinearLayout) view;
		view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = (Toolbar) view;
		view = finder.findRequiredView(source, R.id.employeelistview, "field 'employeelistview'");
		// The list and the refresh container are only bound here; the activity sets their menu,
		// item and refresh listeners itself in initListener.
		target.employeelistview = (SwipeMenuListView) view;
		view = finder.findRequiredView(source, R.id.abpullview, "field 'abpullview'");
		target.abpullview = (AbPullToRefreshView) view;
		// addemploy is clickable, and the activity shows it in place of the list when the loaded
		// list is empty.
		view = finder.findRequiredView(source, R.id.addemploy, "field 'addemploy' and method 'onViewClick'");
		target.addemploy = (Button) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v)
			{
				target.onViewClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.activity_manage_employee, "field 'activityManageEmployee'");
		target.activityManageEmployee = (LinearLayout) view;
	}

	/**
	 * Clearing the fields drops the activity's references to the views; listeners already attached
	 * stay on them.
	 */
	public static void reset(com.zalbetra.activity.ManageEmployeeActivity target)
	{
		target.btnleft = null;
		target.leftlayout = null;
		target.tvtitle = null;
		target.btnsearch = null;
		target.btnright = null;
		target.rightlayout = null;
		target.toolbar = null;
		target.employeelistview = null;
		target.abpullview = null;
		target.addemploy = null;
		target.activityManageEmployee = null;
	}
}
