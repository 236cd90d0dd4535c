/*
 * A LinearLayout that applies only the bottom system inset, such as a soft keyboard's height, and
 * drops the left, top and right ones. The fitSystemWindows path (API 19) and the
 * onApplyWindowInsets path (API 20 and up) both copy those three values into systemInsets. They
 * then zero them before the superclass applies what remains.
 */
package com.jalvotro.android.v42.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

public class AdjustSoftLinearLayout extends LinearLayout {

    /**
     * Indexes 0, 1 and 2 hold left, top and right; index 3 is not written here.
     */
    private int[] systemInsets = new int[4];

    public AdjustSoftLinearLayout(Context context) {
        this(context, null);
    }

    public AdjustSoftLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdjustSoftLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public AdjustSoftLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
                                  int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 记录左、上、右insets并消费掉，只保留底部insets
     */
    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        // Zeroing the Rect in place before super means only insets.bottom reaches the padding;
        // below API 19 the Rect passes through unchanged.
        if (Build.VERSION.SDK_INT >= 19) {
            systemInsets[0] = insets.left;
            systemInsets[1] = insets.top;
            systemInsets[2] = insets.right;
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    /**
     * 记录左、上、右insets并消费掉，只保留底部insets
     */
    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= 20) {
            systemInsets[0] = insets.getSystemWindowInsetLeft();
            systemInsets[1] = insets.getSystemWindowInsetTop();
            systemInsets[2] = insets.getSystemWindowInsetRight();
            // E.g. insets of left 0, top 72, right 0, bottom 800 become 0, 0, 0, 800 before super
            // sees them.
            insets = insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom());
            insets = super.onApplyWindowInsets(insets);
            return insets;
        } else {
            return insets;
        }
    }

}
