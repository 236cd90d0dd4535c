// Stand-in for FlycoTabLayout's SlidingTabLayout: a scrolling tab row tied to a ViewPager's pages.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayout extends android.widget.HorizontalScrollView {
    private final CommonTabLayout tabs;

    public SlidingTabLayout(Context c) { this(c, null); }
    public SlidingTabLayout(Context c, AttributeSet a) { super(c, a); addView(tabs = new CommonTabLayout(c)); setFillViewport(true); }

    public void setViewPager(final ViewPager vp) {
        // A null adapter fails here with a NullPointerException, where FlycoTabLayout throws
        // IllegalStateException for a missing ViewPager or adapter.
        PagerAdapter a = vp.getAdapter();
        String[] t = new String[a.getCount()];
        for (int i = 0; i < t.length; i++) t[i] = String.valueOf(a.getPageTitle(i));
        tabs.setTabData(t);
        tabs.setCurrentTab(vp.getCurrentItem());
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            public void onTabSelect(int p) { vp.setCurrentItem(p); }
            public void onTabReselect(int p) {}
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public void onPageSelected(int p) { tabs.setCurrentTab(p); }
        });
    }
}
