/*
 * Clears the input method manager's references to views that belong to a given context, reading
 * and nulling its private fields through reflection.
 */
package com.jalvotro.android.v42.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 *    desc   : 使用InputMethodManager解决内存泄漏
 */

public class InputMethodLeakFixer {

    /**
     * Private InputMethodManager field names tried in turn; a name the running platform lacks
     * throws inside the try and is skipped, so the other names are still tried.
     */
    private static String[] viewArr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};

    /**
     * 清理InputMethodManager的泄漏的View
     *
     * @param activity
     */
    public static void clearLeakedViews(Context activity) {

        if (activity == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        for (String view : viewArr) {

            try {
                Field mCurRootView = imm.getClass().getDeclaredField(view);
                if (!mCurRootView.isAccessible()) {
                    mCurRootView.setAccessible(true);
                }
                Object obj = mCurRootView.get(imm);
                if (obj != null && obj instanceof View) {
                    // Views owned by another context are left in place; only a view whose
                    // getContext is the passed object is nulled.
                    if (((View) obj).getContext() != activity) {
                        continue;
                    }
                    mCurRootView.set(imm, null);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
