/*
 * Hides the soft keyboard for a given view or for an activity's focused view. It does nothing when
 * the context, activity or view is null.
 */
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

    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            // getCurrentFocus may return null, and hideSoftInput then skips the call.
            hideSoftInput(activity, activity.getCurrentFocus());
        }
    }
}
