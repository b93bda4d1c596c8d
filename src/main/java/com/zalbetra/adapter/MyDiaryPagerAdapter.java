package com.zalbetra.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalbetra.fragment.DiaryFragment;

import java.util.List;

/**
 * Pages of DiaryActivity: page i is a DiaryFragment built by newStances(i), so tab i lists the
 * operation logs of type i (0 = all). The titles are the tab titles.
 */
public class MyDiaryPagerAdapter extends FragmentPagerAdapter {
    List<String> titles;
    List<Fragment> fragments;

    public MyDiaryPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return DiaryFragment.newStances(i);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return titles.get(i);
    }
}
