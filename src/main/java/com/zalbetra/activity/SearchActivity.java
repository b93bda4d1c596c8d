/*
 * Search screen with an input box and a result list, where only the back button and the layout
 * around it respond, both closing the activity. initView adds no behaviour to the box or the list.
 */
package com.zalbetra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;

public class SearchActivity extends BaseActivity {

	@InjectView(R.id.leftlayout)
	LinearLayout leftlayout;
	@InjectView(R.id.btnleft)
	Button btnleft;
	@InjectView(R.id.editsearch)
	EditText editsearch;
	@InjectView(R.id.searchlistview)
	ListView searchlistview;
	@InjectView(R.id.activity_search)
	LinearLayout activitySearch;
	
	@Override
	protected void initLayoutId() {
		isFull = true;
		layoutId = R.layout.activity_search;
	}

	@Override
	protected void initView() {
		
	}

	@OnClick({R.id.leftlayout, R.id.btnleft})
	protected void onViewClick(View v) {
		// Any id other than the two back views falls through to default and is ignored.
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
