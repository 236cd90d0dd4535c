// Stand-in for MPAndroidChart's Legend: the settings are accepted; no legend is drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public void setVerticalAlignment(LegendVerticalAlignment a) {}
    public void setHorizontalAlignment(LegendHorizontalAlignment a) {}
    public void setOrientation(LegendOrientation o) {}
    public void setDrawInside(boolean b) {}
}
