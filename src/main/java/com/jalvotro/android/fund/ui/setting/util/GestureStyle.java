/*
 * Holds resource ids and a hint string, some of which GestureStyleFactory fills.
 */
package com.jalvotro.android.fund.ui.setting.util;

public class GestureStyle {
    public int styleId;
    public int iconResId;
    public int iconPressedResId;
    public int bgResId;
    public int layoutId;
    public String hint;
}
