package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ActivityTracker {

    public static void hideSoftInput(Context context, View view) {
        if (context != null && view != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity, View view) {
        hideSoftInput(activity, view);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            hideSoftInput(activity, activity.getCurrentFocus());
        }
    }

    public static void onPause(Activity activity) {
        hideKeyboard(activity);
    }

    public static void update(Activity activity) {
        hideKeyboard(activity);
    }

    public static void track(Activity activity) {
        hideKeyboard(activity);
    }

    public static void trackPageClose(Activity activity) {
        hideKeyboard(activity);
    }
}
