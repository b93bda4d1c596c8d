/*
 * Shows the rents screen as two swipeable tabs: one PenddingFragment and one HandOverFragment in a
 * ViewPager, with SlidingTabLayout headers. initView builds the fragment list and the parallel
 * title list, wraps them in a ReportViewPagerAdapter and then links the tab strip to the pager.
 * The back button and the left layout close the screen.
 */
package com.zalbetra.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;
import com.zalbetra.adapter.ReportViewPagerAdapter;
import com.zalbetra.fragment.HandOverFragment;
import com.zalbetra.fragment.PenddingFragment;
import com.zalbetra.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class RentsActivity extends BaseFragmentActivity {

    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
    @InjectView(R.id.tvtitle)
    TextView tvtitle;
    @InjectView(R.id.slidinglayout)
    SlidingTabLayout slidinglayout;
    @InjectView(R.id.viewpager)
    ViewPager viewpager;
    @InjectView(R.id.activity_rents)
    LinearLayout activityRents;
    @InjectView(R.id.sjimage)
    ImageView sjimage;
    @InjectView(R.id.titlelayout)
    LinearLayout titlelayout;
    /**
     * Tab titles, matched to listFragment by index.
     */
    List<String> list = new ArrayList<>();
    /**
     * Filled in initView; its order must match list, so index 0 is pending and index 1 is handed
     * over.
     */
    List<Fragment> listFragment = new ArrayList<>();
    ReportViewPagerAdapter adapter;
    PenddingFragment penddingFragment;
    HandOverFragment handOverFragment;


    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_rents;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.zjcj);
        penddingFragment = new PenddingFragment();
        handOverFragment = new HandOverFragment();
        listFragment.add(penddingFragment);
        listFragment.add(handOverFragment);
        // Added in the same order as the fragments above, so each title labels the right page.
        list.add("待交");
        list.add("已交");
        adapter = new ReportViewPagerAdapter(getSupportFragmentManager(), list, listFragment);
        // With only two pages, a limit of 2 keeps both fragments alive when the user swipes
        // between them.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(adapter);
        // Called after setAdapter so the tab strip can read the adapter's page titles.
        slidinglayout.setViewPager(viewpager);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.btnleft, R.id.leftlayout, R.id.titlelayout})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnleft:
            case R.id.leftlayout:
                finish();
                break;
            // Clicking the title row is accepted but has no effect.
            case R.id.titlelayout:
                break;
        }
    }


}
