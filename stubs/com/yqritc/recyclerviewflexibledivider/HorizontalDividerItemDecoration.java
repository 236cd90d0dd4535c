// Stand-in for RecyclerView-FlexibleDivider's horizontal divider (Builder: a colour, e size resource, a paint provider): a line under every row but the last.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    private final Paint paint = new Paint();
    private PaintProvider provider;

    private Paint paint(int position, RecyclerView parent) { return provider != null ? provider.dividerPaint(position, parent) : paint; }

    private boolean last(int position, RecyclerView parent) { return position < 0 || position >= parent.getAdapter().getItemCount() - 1; }

    @Override
    public void getItemOffsets(Rect out, View v, RecyclerView parent, RecyclerView.State s) {
        int p = parent.getChildAdapterPosition(v);
        out.set(0, 0, 0, last(p, parent) ? 0 : (int) paint(p, parent).getStrokeWidth());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State s) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            int p = parent.getChildAdapterPosition(v);
            if (last(p, parent)) continue;
            Paint pt = paint(p, parent);
            int top = v.getBottom() + (int) v.getTranslationY();
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + pt.getStrokeWidth(), pt);
        }
    }

    public static class Builder {
        private final Context context;
        private final HorizontalDividerItemDecoration d = new HorizontalDividerItemDecoration();

        /**
         * Without a colour or paint provider, the line is drawn with Paint's default black, unlike
         * the library, which then draws the theme's list divider drawable.
         */
        public Builder(Context c) { context = c; d.paint.setStrokeWidth(2); }
        public Builder a(int color) { d.paint.setColor(color); return this; }
        public Builder e(int sizeRes) { d.paint.setStrokeWidth(context.getResources().getDimensionPixelSize(sizeRes)); return this; }
        public Builder a(PaintProvider p) { d.provider = p; return this; }
        public HorizontalDividerItemDecoration build() { return d; }
    }
}
