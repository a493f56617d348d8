/*
 * Time helpers for second-based and millisecond-based timestamps, for formatting the current time
 * or a given Date with a pattern, and for parsing text back to epoch milliseconds. getCurTime,
 * outOfDate and parseTimestampByFormat work in seconds, while getTimStamp and strTimeToLongTime
 * work in milliseconds. Failed parses return null or 0 instead of throwing.
 */
package com.xy.hqk.utils;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间及时间戳工具类
 */
public class MyTime {

    public static boolean outOfDate(long startTime, long endTime) {//判断两个秒级时间戳之差是否达到七天
        // Order matters: startTime must be the later time. 604800 is seven days in seconds, so a
        // difference of exactly 604800 already counts.
        return startTime - endTime >= 7 * 24 * 60 * 60;//七天
    }

    public static long getCurTime() {
        return (System.currentTimeMillis() / 1000);
    }

    public static String getDate() {
        // Medium date and time formatted in German locale style, whatever the device locale is.
        DateFormat dfDate = SimpleDateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.GERMANY);
        String v = dfDate.format(new Date(System.currentTimeMillis()));
        return v;
    }

    public static long getTimStamp() {
        return System.currentTimeMillis();
    }

    @SuppressLint("SimpleDateFormat")
    public static String getDateFormat(Date date) {
        // 将日期格式化为 yyyy-MM-dd
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
        String time = simple.format(date);
        return time;
    }

    public static String getDateTimeByFormat(String pattern) {
        // The pattern is applied to the current moment. An invalid pattern throws from the
        // constructor.
        SimpleDateFormat simple = new SimpleDateFormat(pattern);
        String time = simple.format(new Date());
        return time;
    }

    public static String getDateTimeByFormat(Date date, String pattern) {
        SimpleDateFormat simple = new SimpleDateFormat(pattern);
        String time = simple.format(date);
        return time;
    }

    public static String parseTimestampByFormat(String timestamp, String pattern) {
        SimpleDateFormat simple = new SimpleDateFormat(pattern);
        String time = null;
        try {
            // The timestamp is read as seconds and scaled to milliseconds, so "86400" becomes
            // 86400000 ms, one day after the epoch. A non-numeric string leaves the result null.
            Long time_t = Long.parseLong(timestamp) * 1000L;
            time = simple.format(new Date(time_t));
        } catch (Exception ex) {

        }
        return time;
    }

    public static String getRoughlyTime() {
        Calendar cal = Calendar.getInstance();
        int y = cal.get(Calendar.YEAR);
        // MONTH is zero-based and the parts are not padded, so month index 1 with day 12 and month
        // index 11 with day 2 both end in "112".
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DATE);
        return new StringBuilder().append(y).append(m).append(d).toString();
    }

    public static long strTimeToLongTime(String time) {
        // Expects yyyy-MM-dd HH:mm:ss in the default time zone. It returns epoch milliseconds, or
        // 0 if the text is null or does not parse.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStampLong = 0;
        try {
            Date date = formatter.parse(time);
            timeStampLong = date.getTime();
        } catch (Exception e) {

        }
        return timeStampLong;
    }
}
