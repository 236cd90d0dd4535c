// Stand-in for MPAndroidChart's LineChart: draws each data set as a polyline; touch highlights the nearest x of set 0.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import java.util.List;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis left = new YAxis(), right = new YAxis();
    private OnChartGestureListener gestureListener;
    private OnChartValueSelectedListener selectionListener;

    public LineChart(Context c) { super(c); }
    public LineChart(Context c, AttributeSet a) { super(c, a); }
    public LineChart(Context c, AttributeSet a, int style) { super(c, a, style); }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return left; }
    public YAxis getAxisRight() { return right; }
    /**
     * These drag, zoom, border and grid-background switches change nothing here, while
     * MPAndroidChart's LineChart acts on them.
     */
    public void setDragEnabled(boolean b) {}
    public void setScaleEnabled(boolean b) {}
    public void setPinchZoom(boolean b) {}
    public void setDrawBorders(boolean b) {}
    public void setDrawGridBackground(boolean b) {}
    public void setGridBackgroundColor(int c) {}
    public void setOnChartGestureListener(OnChartGestureListener l) { gestureListener = l; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { selectionListener = l; }

    /** x min, x max, y min, y max: the axis bounds where set, else the data's. */
    private float[] bounds() {
        float[] b = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (ILineDataSet s : data.sets)
            for (Entry e : s.getValues()) {
                b[0] = Math.min(b[0], e.getX()); b[1] = Math.max(b[1], e.getX());
                b[2] = Math.min(b[2], e.getY()); b[3] = Math.max(b[3], e.getY());
            }
        // Only the left axis sets the y range, whereas MPAndroidChart scales sets that depend on
        // the right axis by that axis.
        float[] axis = {xAxis.min, xAxis.max, left.min, left.max};
        for (int i = 0; i < 4; i++) if (!Float.isNaN(axis[i])) b[i] = axis[i];
        if (b[1] <= b[0]) b[1] = b[0] + 1;
        if (b[3] <= b[2]) b[3] = b[2] + 1;
        return b;
    }

    private float px(float x, float[] b) { return getPaddingLeft() + (x - b[0]) / (b[1] - b[0]) * (getWidth() - getPaddingLeft() - getPaddingRight()); }
    private float py(float y, float[] b) { return getHeight() - getPaddingBottom() - (y - b[2]) / (b[3] - b[2]) * (getHeight() - getPaddingTop() - getPaddingBottom()); }

    private Entry entry(float x, int set) {
        if (data == null || set >= data.getDataSetCount()) return null;
        Entry best = null;
        for (Entry e : data.getDataSetByIndex(set).getValues()) if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) best = e;
        return best;
    }

    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (data == null) return null;
        float[] b = bounds();
        // The touch y is ignored and only set 0 is searched, whereas MPAndroidChart picks the set
        // closest to the touch.
        Entry e = entry(b[0] + (x - getPaddingLeft()) / (getWidth() - getPaddingLeft() - getPaddingRight()) * (b[1] - b[0]), 0);
        return e == null ? null : new Highlight(e.getX(), 0);
    }

    public Entry getEntryByTouchPoint(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        return h == null ? null : entry(h.getX(), 0);
    }

    public void highlightValue(float x, int set) {
        Entry e = entry(x, set);
        Highlight h = e == null ? null : new Highlight(e.getX(), set);
        highlightValues(h == null ? null : new Highlight[]{h});
        if (selectionListener == null) return;
        if (e == null) selectionListener.onNothingSelected(); else selectionListener.onValueSelected(e, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent me) {
        switch (me.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (gestureListener != null) gestureListener.onChartGestureStart(me, ChartTouchListener.ChartGesture.NONE);
                break;
            case MotionEvent.ACTION_MOVE:
                Highlight h = getHighlightByTouchPoint(me.getX(), me.getY());
                if (h != null) highlightValue(h.getX(), 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The end is always reported as DRAG, where MPAndroidChart passes the last gesture
                // actually made.
                if (gestureListener != null) gestureListener.onChartGestureEnd(me, ChartTouchListener.ChartGesture.DRAG);
        }
        return true;
    }

    @Override
    protected void drawData(Canvas c) {
        float[] b = bounds();
        for (ILineDataSet s : data.sets) {
            List<Entry> v = s.getValues();
            paint.setColor(s.getColor());
            for (int i = 1; i < v.size(); i++) c.drawLine(px(v.get(i - 1).getX(), b), py(v.get(i - 1).getY(), b), px(v.get(i).getX(), b), py(v.get(i).getY(), b), paint);
        }
        if (highlights == null) return;
        paint.setColor(0xFFE24B39);
        for (Highlight h : highlights) c.drawLine(px(h.getX(), b), getPaddingTop(), px(h.getX(), b), getHeight() - getPaddingBottom(), paint);
    }
}
