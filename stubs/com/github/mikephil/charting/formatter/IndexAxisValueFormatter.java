// Stand-in for MPAndroidChart's IndexAxisValueFormatter: the label at the value's index.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import java.util.List;

public class IndexAxisValueFormatter implements IAxisValueFormatter {
    private final List<String> labels;

    public IndexAxisValueFormatter(List<String> labels) { this.labels = labels; }

    public String getFormattedValue(float value, AxisBase axis) {
        int i = Math.round(value);
        // Fractional values round here (1.6 gives label 2); the library returns empty.
        return i >= 0 && i < labels.size() ? labels.get(i) : "";
    }
}
