// Stand-in for the SensorsData analytics SDK entry point: keeps the calls, sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import java.util.List;
import org.json.JSONObject;

public class SensorsDataAPI {
    public enum DebugMode { DEBUG_OFF, DEBUG_ONLY, DEBUG_AND_TRACK }
    public enum AutoTrackEventType { APP_START, APP_END, APP_CLICK, APP_VIEW_SCREEN }
    private static final SensorsDataAPI I = new SensorsDataAPI();
    public static SensorsDataAPI sharedInstance() { return I; }
    public static SensorsDataAPI sharedInstance(Context c) { return I; }
    /**
     * Returns the one shared instance whatever url or mode is given; the library builds its
     * instance from them on the first call.
     */
    public static SensorsDataAPI sharedInstance(Context c, String url, DebugMode m) { return I; }
    public void enableAutoTrack(List<AutoTrackEventType> l) {}
    public void registerSuperProperties(JSONObject p) {}
    public void trackInstallation(String e, JSONObject p) {}
    public void profileSet(JSONObject p) {}
    public void track(String e) {}
    public void track(String e, JSONObject p) {}
    public void login(String id) {}
    public void showUpWebView(android.webkit.WebView v, boolean b) {}
    public void showUpX5WebView(Object v) {}
}
