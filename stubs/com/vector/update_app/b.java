// Stand-in for UpdateAppUtils' HttpManager role (b): a(url, params, cb) get, b(url, params, cb) post, a(url, dir, name, cb) download.
package com.vector.update_app;

import java.io.File;
import java.util.Map;

public interface b {
    interface a {}

    interface b_2 {
        void a();
        void a(float progress, long total);
        void a(File file);
        void a(String error);
    }

    void a(String url, Map<String, String> params, a callback);
    void b(String url, Map<String, String> params, a callback);
    void a(String url, String path, String fileName, b_2 callback);
}
