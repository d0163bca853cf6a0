/*
 * Formats millisecond timestamp strings with a given pattern and compares two timestamps written
 * as "yyyy-MM-dd HH:mm:ss".
 */
package com.ixvera.commoncore.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtils {

    /**
     * 把毫秒时间戳字符串按 pattern 格式化，例如 ("1700000000000", "yyyy-MM-dd HH:mm:ss")
     */
    public static String parseCustomFormat(String millis, String pattern) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads; a non-numeric string throws NumberFormatException.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(millis.trim())));
    }

    /**
     * 比较两个 "yyyy-MM-dd HH:mm:ss" 时间：第二个时间晚于第一个时返回 true；解析失败返回 false
     */
    public static boolean isDate2Bigger(String str1, String str2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            Date date1 = sdf.parse(str1);
            Date date2 = sdf.parse(str2);
            // Equal times return false; only a strictly later second time returns true.
            return date2.getTime() > date1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }
}
