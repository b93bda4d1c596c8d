package com.zalbetra.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zalbetra.fragment.LockFragment;
import com.zalbetra.model.BranchBean;

import java.util.List;

/**
 * Lock pages of ManageLockActivity: one LockFragment (the branch's locks) per branch. The type
 * and the placeholder fragments handed in are not used; a reload rebuilds the pages from the list.
 */
public class MyLockPagerAdapter extends FragmentStatePagerAdapter {
    List<BranchBean> list;

    public MyLockPagerAdapter(FragmentManager fm, int type, List<BranchBean> list, List<Fragment> fragments) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return LockFragment.newStances(list.get(position));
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
