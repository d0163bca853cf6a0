/*
 * Money helpers built on BigDecimal: saveSecond rounds to two decimal places half up, and mul
 * multiplies two decimal strings, treating a blank string as zero.
 */
package com.ixvera.cloudconvenience.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额运算：用 BigDecimal 计算，避免 double 的精度误差。
 */
public class ArithUtils {

    /**
     * 保留两位小数（四舍五入），例如 12.5 -> "12.50"
     */
    public static String saveSecond(double value) {
        // Going through Double.toString means rounding works on the decimal text: 2.675 becomes
        // "2.675" and rounds to "2.68", whereas new BigDecimal(2.675) would give 2.67.
        return saveSecond(Double.toString(value));
    }

    /**
     * 服务端给的金额文字保留两位小数，例如 "12.5" -> "12.50"；空时为 "0.00"，不是数字时原样返回
     */
    public static String saveSecond(String value) {
        if (isEmpty(value)) {
            return "0.00";
        }
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * 两个数相乘，空串按 0 算，例如 ("12.5", "3") -> "37.5"
     */
    public static String mul(String v1, String v2) {
        // Unlike saveSecond, mul doesn't catch a non-numeric operand: new BigDecimal throws
        // NumberFormatException to the caller.
        BigDecimal b1 = new BigDecimal(isEmpty(v1) ? "0" : v1.trim());
        BigDecimal b2 = new BigDecimal(isEmpty(v2) ? "0" : v2.trim());
        return b1.multiply(b2).stripTrailingZeros().toPlainString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
