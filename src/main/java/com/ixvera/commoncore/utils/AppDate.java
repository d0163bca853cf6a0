/*
 * Turns a millisecond timestamp string into a short chat-list label by comparing its calendar date
 * with today and yesterday in the default time zone.
 */
package com.ixvera.commoncore.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 会话列表的时间显示：今天显示时分，昨天显示“昨天”，今年显示月日，更早显示年月日。
 */
public class AppDate {

    /**
     * @param millis 毫秒时间戳字符串，不是数字时抛出 NumberFormatException
     */
    public static String time(String millis) {
        // trim lets the string carry surrounding whitespace; anything left that is not a number
        // throws.
        long time = Long.parseLong(millis.trim());
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Date date = new Date(time);
        // Yesterday is found by calendar arithmetic, so it works across a year change: with now on
        // 1 January and the time on 31 December of the year before, this check returns "昨天" before
        // the same-year test below is reached.
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (yesterday.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return "昨天";
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            // A time later today or in the future gives zero or a negative value; a negative value
            // falls through to the MM-dd format.
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
            }
            if (days == 1) {
                return "昨天";
            }
            return new SimpleDateFormat("MM-dd", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
