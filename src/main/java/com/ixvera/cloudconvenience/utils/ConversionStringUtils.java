/*
 * String helpers for time values: formatting a timestamp in the fixed +08:00 zone, turning a
 * date-time string into epoch seconds, and splitting a millisecond duration into zero-padded day,
 * hour, minute and second fields.
 */
package com.ixvera.cloudconvenience.utils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ConversionStringUtils {
    /**
     * The pattern is read with the default locale, while the zone is fixed at GMT+08:00 whatever
     * the device setting is.
     */
    public static String getFormatTime(String pattern, long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));

        Date date = new Date();
        date.setTime(timeStamp);
        return sdf.format(date);
    }

    /**
     * The input must match "yyyy-MM-dd HH:mm:ss". The first ten digits of the epoch milliseconds
     * are kept, so 1600000000000 becomes "1600000000". If parsing fails, the exception is printed
     * and the method returns null.
     */
    public static String dataOne(String dataTime){
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);//设置日期格式

        String re_time = null;
        try {
            re_time = String.valueOf(sf.parse(dataTime).getTime()).substring(0,10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return re_time;
    }
    //转换时间
    public static String getSecondToDayHourMinutes(long timeStamp) {
        long day_i = timeStamp / (60 * 60 * 24 * 1000);//天
        timeStamp = timeStamp - day_i * (60 * 60 * 24 * 1000);//剩余小时的毫秒数
        long hour_i = timeStamp / (60 * 60 * 1000);//小时
        timeStamp = timeStamp - hour_i * (60 * 60 * 1000);//剩余分钟的毫秒数
        long minutes_i = timeStamp / (60 * 1000);//分钟
        timeStamp = timeStamp - minutes_i * (60 * 1000);//剩余秒的毫秒数
        long miao=timeStamp / (1000);

        String days = day_i < 10 ?"0"+day_i: "" + day_i;//天
        String hours = hour_i < 10 ? "0"+hour_i : "" + hour_i;
        String minutes = minutes_i < 10 ? "0"+minutes_i : "" + minutes_i;
        String landInTime=miao < 10 ? "0"+miao : "" + miao;
        // Every call writes the result to the error log.
        Log.e("时间","" + days+":"+hours+":"+minutes+":"+landInTime);
        return  "" + days+":"+hours+":"+minutes+":"+landInTime;

    }
}
