/*
 * Provides a root directory, preferring app-specific external storage when it is mounted and
 * falling back to internal files. Also checks whether a path exists and deletes a single file or a
 * whole directory tree. The boolean results of the deletes are not returned.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtil {

    public static String getRootPath(Context context) {
        // getExternalFilesDir can still return null while storage is mounted; the next line then
        // falls back to getFilesDir.
        File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? context.getExternalFilesDir(null) : null;
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }

    /**
     * Deletes depth first: files, then subdirectories recursively, then the directory itself,
     * because a non-empty directory cannot be removed. For a plain file or a missing path,
     * listFiles returns null and only the final delete runs.
     */
    public static void deleteDir(String path) {
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteDir(f.getPath());
                } else {
                    f.delete();
                }
            }
        }
        new File(path).delete();
    }
}
