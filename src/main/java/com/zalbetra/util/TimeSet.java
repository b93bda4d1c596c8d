package com.zalbetra.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between millisecond timestamps and the date texts that the screens show and pick.
 */
public class TimeSet {

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    private static long parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        } catch (NullPointerException e) {
            return 0;
        }
    }

    /** A log's createTime (ms as text) as date and time. */
    public static String timestampToDate(String millis) {
        return format("yyyy-MM-dd HH:mm", Long.parseLong(millis));
    }

    /** A stay's start or end (ms as text) as a date. */
    public static String timestampToDay(String millis) {
        return format("yyyy-MM-dd", Long.parseLong(millis));
    }

    /** Now, to the minute: the date pickers' lower bound. */
    public static String getHourDate() {
        return format("yyyy-MM-dd HH:mm", System.currentTimeMillis());
    }

    public static long getTimeMillis(String text, String pattern) {
        return parse(text, pattern);
    }

    public static long getDateTimeMillis(String text) {
        return parse(text, "yyyy-MM-dd HH:mm:ss");
    }

    /** The date picker's yyyy-MM-dd text, the same instant as getTimeMillis(text, "yyyy-MM-dd"). */
    public static long getDateMillis(String text) {
        return parse(text, "yyyy-MM-dd");
    }

    public static String getDateStringFromTimeMillis(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    public static String getCurrentDate(String pattern) {
        return format(pattern, System.currentTimeMillis());
    }

    public static String getTodayDate() {
        return format("yyyy-MM-dd", System.currentTimeMillis());
    }
}
