package com.jalvotro.android.fund.ui.setting.util;

import java.io.File;
import java.util.Map;

import unnamed.an;
import unnamed.ao;
import unnamed.pa;
import unnamed.pb;
import unnamed.qg;
import unnamed.qm;

public class ApkUpdateDownloader implements com.vector.update_app.b {


    @Override
    public void a(@an String url, @an String path, @an String apkName
            , @an final b_2 callback) {
        com.liulishuo.okdownload.g task = new com.liulishuo.okdownload.g.a(url, new File(path))
                .b(16).c(false).a(apkName).a();
        task.b(new qg() {
            @Override
            public void a(@an com.liulishuo.okdownload.g task, @an pb info) {

            }

            @Override
            public void a(@an com.liulishuo.okdownload.g task, @an pa cause, @ao Exception realCause, @an qm.b model) {
                if (cause == pa.COMPLETED) {
                    callback.a(task.m());
                } else {
                    callback.a("");
                }
            }

            @Override
            public void a(@an com.liulishuo.okdownload.g task, int blockIndex, long currentOffset, long totalLength) {

            }

            @Override
            public void a(@an com.liulishuo.okdownload.g task, long currentOffset, long totalLength) {
                callback.a((float) currentOffset / totalLength, (long) 100);
            }

            @Override
            public void a(@an com.liulishuo.okdownload.g task, @an qm.b cause) {
                callback.a();
            }
        });
    }

    @Override
    public void a(@an String url, @an Map<String, String> params, @an a callback) {

    }

    @Override
    public void b(@an String url, @an Map<String, String> params, @an a callback) {

    }
}
