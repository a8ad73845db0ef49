package cn.jiguang.stats;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.log2.Logger2;
import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;

import app.ads.util.StringKeys;

public class ServerTime {
	public static volatile Long serverTime;
	public static volatile Long localTime;

	public static long toServerSeconds(Context context, long timeMillis) {
		return (timeMillis + getTimeOffset(context)) / 1000;
	}

	public static boolean isStoredReady(Context context) {
		if (SharedPrefs.get(context, ConfigEntry.remoteZeroLongB()).longValue() > 0) {
			if (!TextUtils.isEmpty(SharedPrefs.get(context, ConfigEntry.remoteStringC()))) {
				return true;
			}
		}
		Logger2.verbose(StringKeys.decode(""), StringKeys.decode(""));
		return false;
	}

	public static long getCurrentServerTime(Context context) {
		return toServerSeconds(context, System.currentTimeMillis());
	}

	public static void saveServerTime(Context context, long serverTime2) {
		if (serverTime2 <= 0) {
			return;
		}
		long localTime2 = System.currentTimeMillis();
		serverTime = serverTime2;
		localTime = localTime2;

		SharedPrefs.save(context, new ConfigEntry[]{ConfigEntry.minusOneLongB().setValue(Long.valueOf(serverTime2)),
				ConfigEntry.minusOneLongA().setValue(Long.valueOf(localTime2))});
	}

	/**
	 * Difference between server and local clock in milliseconds, or 0 if unknown.
	 */
	public static long getTimeOffset(Context context) {
		if (serverTime != null && localTime != null) {
			return serverTime.longValue() - localTime.longValue();
		}

		long localTime = SharedPrefs.get(context, ConfigEntry.minusOneLongA()).longValue();
		long serverTime = SharedPrefs.get(context, ConfigEntry.minusOneLongB()).longValue();
		if (localTime == 0 || serverTime == 0) {
			return 0;
		}
		ServerTime.serverTime = serverTime;
		ServerTime.localTime = localTime;

		return serverTime - localTime;
	}
}
