// Stand-in for Umeng share's platform keys: kept, never used.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String id, String secret) {}
    public static void setSinaWeibo(String key, String secret, String redirect) {}
}
