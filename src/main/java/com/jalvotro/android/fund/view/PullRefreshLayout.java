/*
 * Pull-to-refresh layout that can be tied to one RecyclerView. Once tied, it lets the refresh
 * start only while that list cannot scroll up any further.
 */
package com.jalvotro.android.fund.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Pull-to-refresh that starts only while the given list is scrolled to its top.
 */
public class PullRefreshLayout extends SwipeRefreshLayout {
    private RecyclerView recycler;

    public PullRefreshLayout(Context context) {
        super(context);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecycler(RecyclerView recycler) {
        this.recycler = recycler;
    }

    @Override
    public boolean canChildScrollUp() {
        // canScrollVertically(-1) is true while the list can still move toward its top, and that
        // blocks the pull. With no recycler set, the base class decides.
        return recycler != null ? recycler.canScrollVertically(-1) : super.canChildScrollUp();
    }

    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }
}
