// Stand-in for MPAndroidChart's PieChart: draws the slices from the rotation angle, an optional hole, and percent labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {
    private float rotation = 270, holeRadius = 50;
    private int holeColor = 0xFFFFFFFF;
    private boolean drawHole = true, percent;

    public PieChart(Context c) { super(c); }
    public PieChart(Context c, AttributeSet a) { super(c, a); }
    public PieChart(Context c, AttributeSet a, int style) { super(c, a, style); }

    public void setRotationAngle(float a) { rotation = a; }
    public void setHoleRadius(float r) { holeRadius = r; }
    public void setHoleColor(int c) { holeColor = c; }
    public void setDrawHoleEnabled(boolean b) { drawHole = b; }
    public void setUsePercentValues(boolean b) { percent = b; }
    /**
     * Transparent circle, center text and rotation settings are ignored here; MPAndroidChart draws
     * the translucent ring and lets the user spin the pie.
     */
    public void setTransparentCircleColor(int c) {}
    public void setTransparentCircleAlpha(int a) {}
    public void setDrawCenterText(boolean b) {}
    public void setRotationEnabled(boolean b) {}

    @Override
    protected void drawData(Canvas c) {
        PieDataSet s = data.getDataSetByIndex(0);
        float total = 0, angle = rotation, cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.8f;
        for (PieEntry e : s.getValues()) total += e.getValue();
        if (total <= 0) return;
        RectF box = new RectF(cx - r, cy - r, cx + r, cy + r);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < s.getValues().size(); i++) {
            float v = s.getValues().get(i).getValue(), sweep = v / total * 360;
            paint.setColor(s.getColor(i));
            c.drawArc(box, angle, sweep, true, paint);
            double mid = Math.toRadians(angle + sweep / 2);
            float shown = percent ? v / total * 100 : v;
            paint.setColor(0xFF000000);
            // Values always sit just outside the slice, whatever setYValuePosition says, and no
            // entry labels are drawn, unlike MPAndroidChart.
            c.drawText(data.formatter != null ? data.formatter.getFormattedValue(shown) : String.valueOf(shown), cx + (float) Math.cos(mid) * r * 1.1f, cy + (float) Math.sin(mid) * r * 1.1f, paint);
            angle += sweep;
        }
        if (!drawHole) return;
        paint.setColor(holeColor);
        c.drawCircle(cx, cy, r * holeRadius / 100, paint);
    }
}
