// Stand-in for MPAndroidChart's PercentFormatter: values as percentages.
package com.github.mikephil.charting.formatter;

public class PercentFormatter {
    public String getFormattedValue(float value) { return new java.text.DecimalFormat("0.0").format(value) + " %"; }
}
