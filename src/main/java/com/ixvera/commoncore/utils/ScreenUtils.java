/*
 * Reads screen height, status bar height and navigation bar height in pixels from display metrics
 * and the framework's named android dimension resources.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 屏幕尺寸工具类
 */
public class ScreenUtils {

    /**
     * 屏幕可用高度（px，不含状态栏以外的系统栏）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    /**
     * 导航栏高度（px），没有导航栏时为 0
     */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        // The framework bool is checked only when it exists; if it is absent, the method goes on
        // to read the dimension.
        int showId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (showId > 0 && !res.getBoolean(showId)) {
            return 0;
        }
        return getSystemDimen(context, "navigation_bar_height");
    }

    private static int getSystemDimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for an unknown name, so a missing resource yields 0 instead of
        // throwing.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
