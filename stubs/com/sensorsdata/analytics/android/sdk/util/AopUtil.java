// Stand-in for the SensorsData view/page helpers that the app's own click tracking reads.
package com.sensorsdata.analytics.android.sdk.util;

import android.app.Activity;
import android.view.View;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public class AopUtil {
    public static String getActivityTitle(Activity a) { CharSequence t = a == null ? null : a.getTitle(); return t == null ? null : t.toString(); }
    public static String getViewId(View v) {
        try { return v.getId() == View.NO_ID ? null : v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return null; }
    }
    /**
     * Adds nothing to p; the library writes the view's path properties into it.
     */
    public static void addViewPathProperties(Activity a, View v, JSONObject p) {}
    public static void getFragmentNameFromView(View v, JSONObject p) {}
    public static void mergeJSONObject(JSONObject from, JSONObject to) throws JSONException {
        for (Iterator<String> i = from.keys(); i.hasNext(); ) { String k = i.next(); to.put(k, from.get(k)); }
    }
}
