/*
 * Shows a screen with a title, counters and a swipe-menu list backed by a RangeAdapter over
 * listData. initLayoutId picks the layout, and initView fills the title and toolbar buttons,
 * attaches the adapter, then registers an item click listener through initListener. onViewClick
 * receives clicks from the four controls wired by the injector and closes the screen for the two
 * back controls.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;
import com.zalbetra.adapter.RangeAdapter;
import com.zalbetra.model.RangeBean;
import com.zalbetra.view.swipe.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

// 空置率列表页面
public class VacancyActivity extends BaseActivity {

    /**
     * Starts empty and is the list passed to rangeAdapter in initView.
     */
    List<RangeBean> listData = new ArrayList<>();
    RangeAdapter<RangeBean> rangeAdapter;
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
    @InjectView(R.id.activity_vacancy)
    LinearLayout activityVacancy;
    @InjectView(R.id.tvtotalnums)
    TextView tvtotalnums;
    @InjectView(R.id.numlayout)
    LinearLayout numlayout;
    @InjectView(R.id.tvemptynums)
    TextView tvemptynums;
    @InjectView(R.id.tvpercent)
    TextView tvpercent;
    @InjectView(R.id.rangelistview)
    SwipeMenuListView rangelistview;
    @InjectView(R.id.ratelayout)
    RelativeLayout ratelayout;

    @Override
    protected void initLayoutId() {
        // layoutId must name a layout that contains every id the injector looks up, or injection
        // fails.
        isFull=true;
        layoutId = R.layout.activity_vacancy;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.kzl);
        // The Button btnright is hidden, and the TextView btnRight is shown in its place with its
        // own text.
        btnright.setVisibility(View.GONE);
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText(R.string.trend);
        rangeAdapter = new RangeAdapter<RangeBean>(this,listData);
        rangelistview.setAdapter(rangeAdapter);
        initListener();
    }

    private void initListener() {
        rangelistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
    }

    @OnClick({R.id.leftlayout, R.id.btnleft, R.id.ratelayout, R.id.btnRight})
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.leftlayout:
            // Both back controls fall through to the same finish call.
            case R.id.btnleft:
                finish();
                break;

        }
    }
}
