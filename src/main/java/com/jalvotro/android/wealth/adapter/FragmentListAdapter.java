/*
 * Serves a fixed, caller-supplied list of fragments to a view pager, which may destroy off-screen
 * fragments and save their state. getItem and getFragment both index the same list, so page count
 * and order follow it exactly.
 */
package com.jalvotro.android.wealth.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentListAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public Fragment getFragment(int position){
        return fragments.get(position);
    }
}
