/*
 * Reads the versionCode of the app's own installed package.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App 信息工具类
 */
public class AppUtils {

    /**
     * 当前安装的版本号 versionCode，取不到时返回 0
     */
    public static int getVersionCode(Context context) {
        try {
            // Flags 0 ask only for basic package info; 0 is returned only when the lookup throws
            // NameNotFoundException.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
