/*
 * Screen titled with the selectsuo string, whose toolbar has a back control and a search button.
 * Clicking btnleft or leftlayout finishes the activity; clicking btnright opens SearchActivity
 * with BaseConfig.SEARCHZNS as the search type.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.view.swipe.SwipeMenuListView;

/**
 * 选择智能锁页面
 */
public class SelectLockActivity extends BaseActivity {

    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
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
    @InjectView(R.id.suolistview)
    SwipeMenuListView suolistview;
    @InjectView(R.id.activity_select_lock)
    LinearLayout activitySelectLock;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_select_lock;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.selectsuo);
        // btnright shows only the search icon as its background, and onViewClick routes its clicks
        // to toSearch.
        btnright.setBackgroundResource(R.mipmap.searchicon);
    }


    @OnClick({R.id.leftlayout, R.id.btnleft, R.id.btnright})
    protected void onViewClick(View v) {
        switch (v.getId()) {

            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
            case R.id.btnright:
                toSearch();
                break;
        }
    }

    private void toSearch(){
        Intent intent = new Intent(this, SearchActivity.class);
        // SearchActivity receives SEARCHZNS under the SEARCHTYPE key. This activity does not
        // finish, so it stays on the back stack beneath the search screen.
        intent.putExtra(BaseConfig.SEARCHTYPE, BaseConfig.SEARCHZNS);
        startActivity(intent);
    }
}
