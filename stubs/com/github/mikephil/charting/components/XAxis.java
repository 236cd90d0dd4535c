// Stand-in for MPAndroidChart's XAxis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    /**
     * Ignores the position, which the library stores for drawing.
     */
    public void setPosition(XAxisPosition p) {}
}
