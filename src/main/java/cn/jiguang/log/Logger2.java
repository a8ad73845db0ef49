/*
 * Static logging front end: every method forwards to PushCore.log with the shared TAG, the
 * caller's marker, a fixed level and a boolean flag, so callers choose only the severity. The
 * static block replaces TAG with a second decoded value when the class's canonical name starts
 * with a decoded prefix. Any failure there is printed, and the first TAG is kept.
 */
package cn.jiguang.log;

import android.util.Log;

import app.ads.util.StringKeys;

public class Logger2 {
	public static String TAG = StringKeys.decode("");
	static {
		try {
			String tag = Logger2.class.getCanonicalName();
			if (tag.startsWith(StringKeys.decode(""))) {
				TAG = StringKeys.decode("");
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	public static void verbose(String marker, String message) {
		PushCore.log(TAG, marker, true, Log.VERBOSE, message, null);
	}
	
	/**
	 * This is the only variant that passes a throwable. It logs at WARN with the flag set.
	 */
	public static void logException(String marker, String message, Throwable throwable) {
		PushCore.log(TAG, marker, true, Log.WARN, message, throwable);
	}
	
	public static void debug(String marker, String message) {
		PushCore.log(TAG, marker, true, Log.DEBUG, message, null);
	}
	
	/**
	 * Same as debug but passes false for the flag. info and warnLocal do the same at their levels.
	 */
	public static void debugLocal(String marker, String message) {
		PushCore.log(TAG, marker, false, Log.DEBUG, message, null);
	}
	
	public static void info(String marker, String message) {
		PushCore.log(TAG, marker, false, Log.INFO, message, null);
	}
	
	public static void warn(String marker, String message) {
		PushCore.log(TAG, marker, true, Log.WARN, message, null);
	}
	
	public static void warnLocal(String marker, String message) {
		PushCore.log(TAG, marker, false, Log.WARN, message, null);
	}
	
	public static void error(String marker, String message) {
		PushCore.log(TAG, marker, true, Log.ERROR, message, null);
	}
}
