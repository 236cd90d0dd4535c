// Stand-in for FlowLayout: lays its children out left to right, wrapping to a new row when one is full.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {
    public FlowLayout(Context c) { this(c, null); }
    public FlowLayout(Context c, AttributeSet a) { super(c, a); }

    private int flow(int w, boolean lay) {
        int x = 0, y = 0, row = 0, l = getPaddingLeft(), t = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            MarginLayoutParams p = (MarginLayoutParams) c.getLayoutParams();
            int cw = c.getMeasuredWidth() + p.leftMargin + p.rightMargin, ch = c.getMeasuredHeight() + p.topMargin + p.bottomMargin;
            if (x > 0 && x + cw > w) { x = 0; y += row; row = 0; }
            // Each row starts at the left padding here; the library's FlowLayout can also centre
            // or right-align rows through its tag_gravity attribute, which this stub never reads.
            if (lay) c.layout(l + x + p.leftMargin, t + y + p.topMargin, l + x + p.leftMargin + c.getMeasuredWidth(), t + y + p.topMargin + c.getMeasuredHeight());
            x += cw;
            row = Math.max(row, ch);
        }
        return y + row;
    }

    @Override
    protected void onMeasure(int ws, int hs) {
        measureChildren(ws, hs);
        int w = MeasureSpec.getSize(ws);
        setMeasuredDimension(w, resolveSize(flow(w - getPaddingLeft() - getPaddingRight(), false) + getPaddingTop() + getPaddingBottom(), hs));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) { flow(r - l - getPaddingLeft() - getPaddingRight(), true); }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet a) { return new MarginLayoutParams(getContext(), a); }

    @Override
    protected LayoutParams generateDefaultLayoutParams() { return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT); }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) { return new MarginLayoutParams(p); }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) { return p instanceof MarginLayoutParams; }
}
