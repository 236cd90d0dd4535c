/*
 * Builds the View and transition-name pairs for an activity scene transition. The status bar
 * background (only if requested) and the navigation bar background come first, followed by the
 * caller's pairs. Bar views are looked up only on API 21 and above, and any bar not found is
 * skipped.
 */
package com.jalvotro.android.comm;

import android.app.Activity;
import android.os.Build;
import android.support.v4.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.support.annotation.NonNull;

public class SharedElements {
    public static Pair<View, String>[] makeSceneTransitionPairs(
            @NonNull Activity activity, boolean withStatusBar, @NonNull Pair... pairs) {
        View decor = activity.getWindow().getDecorView();
        View statusBar = null;
        if (withStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            statusBar = decor.findViewById(android.R.id.statusBarBackground);
        }
        View navigationBar = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            navigationBar = decor.findViewById(android.R.id.navigationBarBackground);
        }
        List<Pair> pairList = new ArrayList<>(3);
        addBarPair(statusBar, pairList);
        addBarPair(navigationBar, pairList);
        // A single null argument means no extra pairs were passed
        if (pairs != null && (pairs.length != 1 || pairs[0] != null)) {
            pairList.addAll(Arrays.asList(pairs));
        }
        // Example: with both bars found and two caller pairs, the returned array holds four pairs,
        // bars first.
        Pair[] resultPairs = new Pair[pairList.size()];
        return pairList.toArray(resultPairs);
    }

    private static void addBarPair(View bar, List<Pair> pairs) {
        if (bar == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pairs.add(new Pair<>(bar, bar.getTransitionName()));
        }
    }
}
