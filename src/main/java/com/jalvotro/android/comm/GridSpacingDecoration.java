/*
 * Item decoration that gives every grid item the same bottom gap, and a left gap to each item
 * except the first in a row, where the first is found by layout position modulo spanCount.
 */
package com.jalvotro.android.comm;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int leftSpacing;
    private final int bottomSpacing;
    private final int spanCount;

    public GridSpacingDecoration(int padding, int column, int bottomSpacing) {
        leftSpacing = padding;
        this.spanCount = column;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = bottomSpacing;
        // Example with spanCount 3: positions 0, 3 and 6 get left 0 and the others leftSpacing; a
        // spanCount of 0 throws ArithmeticException.
        if (parent.getChildLayoutPosition(view) % spanCount == 0) {
            outRect.left = 0;
        } else {
            outRect.left = leftSpacing;
        }
    }
}
