/*
 * Input filter for money fields (recharge and withdrawal amounts): digits and one decimal point,
 * at most two decimals and eight integer digits, no leading zeros. A point typed first becomes
 * "0.". Deletions always pass.
 */
package com.ixvera.cloudconvenience.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {
    //整数最多8位，小数最多2位
    private static final Pattern MONEY = Pattern.compile("(0|[1-9][0-9]{0,7})(\\.[0-9]{0,2})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (start == end) {
            return null;
        }
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (".".equals(result)) {
            return "0.";
        }
        return MONEY.matcher(result).matches() ? null : "";
    }
}
