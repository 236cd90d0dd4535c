/*
 * Feeds a ViewPager from a list of fragments supplied by the caller. The page count and each page
 * come straight from that list.
 */
package com.jalvotro.android.fund.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public FragmentListPagerAdapter(FragmentManager fm,
            ArrayList<Fragment> fragments) {
        super(fm);
        // The list is stored, not copied, and it is read again on every getCount and getItem call.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {

        // Defers to the base class, which reports every page as unchanged, so existing fragments
        // are kept when notifyDataSetChanged runs.
        return super.getItemPosition(object);
    }
}
