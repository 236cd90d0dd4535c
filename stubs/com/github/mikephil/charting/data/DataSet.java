// Stand-in for MPAndroidChart's DataSet: a labelled list of entries with its colours.
package com.github.mikephil.charting.data;

import java.util.Collections;
import java.util.List;

public abstract class DataSet<E extends Entry> {
    protected List<E> values;
    protected final String label;
    private List<Integer> colors = Collections.singletonList(0xFF8CEAFF);

    public DataSet(List<E> values, String label) { this.values = values; this.label = label; }

    public List<E> getValues() { return values; }
    public void setValues(List<E> v) { values = v; }
    /**
     * Does nothing; the library recalculates this set's bounds from its entries.
     */
    public void notifyDataSetChanged() {}
    public void setColor(int c) { colors = Collections.singletonList(c); }
    public void setColors(List<Integer> c) { colors = c; }
    public int getColor() { return colors.get(0); }
    public int getColor(int i) { return colors.get(i % colors.size()); }
}
