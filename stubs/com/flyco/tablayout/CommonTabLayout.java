// Stand-in for FlycoTabLayout's CommonTabLayout: a row of text tabs that reports the selected one.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {
    private int current;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context c) { this(c, null); }
    public CommonTabLayout(Context c, AttributeSet a) { super(c, a); setOrientation(HORIZONTAL); }

    public void setTabData(ArrayList<CustomTabEntity> tabs) {
        String[] t = new String[tabs.size()];
        // Only the titles are taken; the tab icons that FlycoTabLayout shows are ignored here.
        for (int i = 0; i < t.length; i++) t[i] = tabs.get(i).getTabTitle();
        setTabData(t);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int p = i;
            TextView v = new TextView(getContext());
            v.setText(titles[i]);
            v.setGravity(Gravity.CENTER);
            v.setOnClickListener(x -> {
                boolean again = p == current;
                setCurrentTab(p);
                if (listener != null) { if (again) listener.onTabReselect(p); else listener.onTabSelect(p); }
            });
            addView(v, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(current < titles.length ? current : 0);
    }

    public void setCurrentTab(int p) {
        current = p;
        for (int i = 0; i < getChildCount(); i++) {
            TextView v = (TextView) getChildAt(i);
            v.setSelected(i == p);
            // Colours are fixed here, whereas FlycoTabLayout takes its selected and unselected
            // text colours from attributes or setters.
            v.setTextColor(i == p ? 0xFFE24B39 : 0xFF666666);
        }
    }

    public int getCurrentTab() { return current; }

    public void setOnTabSelectListener(OnTabSelectListener l) { listener = l; }
}
