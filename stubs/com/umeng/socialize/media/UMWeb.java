// Stand-in for Umeng share's web-link media.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {}
    public void setThumb(UMImage i) {}
    public void setTitle(String t) {}
    public void setDescription(String d) {}
}
