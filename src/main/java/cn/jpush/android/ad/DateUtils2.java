package cn.jpush.android.ad;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.util.StringKeys;

public class DateUtils2 {

    public final static Object LOCK = new Object();
    public static ConcurrentHashMap<String, ThreadLocal<SimpleDateFormat>> formatCache = new ConcurrentHashMap<>();

    public static SimpleDateFormat getFormat(String pattern) {
        ThreadLocal<SimpleDateFormat> threadLocal = formatCache.get(pattern);
        if (threadLocal == null) {
            synchronized (LOCK) {
                threadLocal = formatCache.get(pattern);
                if (threadLocal == null) {
                    threadLocal = new DateFormatHolder(pattern);
                    formatCache.put(pattern, threadLocal);
                }
            }
        }
        return threadLocal.get();
    }

    public static class DateFormatHolder extends ThreadLocal<SimpleDateFormat> {
        public String pattern;

        public DateFormatHolder(String pattern) {
            this.pattern = pattern;
        }

        public SimpleDateFormat createFormat() {
            return new SimpleDateFormat(pattern, Locale.ENGLISH);
        }

        @Override
        public SimpleDateFormat initialValue() {
            return createFormat();
        }

    }

    public static long parseTime(String timeStr) {
        if (!TextUtils.isEmpty(timeStr)) {
            try {
                return getFormat(StringKeys.decode("")).parse(timeStr).getTime();
            } catch (ParseException e) {
                return -1;
            }
        }
        return -1;
    }
}
