/*
 * Fires a load-more callback when a RecyclerView stops scrolling near its end after a downward
 * scroll. onScrolled sets loadAllowed from the latest vertical delta and the lock.
 * onScrollStateChanged checks that flag once scrolling goes idle. The layout manager must be a
 * LinearLayoutManager, or the cast fails.
 */
package com.jalvotro.android.comm;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import unnamed.LogHelper;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private OnLoadMoreListener loadMoreListener;
    boolean locked = false;
    boolean loadAllowed = true;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Example: with 20 items, a last visible position of 18 gives 20 <= 20, so the callback
        // runs; at 17 it gives 20 <= 19, so it doesn't.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && loadAllowed) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
            //加载更多
            if (manager.getItemCount() <= (lastVisibleItemPosition + 2)
                    && loadMoreListener != null) {
                loadMoreListener.onLoadMore();
                LogHelper.logMessage("load more");
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // An upward or zero scroll, or setLocked(true), blocks loading until a later scroll moves
        // down while unlocked.
        if (locked || dy <= 0) {
            if (loadAllowed) {
                loadAllowed = false;
            }
        } else {
            if (!loadAllowed) {
                loadAllowed = true;
            }
        }
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
