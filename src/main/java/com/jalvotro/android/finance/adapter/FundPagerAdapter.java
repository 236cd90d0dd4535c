/*
 * Supplies the fund screen's pager with fragments, one per title. The title array fixes the page
 * count, and getPageTitle reads the same array. Position 0 builds a public-fund page and position
 * 1 a fixed page.
 */
package com.jalvotro.android.finance.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalvotro.android.finance.ui.FixedFragment;
import com.jalvotro.android.fund.view.MainPublicFundFragment;

public class FundPagerAdapter extends FragmentStatePagerAdapter {

    private final String[] titles;

    public FundPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return MainPublicFundFragment.newInstance("", "");
            case 1:
                return FixedFragment.newInstance();
        }
        // Positions other than 0 and 1 get null, so only the first two titles have a page behind
        // them.
        return null;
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
