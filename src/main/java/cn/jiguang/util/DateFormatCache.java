/*
 * Hands out SimpleDateFormat instances keyed by pattern and cached as one ThreadLocal per pattern,
 * so each thread gets its own formatter, since SimpleDateFormat is not thread-safe. format2
 * formats an epoch-millisecond timestamp with one fixed decoded pattern.
 */
package cn.jiguang.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.util.StringKeys;

public class DateFormatCache {
	public static final Object LOCK = new Object();
	public static ConcurrentHashMap<String, ThreadLocal<SimpleDateFormat>> formatters = new ConcurrentHashMap<String, ThreadLocal<SimpleDateFormat>>();
	public static String format2(long timestamp) {
		return getFormat(StringKeys.decode("")).format(new Date(timestamp));
	}
	
	public static SimpleDateFormat getFormat(String pattern) {
		ThreadLocal<SimpleDateFormat> local = formatters.get(pattern);
		// The check is repeated under LOCK so that two threads racing on a new pattern install
		// only one ThreadLocal.
		if (local == null) {
			synchronized (LOCK) {
				local = formatters.get(pattern);
				if (local == null) {
					local = new ThreadLocalDateFormat(pattern);
					formatters.put(pattern, local);
				}
			}
		}
		return local.get();
	}

	public static class ThreadLocalDateFormat extends ThreadLocal {
		public String pattern;

		public ThreadLocalDateFormat(String pattern) {
			this.pattern = pattern;
		}
		
		public SimpleDateFormat createFormat() {
			// Locale.ENGLISH keeps month and day names independent of the device locale.
			return new SimpleDateFormat(pattern, Locale.ENGLISH);
		}
		
		@Override
		public Object initialValue() {
			return createFormat();
		}
	}
}
