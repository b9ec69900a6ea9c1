package com.tortelix.soillalaowner.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them: "yyyy-MM-dd HH:mm:ss" for times, "yyyy-MM-dd" for days.
 */
public class TimeUtils {

    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE = "yyyy-MM-dd";
    private static final String[] PARSE_FORMATS = {DATE_TIME, "yyyy-MM-dd HH:mm", DATE};

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Today, "yyyy-MM-dd". */
    public static String getCurrentDate() {
        return format(DATE, new Date());
    }

    /** This month, "yyyy-MM". */
    public static String getCurrentMonth() {
        return format("yyyy-MM", new Date());
    }

    /**
     * Milliseconds of a server time ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" or a
     * number of milliseconds); 0 when empty or unreadable.
     */
    public static long toMillis(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        String t = time.trim();
        if (t.matches("\\d{9,}")) {
            return Long.parseLong(t);
        }
        for (String pattern : PARSE_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            try {
                return format.parse(t).getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return 0;
    }

    /** Time left for a countdown: "m:ss", or "h:mm:ss" from one hour on. */
    public static String formatCountDown(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.CHINA, "%d:%02d", m, s);
    }

    /** The day of a calendar, "yyyy-MM-dd". */
    public static String formatDate(Calendar calendar) {
        return format(DATE, calendar.getTime());
    }

    /** The day of a server time, "yyyy-MM-dd"; "" when empty or unreadable. */
    public static String formatDate(String time) {
        long millis = toMillis(time);
        return millis == 0 ? "" : format(DATE, new Date(millis));
    }

    /** A picked time of day "HH:mm" in the server's form "HH:mm:ss". */
    public static String convertTime(String time) {
        if (TextUtils.isEmpty(time) || !time.matches("\\d{1,2}:\\d{2}")) {
            return time;
        }
        String[] parts = time.split(":");
        return String.format(Locale.CHINA, "%02d:%s:00", Integer.parseInt(parts[0]), parts[1]);
    }

    /**
     * Both days chosen and the end not before the start ("yyyy-MM-dd"); otherwise tells the user
     * and returns false.
     */
    public static boolean checkDateRange(Context context, String start, String end) {
        String msg = null;
        if (TextUtils.isEmpty(start)) {
            msg = "请选择起始日期";
        } else if (TextUtils.isEmpty(end)) {
            msg = "请选择截止日期";
        } else if (start.compareTo(end) > 0) {
            msg = "截止日期不能早于起始日期";
        }
        if (msg != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
