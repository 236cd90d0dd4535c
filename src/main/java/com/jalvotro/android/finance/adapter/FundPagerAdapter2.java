/*
 * Builds the fund-list tabs for a ViewPager. Tab 0 is always a recommendation list, and tab 1 is a
 * new-fund list when there are more than ten titles. Every later tab is a category list whose id
 * and type come from parallel arrays shifted past those leading tabs. Sort settings from the
 * optional sort config are picked per tab by category type. setTitles swaps the title array, which
 * changes both the page count and whether the new-fund tab exists.
 */
package com.jalvotro.android.finance.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalvotro.android.finance.ui.FundListFragment;
import com.jalvotro.android.finance.ui.NewFundListFragment;
import com.jalvotro.android.finance.ui.RecommandFundListFragment;
import com.jalvotro.android.fund.vo.resp.HomeModularResp;

public class FundPagerAdapter2 extends FragmentStatePagerAdapter {

    private final String[] categoryIds;

    private final String[] categoryTypes;

    private final HomeModularResp.FundSortVo sortVo;

    private String[] titles;

    public FundPagerAdapter2(FragmentManager fm, String[] titles, String[] categoryIds, String[] categoryTypes, HomeModularResp.FundSortVo sortVo) {
        super(fm);
        this.titles = titles;
        this.categoryIds = categoryIds;
        this.categoryTypes = categoryTypes;
        this.sortVo = sortVo;
    }

    @Override
    public Fragment getItem(int position) {
        int titleTotalSize = titles.length;
        // More than ten titles is read as the new-fund tab being present; with exactly 10 titles
        // it is not.
        boolean hasNewFund = titleTotalSize > 10;
        if (position == 0) {
            return RecommandFundListFragment.newInstance("", "");
        }
        if (position == 1 && hasNewFund) {
            return NewFundListFragment.newInstance("", "");
        }
        int offset;
        if (hasNewFund) {
            offset = 2;
        } else {
            offset = 1;
        }
        // Example: with 12 titles the offset is 2, so position 5 reads index 3. With 8 titles the
        // offset is 1, so position 5 reads index 4. Both category arrays need at least getCount()
        // minus offset entries, or this indexing throws.
        int index = position - offset;
        String type = categoryTypes[index];
        int sort = 0;
        String sorting = null;
        // Types "6" and "11" take the currency location and sorting, and every other type takes
        // the general ones. With no sortVo, sort stays 0 and sorting stays null.
        if (sortVo != null) {
            boolean isCurrency = "6".equals(type) || "11".equals(type);
            sort = isCurrency ? sortVo.getCurrencyLocation() : sortVo.getGeneralLocation();
            sorting = isCurrency ? sortVo.getCurrencySorting() : sortVo.getGeneralSorting();
        }
        return FundListFragment.newInstance(categoryIds[index], type, "基金列表_" + titles[position], sort, sorting);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }
}
