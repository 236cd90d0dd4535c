/*
 * Callback receiving the index of the item a view reports as selected.
 */
package com.jalvotro.android.v42.view;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
