// Stand-in for FlowLayout's TagFlowLayout: a flow layout of adapter tags that reports clicks.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener { boolean onTagClick(View view, int position, FlowLayout parent); }

    private OnTagClickListener listener;

    public TagFlowLayout(Context c) { this(c, null); }
    public TagFlowLayout(Context c, AttributeSet a) { super(c, a); }

    public <T> void setAdapter(TagAdapter<T> a) {
        removeAllViews();
        for (int i = 0; i < a.data.size(); i++) {
            final int p = i;
            View v = a.getView(this, i, a.data.get(i));
            // Clicks only reach the listener; the library's TagFlowLayout also toggles the tag's
            // selected state.
            v.setOnClickListener(x -> { if (listener != null) listener.onTagClick(x, p, this); });
            addView(v);
        }
    }

    public void setOnTagClickListener(OnTagClickListener l) { listener = l; }
}
