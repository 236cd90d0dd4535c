// Stand-in for MPAndroidChart's ChartData: the data sets of one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;
import java.util.List;

public class ChartData<S> {
    public final List<S> sets;
    public PercentFormatter formatter;

    public ChartData(List<S> sets) { this.sets = sets; }

    public int getDataSetCount() { return sets.size(); }
    public S getDataSetByIndex(int i) { return sets.get(i); }
    /**
     * Does nothing; the library recalculates the data's x and y bounds here.
     */
    public void notifyDataChanged() {}
    public void setValueFormatter(PercentFormatter f) { formatter = f; }
    public void setValueTextSize(float s) {}
    public void setValueTextColor(int c) {}
}
