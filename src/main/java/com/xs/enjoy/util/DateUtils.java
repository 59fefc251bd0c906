/*
 * Date and time helpers. Relative and short time texts are measured against serverTimestamp rather
 * than reading the clock themselves. Parsing and formatting create a new SimpleDateFormat with
 * Locale.CHINA on every call, so no formatter is shared between threads.
 */
package com.xs.enjoy.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * @desc 时间工具
 */
public class DateUtils {
    public static final String FORMAT_YMD = "yyyy-MM-dd";
    private static final String FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 服务器时间 (秒); serverTimeSync keeps it ticking every second.
     */
    public static long serverTimestamp = System.currentTimeMillis() / 1000;
    /**
     * Holds the running interval, so a repeated serverTimeSync disposes the old one instead of
     * starting a second.
     */
    private static Disposable syncDisposable;

    /**
     * 同步服务器时间. There is no time server, so the device clock is the source.
     */
    public static void serverTimeSync() {
        // Set at once, so the value is current before the first tick a second later.
        serverTimestamp = System.currentTimeMillis() / 1000;
        if (syncDisposable != null) {
            syncDisposable.dispose();
        }
        syncDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribe(aLong -> serverTimestamp = System.currentTimeMillis() / 1000);
    }

    /**
     * 当天零点 (秒)
     */
    public static long getDayZero(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        // The input is in seconds, so it is scaled to milliseconds; the start of the day is taken
        // in the device's default time zone.
        calendar.setTimeInMillis(timestamp * 1000);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * 倒计时: seconds left as mm:ss, or HH:mm:ss from an hour up
     */
    public static String tranMS(long seconds) {
        // 3725 s gives 1, 2 and 5 and prints "01:02:05"; 125 s prints "02:05".
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    /**
     * 发布时间: 刚刚, N分钟前, N小时前, then the date
     */
    public static String tranHourOrMinute(int timestamp) {
        // With the diff taken against serverTimestamp, 90 gives "1分钟前", 7200 gives "2小时前", and
        // 86400 or more gives the yyyy-MM-dd date. A timestamp in the future makes the diff
        // negative and so gives "刚刚".
        long diff = serverTimestamp - timestamp;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            return diff / 60 + "分钟前";
        } else if (diff < 24 * 3600) {
            return diff / 3600 + "小时前";
        }
        // 1000L makes the multiplication long, since int seconds times 1000 would overflow an int.
        return date2Str(new Date(timestamp * 1000L));
    }

    public static Date str2Date(String str) {
        return str2Date(str, FORMAT_YMDHMS);
    }

    private static Date str2Date(String str, String format) {
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            // An unparsable string gives null rather than an exception.
            return null;
        }
    }

    public static Calendar str2Calendar(String str) {
        return str2Calendar(str, FORMAT_YMDHMS);
    }

    public static Calendar str2Calendar(String str, String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(str2Date(str, format));
        return calendar;
    }

    public static String date2Str(Date date) {
        return date2Str(date, FORMAT_YMD);
    }

    public static String date2Str(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    public static String getTimeStringAutoShort2(Date date, boolean mustIncludeTime) {
        return getTimeStringAutoShort2(date, mustIncludeTime, false);
    }

    /**
     * Short time text: today "HH:mm"; yesterday "昨天"; this year "M月d日"; else "yyyy年M月d日".
     * mustIncludeTime adds the time to the older ones; timeWithSegment writes the time as
     * "上午/下午 h:mm".
     */
    public static String getTimeStringAutoShort2(Date date, boolean mustIncludeTime, boolean timeWithSegment) {
        Calendar now = Calendar.getInstance();
        // Today and yesterday are judged against serverTimestamp, not a fresh clock read.
        now.setTimeInMillis(serverTimestamp * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String time = date2Str(date, timeWithSegment ? "a h:mm" : "HH:mm");
        String day;
        if (now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
            return time;
        }
        // The year is read before stepping back a day, because on 1 January the step moves now
        // into the previous year. Stepping back by DAY_OF_YEAR crosses that boundary, so 31
        // December is still found as yesterday.
        int thisYear = now.get(Calendar.YEAR);
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
            day = "昨天";
        } else if (thisYear == calendar.get(Calendar.YEAR)) {
            day = date2Str(date, "M月d日");
        } else {
            day = date2Str(date, "yyyy年M月d日");
        }
        // Today never gets day text; for older dates, mustIncludeTime gives e.g. "昨天 14:30".
        return mustIncludeTime ? day + " " + time : day;
    }

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 0-based, as Calendar counts months.
     */
    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH);
    }

    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
