// Stand-in for UpdateAppUtils' download entry (e): fetches the apk through the bean's http manager and reports to the DownloadService callback.
package com.vector.update_app;

import android.content.Context;
import android.net.Uri;
import com.vector.update_app.service.DownloadService;
import java.io.File;

public class e {
    public static void a(Context c, d bean, final DownloadService.b cb) {
        cb.a();
        bean.manager.a(bean.url, bean.path, Uri.parse(bean.url).getLastPathSegment(), new b.b_2() {
            public void a() {}
            public void a(float progress, long total) { cb.a(progress, total); }
            public void a(File f) { cb.a(f); }
            public void a(String error) { cb.a(error); }
        });
    }
}
