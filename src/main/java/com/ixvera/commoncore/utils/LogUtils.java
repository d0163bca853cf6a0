/*
 * Logs at error level and logs a null message as the text "null".
 */
package com.ixvera.commoncore.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
