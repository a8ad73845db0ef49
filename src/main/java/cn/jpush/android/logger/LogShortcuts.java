package cn.jpush.android.logger;

import android.util.Log;

import app.ads.util.text.StringDecoder2;

public final class LogShortcuts {
	public static void debug(String subTag, String content) {
		LogWriter.print(StringDecoder2.decode(""), subTag, Log.DEBUG, content);
	}

	public static void debugSecondary(String subTag, String content) {
		LogWriter.print(StringDecoder2.decode(""), subTag, Log.DEBUG, content);
	}

	public static void info(String subTag, String content) {
		LogWriter.print(StringDecoder2.decode(""), subTag, Log.INFO, content);
	}

	public static void warn(String subTag, String content) {
		LogWriter.print(StringDecoder2.decode(""), subTag, Log.WARN, content);
	}

	public static void warnSecondary(String subTag, String content) {
		LogWriter.print(StringDecoder2.decode(""), subTag, Log.WARN, content);
	}

	public static void error(String subTag, String content) {
		LogWriter.print(StringDecoder2.decode(""), subTag, Log.ERROR, content);
	}

	public static void errorSecondary(String subTag, String content) {
		LogWriter.print(StringDecoder2.decode(""), subTag, Log.ERROR, content);
	}
}
