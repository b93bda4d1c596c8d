/*
 * Supplies one HouseFragment per branch, each built with the adapter's single type and titled with
 * the branch name. FragmentPagerAdapter calls getItem only when it holds no fragment for that
 * position yet.
 */
package com.zalbetra.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalbetra.fragment.HouseFragment;
import com.zalbetra.model.BranchBean;

import java.util.List;

/**
 * One HouseFragment page per branch, titled with the branch name. type is the fragment's
 * operation type (0 viewing, 1 check-in, 2 check-out, 3 details).
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    int type;
    List<BranchBean> list;
    List<Fragment> fragments;

    public MyPagerAdapter(FragmentManager fm, int type, List<BranchBean> list, List<Fragment> fragments) {
        super(fm);
        this.type = type;
        this.list = list;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return HouseFragment.newStances(type, list.get(position));
    }

    @Override
    public int getCount() {
        // The count comes from fragments, while the pages and titles come from list. fragments
        // must therefore be no longer than list.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getName();
    }
}
