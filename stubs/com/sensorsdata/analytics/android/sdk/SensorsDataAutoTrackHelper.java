// Stand-in for the SensorsData auto-track hooks woven into clicks and fragments: they record nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View v) {}
    public static void trackMenuItem(Object o, MenuItem m) {}
    public static void trackTabLayoutSelected(Object o, Object tab) {}
    public static void trackDialog(DialogInterface d, int w) {}
    public static void trackListView(AdapterView<?> p, View v, int pos) {}
    public static void onFragmentViewCreated(Object f, View v, Bundle b) {}
    public static void trackFragmentResume(Object f) {}
    public static void trackFragmentSetUserVisibleHint(Object f, boolean v) {}
    public static void trackOnHiddenChanged(Object f, boolean h) {}
}
