// Stand-in for UpdateAppUtils' download entry (e): fetches the apk through the bean's http manager and reports to the DownloadService callback; opens the installer when the callback asks for it.
package com.vector.update_app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import com.vector.update_app.service.DownloadService;
import java.io.File;

public class e {
    public static void a(Context c, d bean, final DownloadService.b cb) {
        cb.a();
        bean.manager.a(bean.url, bean.path, Uri.parse(bean.url).getLastPathSegment(), new b.b_2() {
            public void a() {}
            public void a(float progress, long total) { cb.a(progress, total); }
            public void a(File f) {
                if (cb.a(f)) c.startActivity(new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        .setDataAndType(FileProvider.getUriForFile(c, c.getPackageName() + ".fileprovider", f), "application/vnd.android.package-archive"));
            }
            public void a(String error) { cb.a(error); }
        });
    }
}
