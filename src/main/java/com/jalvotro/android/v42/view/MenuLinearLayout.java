/*
 * Slides this layout sideways by animating its left margin between 0 and a section-height
 * dimension, with the right margin set to the same value negated. setSelectMode picks the
 * direction and cancels the opposite 300 ms animator before starting its own; setNeedAnim can make
 * selection jump straight to the end position instead. Both paths cast the params to
 * FrameLayout.LayoutParams, so the parent must be a FrameLayout.
 */
package com.jalvotro.android.v42.view;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalvotro.android.fund.R;

import unnamed.LogHelper;

public class MenuLinearLayout extends LinearLayout {

    private ValueAnimator expandAnimator;
    private ValueAnimator collapseAnimator;
    private float sectionHeight;
    private boolean selected;
    private boolean needAnim = true;

    /**
     * Last margin written by either animator.
     */
    private float currentMargin;

    public MenuLinearLayout(Context context) {
        this(context, null);
    }

    public MenuLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimators(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MenuLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAnimators(context);
    }

    private void initAnimators(Context context) {

        sectionHeight = context.getResources().getDimension(R.dimen.fund_section_height);

        expandAnimator = ValueAnimator.ofFloat(0, sectionHeight);
        expandAnimator.setDuration(300);
        expandAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Uses the animated fraction rather than the animated value; both run from 0 to
                // sectionHeight.
                float fraction = animation.getAnimatedFraction();
                currentMargin = sectionHeight * fraction;
                setMargin(currentMargin);
            }
        });

        collapseAnimator = ValueAnimator.ofFloat(sectionHeight, 0);
        collapseAnimator.setDuration(300);
        collapseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                // Runs from sectionHeight down to 0 as the fraction goes from 0 to 1, and each
                // frame's margin is passed to LogHelper.
                currentMargin = sectionHeight * (1 - fraction);

                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
                lp.leftMargin = (int) currentMargin;
                lp.rightMargin = -(int) currentMargin;
                LogHelper.logTagged("loginfo", "mmmmmmargin:" + currentMargin);
                setLayoutParams(lp);
            }
        });
    }

    /**
     * Positive left and equal negative right margin; the cast throws ClassCastException if the
     * params are of another type.
     */
    private void setMargin(float margin) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.leftMargin = (int) margin;
        lp.rightMargin = -(int) margin;
        setLayoutParams(lp);
    }

    public void setSelectMode(boolean selectMode) {
        // A repeated call with the same mode does nothing, so a running animation is not
        // restarted.
        if (selected == selectMode) return;
        selected = selectMode;

        if (selectMode) {
            collapseAnimator.cancel();
            if (needAnim) {
                expandAnimator.start();
            } else {
                // Without animation the margin jumps straight to its expanded value; deselecting
                // always animates.
                setMargin(sectionHeight);
            }
        } else {
            expandAnimator.cancel();
            collapseAnimator.start();
        }
    }

    /**
     * Affects only later selections.
     */
    public void setNeedAnim(boolean needAnim) {
        this.needAnim = needAnim;
    }
}
