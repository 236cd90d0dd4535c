// Stand-in for UpdateAppUtils' DownloadService; b = its download callback: a() start, a(p, t) progress, a(t) total, a(file) done, b(file) done in foreground, a(err) error.
package com.vector.update_app.service;

import java.io.File;

public class DownloadService {
    public interface b {
        void a();
        void a(float progress, long total);
        void a(long total);
        boolean a(File file);
        boolean b(File file);
        void a(String error);
    }
}
