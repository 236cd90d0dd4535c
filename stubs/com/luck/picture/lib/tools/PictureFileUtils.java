// Stand-in for PictureSelector's cache cleaner: this stand-in caches nothing.
package com.luck.picture.lib.tools;

import android.content.Context;

public class PictureFileUtils {
    public static void deleteCacheDirFile(Context c) {}
}
