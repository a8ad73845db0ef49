/*
 * Holds one fixed time zone and a per-thread SimpleDateFormat built from a decoded pattern and
 * that zone. toDate turns epoch milliseconds into a Date through a Calendar set to the same zone.
 */
package cn.jiguang.device4;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import app2.app.ads.util.StringDecoder2;

public class DateUtil {
    public final static Object lock = new Object();
    public static ConcurrentHashMap<String, ThreadLocal<SimpleDateFormat>> formatters = new ConcurrentHashMap<String, ThreadLocal<SimpleDateFormat>>();
    public static String pattern = StringDecoder2.decode("");
    public final static TimeZone timeZone = TimeZone.getTimeZone(StringDecoder2.decode(""));
    /**
     * SimpleDateFormat keeps mutable state while it formats and parses, so each thread gets its
     * own instance. initialValue builds it on that thread's first get.
     */
    public final static ThreadLocal<SimpleDateFormat> localFormat = new ThreadLocal<SimpleDateFormat>() {
        public SimpleDateFormat createFormat() {
            // Locale.ROOT keeps the output the same whatever locale the device uses.
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder2.decode(""), Locale.ROOT);
            format.setTimeZone(getTimeZone());
            return format;
        }

        @Override
        public SimpleDateFormat initialValue() {
            return createFormat();
        }
    };

    public static Date toDate(long milliseconds) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(milliseconds);
        return calendar.getTime();
    }

    public static TimeZone getTimeZone() {
        return timeZone;
    }
}
