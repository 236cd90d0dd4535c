// Stand-in for ConvenientBanner: a ViewPager over holder-built pages that turns on a timer and loops.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.holder.HolderCreator;
import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {
    public enum PageIndicatorAlign { ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL }

    private final ViewPager pager;
    private List<T> data = new ArrayList<>();
    private HolderCreator creator;
    private boolean loop = true;
    private long interval;
    private final Runnable turn = new Runnable() {
        public void run() {
            int n = data.size(), next = pager.getCurrentItem() + 1;
            if (n < 2 || next >= n && !loop) return;
            pager.setCurrentItem(next % n, next < n);
            postDelayed(this, interval);
        }
    };

    public ConvenientBanner(Context c) { this(c, null); }
    public ConvenientBanner(Context c, AttributeSet a) {
        super(c, a);
        addView(pager = new ViewPager(c));
        pager.setAdapter(new PagerAdapter() {
            public int getCount() { return data.size(); }
            public boolean isViewFromObject(View v, Object o) { return v == o; }
            public int getItemPosition(Object o) { return POSITION_NONE; }
            public Object instantiateItem(ViewGroup g, int p) {
                Holder<T> h = (Holder<T>) creator.createHolder();
                View v = h.createView(getContext());
                h.UpdateUI(getContext(), p, data.get(p));
                g.addView(v);
                return v;
            }
            public void destroyItem(ViewGroup g, int p, Object o) { g.removeView((View) o); }
        });
    }

    public ConvenientBanner setPages(HolderCreator c, List<T> d) {
        creator = c;
        data = d;
        pager.getAdapter().notifyDataSetChanged();
        return this;
    }

    public ConvenientBanner setCanLoop(boolean l) { loop = l; return this; }
    public ConvenientBanner setPageIndicator(int[] icons) { return this; }
    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign a) { return this; }
    public int getCurrentItem() { return pager.getCurrentItem(); }

    public ConvenientBanner startTurning(long ms) {
        stopTurning();
        interval = ms;
        postDelayed(turn, ms);
        return this;
    }

    public void stopTurning() { removeCallbacks(turn); }
}
