/*
 * Diary screen with one tab per title in the diaryarray string array. initView fills the title
 * list, builds one DiaryFragment per title and gives both lists, in the same order, to
 * MyDiaryPagerAdapter. It then sets the pager's adapter and binds the sliding tab strip to the
 * pager. The left-hand controls close the screen.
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
import com.zalbetra.adapter.MyDiaryPagerAdapter;
import com.zalbetra.fragment.DiaryFragment;
import com.zalbetra.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DiaryActivity extends BaseFragmentActivity {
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
    @InjectView(R.id.slidinglayout)
    SlidingTabLayout slidinglayout;
    @InjectView(R.id.viewpager)
    ViewPager viewpager;
    @InjectView(R.id.activity_diary)
    LinearLayout activityDiary;
    /**
     * Kept index-aligned with listString: fragment i is the page for title i.
     */
    List<Fragment> listFragment=new ArrayList<>();
    List<String> listString=new ArrayList<>();
    MyDiaryPagerAdapter adapter;

    @Override
    protected void initLayoutId() {
        isFull=true;
        layoutId=R.layout.activity_diary;
    }


    @Override
    protected void initView() {
        tvtitle.setText(R.string.rz);
        listString.clear();
        // The list is cleared before filling, so each title from the array appears once.
        listString.addAll(Arrays.asList(getResources().getStringArray(R.array.diaryarray)));
        // For example, an array of 3 titles yields 3 fragments and 3 tabs.
        for (int i=0;i<listString.size();i++){
            listFragment.add(new DiaryFragment());
        }
        adapter = new MyDiaryPagerAdapter(getSupportFragmentManager(),listString,listFragment);
        // The limit equals the page count, so the pager keeps every page alive instead of
        // recreating fragments on swipes.
        viewpager.setOffscreenPageLimit(listString.size());
        viewpager.setAdapter(adapter);
        // The tab strip is given the pager after its adapter is set, so the pager it receives
        // already has the pages.
        slidinglayout.setViewPager(viewpager);

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.btnleft, R.id.leftlayout})
    protected void onViewClick(View v) {
        // Both left controls close the screen; other ids have no case.
        switch (v.getId()) {
            case R.id.btnleft:
            case R.id.leftlayout:
                finish();
                break;
        }
    }
}
