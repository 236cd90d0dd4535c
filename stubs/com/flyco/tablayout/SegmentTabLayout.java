// Stand-in for FlycoTabLayout's SegmentTabLayout: the same text tab row, fed with titles.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SegmentTabLayout extends CommonTabLayout {
    public SegmentTabLayout(Context c) { super(c); }
    public SegmentTabLayout(Context c, AttributeSet a) { super(c, a); }
}
