/*
 * A NestedScrollView subclass that adds no behaviour; both constructors only pass through, the
 * second for inflation from layout XML.
 */
package com.jalvotro.android.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * Scroll container of the holding detail page.
 */
public class StickyScrollView extends NestedScrollView {
    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
