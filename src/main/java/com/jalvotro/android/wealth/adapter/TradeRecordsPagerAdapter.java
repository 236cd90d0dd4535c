package com.jalvotro.android.wealth.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalvotro.android.wealth.ui.fragment.TradeRecordsFragment;

/**
 * The titles array sets both the page count and each page's title.
 */
public class TradeRecordsPagerAdapter extends FragmentStatePagerAdapter {

    private final String[] titles;

    public TradeRecordsPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks for an item only when it needs a new instance. Each call builds a fresh
        // fragment whose trade type is its position plus one, the filter panel's position.
        return TradeRecordsFragment.newInstance(position + 1, "");
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles and page count come from the same array, so every valid position has a title.
        return titles[position];
    }
}
