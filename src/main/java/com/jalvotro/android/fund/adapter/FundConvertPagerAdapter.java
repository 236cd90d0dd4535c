/*
 * Pages through two fund-convert lists that share one intent, telling them apart by the index
 * passed as the string "0" or "1".
 */
package com.jalvotro.android.fund.adapter;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalvotro.android.fund.ui.FundConvertListFragment;

/**
 * Two pages of FundConvertListFragment, each given its page index.
 */
public class FundConvertPagerAdapter extends FragmentStatePagerAdapter {

    private final Intent intent;

    public FundConvertPagerAdapter(FragmentManager fm, Intent intent) {
        super(fm);
        this.intent = intent;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call, since the state adapter may drop pages and ask for
        // them again.
        return FundConvertListFragment.newInstance(intent, String.valueOf(position));
    }

    @Override
    public int getCount() {
        return 2;
    }

}
