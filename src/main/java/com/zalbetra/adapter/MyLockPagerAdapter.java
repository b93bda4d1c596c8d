package com.zalbetra.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zalbetra.fragment.HouseFragment;
import com.zalbetra.model.BranchBean;

import java.util.List;

/**
 * Lock pages of ManageLockActivity: one HouseFragment of the given type per branch. The
 * placeholder fragments handed in are not shown; a reload rebuilds the pages from the list.
 */
public class MyLockPagerAdapter extends FragmentStatePagerAdapter {
    int type;
    List<BranchBean> list;
    List<Fragment> fragments;

    public MyLockPagerAdapter(FragmentManager fm, int type, List<BranchBean> list, List<Fragment> fragments) {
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
        return list.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
