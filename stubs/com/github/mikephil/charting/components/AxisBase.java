// Stand-in for MPAndroidChart's AxisBase: keeps the bounds and value formatter; the style settings are accepted.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Only the bounds and formatter are kept; the library also draws with the style settings, which
 * this stub drops.
 */
public class AxisBase extends ComponentBase {
    public float min = Float.NaN, max = Float.NaN;
    public IAxisValueFormatter formatter;

    /**
     * Only stores the value; the library also flags a custom bound and recomputes the range.
     */
    public void setAxisMinimum(float v) { min = v; }
    public void setAxisMaximum(float v) { max = v; }
    public void setValueFormatter(IAxisValueFormatter f) { formatter = f; }
    public void setAxisLineColor(int c) {}
    public void setAxisLineWidth(float w) {}
    public void setGridColor(int c) {}
    public void setGridLineWidth(float w) {}
    public void setDrawGridLines(boolean b) {}
    public void setDrawAxisLine(boolean b) {}
    public void setLabelCount(int n, boolean force) {}
}
