// Stand-in for MPAndroidChart's ComponentBase: the shared on/off and text settings of chart parts.
package com.github.mikephil.charting.components;

public class ComponentBase {
    protected boolean enabled = true;

    public void setEnabled(boolean e) { enabled = e; }
    public void setTextSize(float s) {}
    public void setTextColor(int c) {}
}
