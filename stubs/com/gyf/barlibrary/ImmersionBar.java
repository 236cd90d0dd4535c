// Stand-in for ImmersionBar: colours the status bar and sets its font shade when f() applies it.
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;

public class ImmersionBar {
    private final Activity activity;
    private int color;
    private boolean darkFont;

    private ImmersionBar(Activity a) { activity = a; }

    public static ImmersionBar with(Activity a) { return new ImmersionBar(a); }

    public ImmersionBar c() { color = 0; return this; }
    public ImmersionBar c(boolean fits) { return this; }
    public ImmersionBar f(boolean flag) { return this; }
    public ImmersionBar a(boolean dark, float alpha) { darkFont = dark; return this; }
    public ImmersionBar a(int colorRes) { color = ContextCompat.getColor(activity, colorRes); return this; }

    public void f() {
        if (Build.VERSION.SDK_INT < 21) return;
        activity.getWindow().setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= 23) activity.getWindow().getDecorView().setSystemUiVisibility(darkFont ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }

    public void g() {}
}
