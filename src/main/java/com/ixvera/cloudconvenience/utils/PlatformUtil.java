/*
 * Asks the package manager for two package names in turn and returns true on the first one that is
 * installed.
 */
package com.ixvera.cloudconvenience.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 第三方客户端是否安装
 */
public class PlatformUtil {

    /**
     * 手机 QQ 或 TIM 已安装时为 true
     */
    public static boolean isQQClientAvailable(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String pkg : new String[]{"com.tencent.mobileqq", "com.tencent.tim"}) {
            try {
                // Finding the package is the only signal; NameNotFoundException means it is absent
                // and moves on to the next name.
                pm.getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // 未安装，看下一个
            }
        }
        return false;
    }
}
