package com.xw.repo;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Stand-in for the BubbleSeekBar library's unit helper: a() converts dp, b() sp, to pixels.
 */
class b {
    static int a(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    static int b(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }
}
