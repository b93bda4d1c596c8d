/*
 * Shows the report screen as three swipeable tabs, one fragment per tab, under a title bar whose
 * left controls close the activity. initLayoutId gives the base class the layout and full-screen
 * flag. initView then fills two lists, titles and fragments, in the same order, hands both to the
 * pager adapter and attaches the sliding tab strip to the pager. The views must already be bound
 * when initView runs, since it uses tvtitle, viewpager and slidinglayout directly.
 */
package com.zalbetra.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;
import com.zalbetra.adapter.ReportViewPagerAdapter;
import com.zalbetra.fragment.ProcessingFragment;
import com.zalbetra.fragment.ResolvedFragment;
import com.zalbetra.fragment.UnsolvedFragment;
import com.zalbetra.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 报障
 */

public class ReportActivity  extends BaseFragmentActivity {

	@InjectView(R.id.leftlayout)
	LinearLayout leftlayout;
	@InjectView(R.id.btnleft)
	Button btnleft;
	@InjectView(R.id.tvtitle)
	TextView tvtitle;
	@InjectView(R.id.btnright)
	Button btnright;
	@InjectView(R.id.btnRight)
	TextView btnRight;
	@InjectView(R.id.rightlayout)
	LinearLayout rightlayout;
	@InjectView(R.id.toolbar)
	Toolbar toolbar;
	@InjectView(R.id.slidinglayout)
	SlidingTabLayout slidinglayout;
	@InjectView(R.id.viewpager)
	ViewPager viewpager;
	@InjectView(R.id.activity_report)
	LinearLayout activityReport;
	
	ReportViewPagerAdapter adapter;
	/**
	 * listFragment and listString run in parallel: the title at index i labels the fragment at
	 * index i. Both must therefore be filled in the same order (unresolved, processing, resolved).
	 */
	List<Fragment> listFragment = new ArrayList<Fragment>();
	List<String> listString = new ArrayList<String>();
	
	@Override
	protected void initLayoutId() {
		isFull = true;
		layoutId = R.layout.activity_report;
	}

	@Override
	protected void initView() {
		tvtitle.setText(R.string.report);
		
		listString.add(getResources().getString(R.string.unresolve));
		listString.add(getResources().getString(R.string.processing));
		listString.add(getResources().getString(R.string.resolve));
		
		UnsolvedFragment unsolvedFragment = new UnsolvedFragment();
		listFragment.add(unsolvedFragment);
		
		ProcessingFragment processingFragment = new ProcessingFragment();
		listFragment.add(processingFragment);
		
		ResolvedFragment resolvedFragment = new ResolvedFragment();
		listFragment.add(resolvedFragment);
		
		adapter = new ReportViewPagerAdapter(getSupportFragmentManager(), listString, listFragment);
		// With three pages and a limit of 3, every page stays alive beside the current one, so
		// switching tabs never destroys and recreates a fragment.
		viewpager.setOffscreenPageLimit(3);
		viewpager.setAdapter(adapter);
		slidinglayout.setViewPager(viewpager);
	}
	
	@Override
	protected void initListener() {
		
	}

	@OnClick({R.id.leftlayout, R.id.btnleft})
	protected void onViewClick(View v) {
		// Only the two back views are wired to this handler, and both finish the activity; any
		// other id falls to default and does nothing.
		switch (v.getId()) {
		case R.id.leftlayout:
		case R.id.btnleft:
			this.finish();
			break;

		default:
			break;
		}
	}

}
