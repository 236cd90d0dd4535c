// Stand-in for MPAndroidChart's LineDataSet: entries and colour kept; the other style settings are accepted.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    public LineDataSet(List<Entry> values, String label) { super(values, label); }

    /**
     * Ignored; the library keeps the dependency, LEFT by default, to scale this set.
     */
    public void setAxisDependency(YAxis.AxisDependency d) {}
    public void setLineWidth(float w) {}
    public void setFillAlpha(int a) {}
    public void setFillColor(int c) {}
    public void setDrawFilled(boolean b) {}
    public void setHighLightColor(int c) {}
    public void setDrawHorizontalHighlightIndicator(boolean b) {}
    public void setDrawCircleHole(boolean b) {}
    public void setDrawCircles(boolean b) {}
    public void setDrawValues(boolean b) {}
    public void setMode(Mode m) {}
}
