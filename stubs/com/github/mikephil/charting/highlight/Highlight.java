// Stand-in for MPAndroidChart's Highlight: the highlighted x value in one data set.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final int dataSet;

    public Highlight(float x, int dataSet) { this.x = x; this.dataSet = dataSet; }

    public float getX() { return x; }
    public int getDataSetIndex() { return dataSet; }
}
