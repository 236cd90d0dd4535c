// Stand-in for MPAndroidChart's Chart base: a view that keeps its data, legend, description and highlights.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    protected T data;
    protected Highlight[] highlights;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private final ComponentBase description = new ComponentBase();
    private String noDataText = "";

    public Chart(Context c) { this(c, null); }
    public Chart(Context c, AttributeSet a) { this(c, a, 0); }
    public Chart(Context c, AttributeSet a, int style) {
        super(c, a, style);
        setWillNotDraw(false);
        paint.setTextSize(11 * c.getResources().getDisplayMetrics().density);
    }

    public void setData(T d) { data = d; highlights = null; invalidate(); }
    public T getData() { return data; }
    public void clear() { setData(null); }
    public void notifyDataSetChanged() { invalidate(); }
    public Legend getLegend() { return legend; }
    public ComponentBase getDescription() { return description; }
    public void setNoDataText(String t) { noDataText = t; }
    /**
     * Touch cannot be turned off in this stub, whereas MPAndroidChart's setTouchEnabled(false)
     * stops the chart handling touches.
     */
    public void setTouchEnabled(boolean b) {}
    public void setDragDecelerationFrictionCoef(float f) {}
    public void setHighlightPerTapEnabled(boolean b) {}
    /**
     * Redraws at once instead of animating over the given milliseconds as MPAndroidChart does.
     */
    public void animateXY(int x, int y) { invalidate(); }
    public void highlightValues(Highlight[] h) { highlights = h; invalidate(); }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}

    @Override
    protected void onDraw(Canvas c) {
        if (data != null) { drawData(c); return; }
        paint.setColor(0xFF999999);
        paint.setTextAlign(Paint.Align.CENTER);
        c.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
    }

    protected abstract void drawData(Canvas c);
}
