/*
 * Adjusts how an AppBarLayout reacts to nested flings from a scrolling child in a
 * CoordinatorLayout. onNestedPreScroll records the direction of the latest pre-scroll.
 * onNestedFling then forces the fling velocity's sign to match that direction. For a RecyclerView
 * fling with negative velocity, it also decides the consumed flag from which adapter position is
 * at the top.
 */
package com.jalvotro.android.comm;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public final class FlingBehavior extends AppBarLayout.Behavior {

  /**
   * True when the last pre-scroll had positive dy; onNestedFling reads it to fix the sign of the
   * fling.
   */
  private boolean scrollingUp;

  private static final int MAX_VISIBLE_CHILD_POSITION = 3;

  public FlingBehavior() {
    super();
  }

  public FlingBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
    // Makes the velocity's sign agree with scrollingUp. For example, 800 with scrollingUp false
    // becomes -800, and -800 with scrollingUp true becomes 800. A velocity of zero is left
    // unchanged.
    if ((velocityY > 0 && !scrollingUp) || (velocityY < 0 && scrollingUp)) {
      velocityY = velocityY * -1;
    }

    if (target instanceof RecyclerView && velocityY < 0) {
      final RecyclerView recyclerView = (RecyclerView) target;

      final View child2 = recyclerView.getChildAt(0);
      final int childAdapterPosition = recyclerView.getChildAdapterPosition(child2);

      // With the first laid-out child at adapter position 5, super receives consumed true (5 > 3).
      // At position 2 it receives false, whatever the caller passed.
      consumed = childAdapterPosition > MAX_VISIBLE_CHILD_POSITION;
    }

    return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
  }

  @Override
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
    // Super handles the pre-scroll first; only then is the direction of this dy recorded for the
    // next fling.
    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    // Keep track of the scroll direction
    scrollingUp = dy > 0;
  }
}
