/*
 * Stand-in for Umeng share's PlatformConfig (com.umeng.socialize, not served here; sharing can't be had here):
 * the platform keys are taken and not used.
 */
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setAlipay(String appId) {
    }
}
