// Stand-in for Android-PickerView's WheelView: the same plain text wheel; b = divider type.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import com.aigestudio.wheelpicker.view.WheelCurvedPicker;

public class WheelView extends WheelCurvedPicker {
    public enum b { FILL, WRAP }

    public WheelView(Context c) { super(c); }
    public WheelView(Context c, AttributeSet a) { super(c, a); }

    public int getCurrentItem() { return index; }
}
