/*
 * Produces the current time and formatted date strings, giving each thread its own
 * SimpleDateFormat because one instance should not be used by several threads at once. getFormat
 * returns a per-thread formatter for any pattern: on the first use of a pattern it creates a
 * PatternThreadLocal and caches it in formatCache. formatter is a separate per-thread instance
 * with a fixed pattern, Locale.ROOT and timeZone. formatNow uses the cached per-pattern formatter
 * as it is, while formatNowUtc clones it before applying timeZone.
 */
package cn.jiguang.util4;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.util.StringDecoder2;

public class DateUtils2 {
    /**
     * Maps each pattern to its PatternThreadLocal; entries are never removed, so every distinct
     * pattern keeps one formatter for each thread that has used it.
     */
    public static ConcurrentHashMap<String, ThreadLocal<SimpleDateFormat>> formatCache = new ConcurrentHashMap();
    public static final Object LOCK = new Object();
    public static String pattern = StringDecoder2.decode("");
    /**
     * Each thread builds its instance on its first get(), so getTimeZone() sees timeZone even
     * though that field is initialized further down the class.
     */
    public static final ThreadLocal<SimpleDateFormat> formatter = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return createFormat();
        }

        public SimpleDateFormat createFormat() {
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder2.decode(""), Locale.ROOT);
            format.setTimeZone(getTimeZone());
            return format;
        }
    };
    public static final TimeZone timeZone = TimeZone.getTimeZone(StringDecoder2.decode(""));

    /**
     * Formatters from here use Locale.ENGLISH and keep the JVM default time zone, unlike
     * formatter, which uses Locale.ROOT and timeZone.
     */
    public static class PatternThreadLocal extends ThreadLocal<SimpleDateFormat> {
        public String pattern;

        public PatternThreadLocal(String pattern) {
            this.pattern = pattern;
        }

        @Override
        public SimpleDateFormat initialValue() {
            return createFormat();
        }

        public SimpleDateFormat createFormat() {
            return new SimpleDateFormat(pattern, Locale.ENGLISH);
        }
    }

    /**
     * Adds dayOffset days to the current moment in the default calendar and returns epoch
     * milliseconds; for example, -1 gives this same time yesterday.
     */
    public static long getDayOffsetMillis(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
        return calendar.getTime().getTime();
    }

    public static String formatNowUtc() {
        // Clones before setTimeZone because otherwise the zone change would stick to the thread's
        // cached formatter, which formatNow and other getFormat callers reuse.
        SimpleDateFormat format = (SimpleDateFormat) getFormat(StringDecoder2.decode("")).clone();
        format.setTimeZone(getTimeZone());
        return format.format(new Date());
    }

    public static String format3(Date date) {
        return formatter.get().format(date);
    }

    public static String formatNow() {
        return getFormat(StringDecoder2.decode("")).format(new Date());
    }

    public static SimpleDateFormat getFormat(String pattern) {
        ThreadLocal<SimpleDateFormat> simpleDateFormatThreadLocal = formatCache.get(pattern);
        if (simpleDateFormatThreadLocal == null) {
            synchronized (LOCK) {
                // A second lookup under LOCK stops two threads that both missed the cache from
                // inserting different entries; only the first one inserts.
                simpleDateFormatThreadLocal = formatCache.get(pattern);
                if (simpleDateFormatThreadLocal == null) {
                    simpleDateFormatThreadLocal = new PatternThreadLocal(pattern);
                    formatCache.put(pattern, simpleDateFormatThreadLocal);
                }
            }
        }

        return simpleDateFormatThreadLocal.get();
    }

    /**
     * The Calendar's zone affects only its fields, so the returned Date is simply the current
     * instant.
     */
    public static Date now() {
        Calendar calendar = Calendar.getInstance(timeZone);
        return calendar.getTime();
    }

    public static TimeZone getTimeZone() {
        return timeZone;
    }
}
