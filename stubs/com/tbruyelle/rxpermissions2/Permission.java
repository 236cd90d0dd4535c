// Stand-in for RxPermissions' per-permission answer.
package com.tbruyelle.rxpermissions2;

/**
 * Lacks the library's shouldShowRequestPermissionRationale field.
 */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) { this.name = name; this.granted = granted; }
}
