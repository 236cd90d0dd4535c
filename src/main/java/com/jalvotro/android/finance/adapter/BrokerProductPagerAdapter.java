/*
 * Supplies one product-list fragment per tab to a ViewPager. The titles array sets both the page
 * count and the tab labels. Each page's fragment is built from its position alone, so the order of
 * titles must match the positions the list fragment expects.
 */
package com.jalvotro.android.finance.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalvotro.android.finance.ui.BrokerProductListFragment;

import android.support.annotation.Nullable;

public class BrokerProductPagerAdapter extends FragmentStatePagerAdapter {

    private final String[] titles;

    public BrokerProductPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return BrokerProductListFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
