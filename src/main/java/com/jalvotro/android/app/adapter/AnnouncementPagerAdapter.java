/*
 * Supplies one AnnouncementFragment per tab title. The tab index picks the category string passed
 * as the fragment's first argument, and the title array sets both the tab count and the tab
 * labels.
 */
package com.jalvotro.android.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalvotro.android.app.ui.AnnouncementFragment;

/**
 * 公告分类的viewPager.
 */

public class AnnouncementPagerAdapter extends FragmentStatePagerAdapter {


    private final String[] titles;

    public AnnouncementPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        String category;
        // Index 0 becomes "all", index 5 becomes "0", and any other index is its own number, so
        // index 3 loads category "3".
        if (position == 0) {
            category = "all";
        } else if (position == 5) {
            category = "0";
        } else {
            category = String.valueOf(position);
        }
        return AnnouncementFragment.newInstance(category, "");
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
