package com.jalvotro.android.fund.ui.setting.util;

/**
 * Answer of a plain request made through the update library's HTTP manager.
 */
public interface a {
}
