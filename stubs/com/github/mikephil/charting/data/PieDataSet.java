// Stand-in for MPAndroidChart's PieDataSet: slices and colours kept; the label settings are accepted.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    public PieDataSet(List<PieEntry> values, String label) { super(values, label); }

    public void setSelectionShift(float s) {}
    public void setValueTextColor(int c) {}
    public void setValueLinePart1OffsetPercentage(float p) {}
    public void setValueLinePart1Length(float l) {}
    public void setValueLinePart2Length(float l) {}
    public void setYValuePosition(ValuePosition p) {}
}
