package com.jalvotro.android.fund.adapter;

/**
 * Marker type for the holder kept as a list row's tag.
 */
public interface ListItemHolder {
}
