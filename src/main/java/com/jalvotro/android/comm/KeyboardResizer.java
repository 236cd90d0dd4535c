/*
 * Resizes an activity's content view when the visible window frame shrinks, as when a soft
 * keyboard covers part of it. attach builds an instance that registers a global layout listener on
 * the first child of android.R.id.content. On each layout pass the listener compares the visible
 * frame height with the root view height and sets that child's layout height. attach returns no
 * reference, so nothing can unregister the listener later.
 */
package com.jalvotro.android.comm;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardResizer {
    private final int normalHeight;
    private View contentView;
    private FrameLayout.LayoutParams contentParams;
    private int lastVisibleHeight;

    public static void attach(Activity activity, int normalHeight) {
        new KeyboardResizer(activity, normalHeight);
    }

    private KeyboardResizer(Activity activity, int normalHeight) {
        this.normalHeight = normalHeight;
        // Requires the content root to be a FrameLayout with at least one child whose params are
        // FrameLayout.LayoutParams; otherwise a cast or a null child fails here.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        adjustContentHeight();
                    }
                });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * Fits the content to the visible frame while more than a quarter of the
     * screen is covered, otherwise restores the normal height.
     */
    private void adjustContentHeight() {
        int visibleHeight = getVisibleHeight();
        // Skips work when the frame height is unchanged, so the requestLayout below does not set
        // off an endless chain of layout passes.
        if (visibleHeight == lastVisibleHeight) {
            return;
        }
        int totalHeight = contentView.getRootView()
                .getHeight();
        int heightDiff = totalHeight - visibleHeight;
        // Example: a root of 2000 with 1200 visible gives a difference of 800, which is more than
        // 500, so the height becomes 1200; with 1800 visible the difference is 200, so
        // normalHeight applies.
        if (heightDiff > totalHeight / 4) {
            contentParams.height = totalHeight - heightDiff;
        } else {
            contentParams.height = normalHeight;
        }
        contentView.requestLayout();
        lastVisibleHeight = visibleHeight;
    }

    private int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }
}
