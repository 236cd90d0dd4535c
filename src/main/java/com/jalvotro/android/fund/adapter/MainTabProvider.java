/*
 * Maps the four main-screen tabs to fragments and tag strings: home, finance, a web member page
 * and wealth. A fresh fragment is built on every getItem call. Positions outside 0 to 3 give null
 * from both getItem and getTabTag.
 */
package com.jalvotro.android.fund.adapter;

import android.support.v4.app.Fragment;

import com.jalvotro.android.comm.AgentWebFragment;
import com.jalvotro.android.comm.TabProvider;
import com.jalvotro.android.finance.ui.FinanceFragment;
import com.jalvotro.android.main.ui.MainFragment;
import com.jalvotro.android.wealth.ui.MyWealthFragment;

public class MainTabProvider implements TabProvider {

    private String pageName;

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new MainFragment();
            case 1:
                return FinanceFragment.newInstance("", "");
            case 2:
                // Position 2 loads a fixed web page, and its tag is "member" rather than a class
                // name like the other tabs.
                return AgentWebFragment.newInstanceWithFlags("https://open.fundplatform.example/vip/member/index.html", true, true, true, true);
            case 3:
                return MyWealthFragment.newInstance("", "");
        }
        return null;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public String getTabTag(int position) {
        switch (position) {
            case 0:
                return "MainFragment";
            case 1:
                return "FinanceFragment";
            case 2:
                return "member";
            case 3:
                return "MyWealthFragment";
        }
        return null;
    }
}
