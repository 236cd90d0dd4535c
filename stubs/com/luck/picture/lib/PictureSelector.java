// Stand-in for PictureSelector: forResult opens the device's own image picker; obtainMultipleResult reads the picked files back (content:// copied to a cache file).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private final Activity activity;
    private int max = 1;

    private static Context app; // reads the picker's content:// results

    private PictureSelector(Activity a) { activity = a; app = a.getApplicationContext(); }

    public static PictureSelector create(Activity a) { return new PictureSelector(a); }

    /**
     * The library reads its own result list from the intent, while this stub reads the system
     * picker's ClipData or single Uri.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) list.add(new LocalMedia(path(clip.getItemAt(i).getUri())));
        else if (data != null && data.getData() != null) list.add(new LocalMedia(path(data.getData())));
        return list;
    }

    /** The file of a picked picture, as the library hands it on: a content:// one is first copied into the cache. */
    static String path(Uri uri) {
        if (!"content".equals(uri.getScheme())) return uri.getPath();
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            File f = File.createTempFile("pick", ".png", app.getCacheDir());
            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return f.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Only maxSelectNum shapes the request: above 1 it allows several picks, but the platform
     * picker does not cap the count, as the library's picker does.
     */
    public void forResult(int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1), requestCode);
    }

    /**
     * From here down each option only returns this; the library applies cropping, compression,
     * camera and grid settings in its own picker.
     */
    public PictureSelector openGallery(int mimeType) { return this; }
    public PictureSelector maxSelectNum(int n) { max = n; return this; }
    public PictureSelector imageSpanCount(int n) { return this; }
    public PictureSelector selectionMode(int m) { return this; }
    public PictureSelector previewImage(boolean b) { return this; }
    public PictureSelector isCamera(boolean b) { return this; }
    public PictureSelector imageFormat(String f) { return this; }
    public PictureSelector isZoomAnim(boolean b) { return this; }
    public PictureSelector sizeMultiplier(float f) { return this; }
    public PictureSelector setOutputCameraPath(String p) { return this; }
    public PictureSelector enableCrop(boolean b) { return this; }
    public PictureSelector compress(boolean b) { return this; }
    public PictureSelector glideOverride(int w, int h) { return this; }
    public PictureSelector withAspectRatio(int x, int y) { return this; }
    public PictureSelector hideBottomControls(boolean b) { return this; }
    public PictureSelector isGif(boolean b) { return this; }
    public PictureSelector compressSavePath(String p) { return this; }
    public PictureSelector freeStyleCropEnabled(boolean b) { return this; }
    public PictureSelector circleDimmedLayer(boolean b) { return this; }
    public PictureSelector showCropFrame(boolean b) { return this; }
    public PictureSelector showCropGrid(boolean b) { return this; }
    public PictureSelector openClickSound(boolean b) { return this; }
    public PictureSelector previewEggs(boolean b) { return this; }
    public PictureSelector minimumCompressSize(int kb) { return this; }
    public PictureSelector synOrAsy(boolean b) { return this; }
    public PictureSelector rotateEnabled(boolean b) { return this; }
    public PictureSelector scaleEnabled(boolean b) { return this; }
    public PictureSelector isDragFrame(boolean b) { return this; }
}
