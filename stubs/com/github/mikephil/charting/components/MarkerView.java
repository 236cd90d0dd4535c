// Stand-in for MPAndroidChart's MarkerView: a layout shown for a highlighted entry.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class MarkerView extends RelativeLayout {
    public MarkerView(Context c, int layout) { super(c); LayoutInflater.from(c).inflate(layout, this); }

    public void refreshContent(Entry e, Highlight h) {}
}
