/*
 * Extends FileProvider without adding or overriding anything, so all behavior is inherited.
 */
package com.jalvotro.android.comm;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
