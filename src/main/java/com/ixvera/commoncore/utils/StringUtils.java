package com.ixvera.commoncore.utils;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * null、空串或只有空白时为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
