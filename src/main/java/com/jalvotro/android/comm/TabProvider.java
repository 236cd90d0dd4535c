/*
 * Supplies FragmentTabManager with the tab count, the Fragment for each position and the tag it is
 * stored under.
 */
package com.jalvotro.android.comm;

import android.support.v4.app.Fragment;

public interface TabProvider {
    int getCount();

    Fragment getItem(int position);

    String getTabTag(int position);
}
