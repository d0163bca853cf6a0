/*
 * Checks phone and ID card numbers against regular expressions and adds an input filter that
 * strips emoji from an EditText. For 18-digit ID numbers, checkIdCard also computes the final
 * check character from the first 17 digits with a weighted sum. The emoji filter drops every char
 * that isEmoji flags and shows a toast whenever it removes something.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 输入校验：手机号、身份证号，以及禁止输入表情
 */
public class InputCheckUtil {

    /**
     * 11 digits: a leading 1, a second digit from 3 to 9, then nine more; checkPhoneNum trims
     * spaces before matching.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * 15 digits: eight digits not starting with 0, a month 01 to 12, a day 01 to 31 and three more
     * digits.
     */
    private static final Pattern ID_CARD_15 = Pattern.compile("^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    /**
     * 18 characters: six digits not starting with 0, a year from 1800 to 2099, month, day, three
     * digits and a final digit or X in either case.
     */
    private static final Pattern ID_CARD_18 = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");
    /**
     * 18 位身份证前 17 位的加权因子和校验码
     */
    private static final int[] ID_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 11 位大陆手机号
     */
    public static boolean checkPhoneNum(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /**
     * 15 位或 18 位身份证号，18 位的还核对最后一位校验码
     */
    public static boolean checkIdCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim();
        // A 15-digit number passes on the pattern alone; it has no check character.
        if (id.length() == 15) {
            return ID_CARD_15.matcher(id).matches();
        }
        if (!ID_CARD_18.matcher(id).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The pattern has already ensured the first 17 characters are digits, so subtracting
            // '0' gives values 0 to 9.
            sum += (id.charAt(i) - '0') * ID_WEIGHT[i];
        }
        // sum % 11 picks the expected character, for example a sum of 123 gives index 2, which is
        // 'X'; toUpperCase lets a lower-case x match.
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK[sum % 11];
    }

    /**
     * 给输入框加上表情过滤：输入中的表情被去掉并提示
     */
    public static void filterEmoji(EditText editText, final Context context) {
        InputFilter emojiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder sb = new StringBuilder();
                // Works char by char, so both halves of a surrogate pair are removed.
                for (int i = start; i < end; i++) {
                    if (!isEmoji(source.charAt(i))) {
                        sb.append(source.charAt(i));
                    }
                }
                // Returning null tells the EditText to keep the input unchanged, which is why the
                // toast appears only when something was removed.
                if (sb.length() == end - start) {
                    return null;
                }
                ToastUtils.show(context, "不支持输入表情");
                return sb.toString();
            }
        };
        // The new filter is added after the existing ones, so filters already set, such as a
        // length limit, stay in place.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = emojiFilter;
        editText.setFilters(filters);
    }

    /**
     * 代理对（大部分表情）、杂项符号和装饰符号区、变体选择符都算表情
     */
    private static boolean isEmoji(char c) {
        return Character.isSurrogate(c)
                || (c >= 0x2600 && c <= 0x27BF)
                || (c >= 0xFE00 && c <= 0xFE0F)
                || c == 0x200D;
    }
}
