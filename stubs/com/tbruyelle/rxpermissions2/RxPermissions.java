// Stand-in for RxPermissions: answers from the platform's current permission state (e = one answer per permission).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity a) { activity = a; }

    public Observable<Permission> e(String... permissions) {
        return Observable.fromArray(permissions).map(p -> new Permission(p, ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED));
    }

    public Observable<Boolean> request(String... permissions) {
        return e(permissions).all(p -> p.granted).toObservable();
    }
}
