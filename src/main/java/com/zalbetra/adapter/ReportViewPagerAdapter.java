/*
 * Supplies a ViewPager with fragments from one list and tab titles from a parallel list, matched
 * by index. The page count comes from the fragment list alone, so titles needs at least as many
 * entries, or getPageTitle throws for the extra pages.
 */
package com.zalbetra.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of ReportActivity and RentsActivity: the given fragments, titled by the given titles.
 */
public class ReportViewPagerAdapter extends FragmentPagerAdapter {
    List<String> titles;
    List<Fragment> fragments;

    public ReportViewPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return titles.get(i);
    }
}
