// Stand-in for MPAndroidChart's LineData.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.Arrays;
import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData(List<ILineDataSet> sets) { super(sets); }
    /**
     * The list is fixed-size here; the library copies into a growable list.
     */
    public LineData(ILineDataSet... sets) { super(Arrays.asList(sets)); }
}
