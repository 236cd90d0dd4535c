// Stand-in for PictureSelector's picked-media record; with no cropping or compression here, all paths are the picked file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) { this.path = path; }

    public String getPath() { return path; }
    public String getCutPath() { return path; }
    public String getCompressPath() { return path; }
}
