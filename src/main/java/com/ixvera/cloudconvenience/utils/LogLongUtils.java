/*
 * Splits an info-level message into fixed-size pieces and logs them in order under the same tag.
 */
package com.ixvera.cloudconvenience.utils;

import android.util.Log;

/**
 * 打印长日志：logcat 单条有长度限制，超长内容分段打印。
 */
public class LogLongUtils {

    private static final int MAX_LENGTH = 3000;

    public static void i(String tag, String msg) {
        if (msg == null) {
            Log.i(tag, "null");
            return;
        }
        // Example: 7000 characters print as pieces 0–3000, 3000–6000 and 6000–7000; an empty
        // string prints nothing.
        for (int start = 0; start < msg.length(); start += MAX_LENGTH) {
            Log.i(tag, msg.substring(start, Math.min(msg.length(), start + MAX_LENGTH)));
        }
    }
}
