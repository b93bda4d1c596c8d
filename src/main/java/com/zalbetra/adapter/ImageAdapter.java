/*
 * Pages through house images, one ImageFragment per entry of urls, so page i shows urls.get(i),
 * and allUrls is passed to every page unchanged.
 */
package com.zalbetra.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalbetra.fragment.ImageFragment;

import java.util.List;

/**
 * One ImageFragment page per house image URL; each page also gets all the URLs, comma-joined.
 */
public class ImageAdapter extends FragmentPagerAdapter {
    String allUrls;
    List<String> urls;

    public ImageAdapter(FragmentManager fm, String allUrls, List<String> urls, List<Fragment> fragments) {
        super(fm);
        this.allUrls = allUrls;
        this.urls = urls;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet.
        // Once built, a page is reused, so a later change to urls does not rebuild existing pages.
        return ImageFragment.newStances(allUrls, urls.get(position));
    }

    @Override
    public int getCount() {
        return urls.size();
    }
}
