package com.jalvotro.android.fund.ui.setting.util;

import java.io.File;

/**
 * Progress of an APK download made through the update library's HTTP manager: the file when
 * done, an error text, progress, and the start.
 */
public interface b_2 {
    void a(File file);

    void a(String error);

    void a(float progress, long total);

    void a();
}
