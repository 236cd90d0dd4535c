/*
 * Keeps one lazily created stack of activities for the process, so code can reach the most recent
 * activity or finish them all, and logs the stack contents around each change. Callers push
 * activities; finishActivity finishes one and removes it, and finishAllActivities keeps taking the
 * top element until the stack is empty.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import java.util.Stack;

public class ActivityStack {

    private static ActivityStack instance;

    private ActivityStack() {

    }

    /**
     * Creation is not synchronized, so there is only one instance only when every call comes from
     * one thread, such as the UI thread.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * Stays null until the first push; every method except topActivity checks for null before
     * using it.
     */
    private Stack<Activity> activities;

    public void pushActivity(Activity activity) {
        if (null == activities)
            activities = new Stack<Activity>();
        activities.add(activity);
        logActivityStack();
    }

    public Activity topActivity() {
        logActivityStack();
        // Needs at least one earlier push: the field is null before that, and lastElement throws
        // on an empty stack.
        return activities.lastElement();
    }

    public void finishActivity(Activity activity) {
        logActivityStack();
        if (activities != null && activities.size() > 0) {
            if(activity != null) {
                activity.finish();
                activities.remove(activity);
            }
        }
        logActivityStack();
    }

    public void finishAllActivities() {
        logActivityStack();
        if (activities != null) {
            // Each pass finishes the current top activity and removes it, so the size drops by one
            // until the loop ends at zero.
            while (activities.size() > 0) {
                Activity activity = topActivity();
                if (activity == null) {
                    break;
                }
                finishActivity(activity);
            }
        }
    }

    private void logActivityStack() {
        if (activities != null && activities.size() > 0) {
            // Builds text such as "size = 2  ,[0]A,[1]B" from each element's toString, bottom
            // first.
            String value = "";
            for (int i = 0; i < activities.size(); i++) {
                value += ",[" + i + "]" + activities.get(i);
            }
            Log.i("MyActivityManager ", "size = " + activities.size() + "  " + value);
        } else {
            Log.i("MyActivityManager ", "size = 0");
        }
    }

}
