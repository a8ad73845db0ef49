package cn.jpush.android.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.helper.Logger;

import app.ads.util.StringKeys;

/**
 * 注意，此类有些方法会读取两处，一处是上个版本的缓存，一处是当前版本的缓存。
 * 调用getxx方法，当前版本的缓存如果读不到，会读上个版本的缓存，并且存储到当前版本的缓存中。
 */
public class PushPrefs{

	public static SharedPreferences prefs;
	public static void init(Context context) {
		prefs = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
	}

	public static void saveCount(Context context, int count) {
		getPrefs(context).edit().putInt(StringKeys.decode(""), count).apply();
	}

	public static void saveLimitSeconds(Context context, long count) {
		if(count < 0){
			Logger.w(StringKeys.decode(""),
					StringKeys.decode(""));
			return;
		}else if(count > 30*60){
			count = 30*60;
			Logger.i(StringKeys.decode(""),
					StringKeys.decode(""));
		}
		getPrefs(context)
				.edit()
				.putLong(StringKeys.decode(""), System.currentTimeMillis())
				.putLong(StringKeys.decode(""), count * 1000)
				.apply();
	}

	public static void saveString(Context context, String str) {
		getPrefs(context).edit().putString(StringKeys.decode(""), str).apply();
	}

	public static void saveKeyedString(Context context, String key, String string) {
		getPrefs(context).edit().putString(StringKeys.decode("")
				+ key, string).apply();
	}

	public static void saveBoolean(Context context, boolean isStart) {
		getPrefs(context).edit().putBoolean(StringKeys.decode(""), isStart).apply();
	}

	public static int getCount(Context context) {
		SharedPreferences p = Sp.reload(context, StringKeys.decode(""));
		if(p == null){
			p = getPrefs(context);
		}

		int count =  p.getInt(StringKeys.decode(""), -1);
		if (count < 0 ) {
			SharedPreferences sp = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
			count = sp.getInt(StringKeys.decode(""), 0);
			saveCount(context, count);
		}
		return count;
	}

	public static void saveLong(Context context, long value){
		getPrefs(context).edit().putLong(StringKeys.decode(""), value).apply();
	}

	public static void saveText(Context context, String jsonString) {
		getPrefs(context).edit().putString(StringKeys.decode(""), jsonString).apply();
	}

	public static void saveFlag(Context context, boolean flag) {
		getPrefs(context).edit().putBoolean(StringKeys.decode(""), flag).apply();
	}
	
	public static boolean checkDebugLog(Context context){
		if(getCount(context) >= 1){
			Logger.dd(StringKeys.decode(""),
					StringKeys.decode(""));
			return true;
		}
		else if(isEnabled(context) == false){
			Logger.dd(StringKeys.decode(""),
					StringKeys.decode(""));
			return true;
		}
		else if (Sp.get(context, Key.UPSRegister()).booleanValue() == false) {
			Logger.dd(StringKeys.decode(""),
					StringKeys.decode(""));
			return true;
		}
		return false;
	}
	
	public static boolean checkSendMessage(Context context, int eventType){
		if(eventType != 0 && getCount(context) >= 1){
			Logger.ww(StringKeys.decode(""),
					StringKeys.decode(""));
			return true;
		}
		else if(eventType != 1 && isEnabled(context) == false){
			Logger.ww(StringKeys.decode(""),
					StringKeys.decode(""));
			return true;
		}
		else if(eventType != 2 && Sp.get(context, Key.UPSRegister()).booleanValue() == false) {
			Logger.ww(StringKeys.decode(""),
					StringKeys.decode(""));
			return true;
		}
		return false;
	}

	public static long getLong2(Context context, long defaultValue) {
		long value = getPrefs(context).getLong(StringKeys.decode(""), -1);

		if (value == -1) {
			SharedPreferences sp = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
			value = sp.getLong(StringKeys.decode(""), -1);
			if (value != -1) {
				saveLong(context, value);
			}
		}
		return value == -1 ? defaultValue : value;
	}

	public static void saveTimes(Context context, int times) {
		getPrefs(context)
				.edit().putInt(StringKeys.decode(""), times)
				.apply();
	}

	public static void saveAppKey(Context context, String appKey) {
		getPrefs(context)
				.edit()
				.putString(StringKeys.decode(""), appKey)
				.apply();
	}

	public static void saveEnabled(Context context, boolean isEnabled) {
		getPrefs(context)
				.edit()
				.putBoolean(StringKeys.decode(""), isEnabled)
				.apply();
	}

	public static boolean isEnabled(Context context){
		return getPrefs(context).getBoolean(StringKeys.decode(""), true);
	}

	public static String getSpAppKeyRid(Context context, String key){
		String value = getPrefs(context).getString(StringKeys.decode("") + key, "");
		if(TextUtils.isEmpty(value)){
			SharedPreferences sp = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
			value = sp.getString(StringKeys.decode("") + key, "");
			saveKeyedString(context, key, value);
		}
		return value;
	}

	public static void saveNotifyId(Context context, int id) {
		getPrefs(context)
				.edit()
				.putInt(StringKeys.decode(""), id)
				.apply();
	}

	public static void saveStateFlag(Context context, boolean flag) {
		getPrefs(context)
				.edit()
				.putBoolean(StringKeys.decode(""), flag)
				.apply();
	}

	public static int getIntWithFallback(Context context, int defaultValue) {
		int v = getPrefs(context).getInt(StringKeys.decode(""), -1);
		if (v == -1) {
			SharedPreferences sp = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
			v = sp.getInt(StringKeys.decode(""), -1);
			if (v != -1) {
	            saveNotifyId(context, v);
            }
		}
		return v != -1 ? v : defaultValue;
	}

	public static String getToken(Context context) {
		return getPrefs(context).getString(StringKeys.decode(""), null);
	}

	public static void saveToken(Context context, String token) {
		getPrefs(context)
				.edit()
				.putString(StringKeys.decode(""), token)
				.apply();
	}

	public static void saveSwitch(Context context, boolean switchValue) {
		getPrefs(context).edit().putBoolean(StringKeys.decode(""), switchValue).apply();
	}

	public static void saveAlias(Context context, String alias) {
		getPrefs(context).edit().putString(StringKeys.decode(""), alias).apply();
	}

	public static void saveToggle(Context context, boolean noticeValue) {
		getPrefs(context).edit().putBoolean(StringKeys.decode(""), noticeValue).apply();
	}

	public static boolean isToggleOn(Context context) {
		return getPrefs(context).getBoolean(StringKeys.decode(""), true);
	}

	public static String getAlias(Context context) {
		return getPrefs(context).getString(StringKeys.decode(""), "");
	}

	public static String getRegId(Context context) {
		return getPrefs(context).getString(StringKeys.decode(""), "");
	}

	public static int getNotificationNum(Context context) {
		return getPrefs(context).getInt(StringKeys.decode(""), JPushInterface.DEFAULT_NOTIFICATION_NUM);
	}

	public static boolean isExpired(Context context) {
		long live = getPrefs(context).getLong(StringKeys.decode(""), -1);
		if (live > 30*60*1000) {
			live = 0;
		}
		long start = getPrefs(context).getLong(StringKeys.decode(""), -1);
		if (live == -1 || start == -1) {
			return false;
		}
		if (System.currentTimeMillis() - start < 0 || System.currentTimeMillis() - start > live) {
			getPrefs(context)
					.edit()
					.putLong(StringKeys.decode(""), -1)
					.putLong(StringKeys.decode(""), -1)
					.apply();

			Logger.w(StringKeys.decode(""),
					StringKeys.decode(""));
			return true;
		}

		return false;
	}

	public static boolean isPushStopped(Context context) {
		return getPrefs(context).getBoolean(StringKeys.decode(""), false);
	}

	public static String getSessionKey(Context context) {
		return getPrefs(context).getString(StringKeys.decode(""), "");
	}

	public static String getUserId(Context context) {
		return getPrefs(context).getString(StringKeys.decode(""), "");
	}
	
	public static boolean isNotifyEnabled(Context context){
		return getPrefs(context).getBoolean(StringKeys.decode(""), true);
	}
	
	public static boolean isReportEnabled(Context context){
		return getPrefs(context).getBoolean(StringKeys.decode(""), false);
	}

	public static boolean isSdkEnabled(Context context) {
		return getPrefs(context).getBoolean(StringKeys.decode(""), true);
	}

	public static SharedPreferences getPrefs(Context context){
		if(prefs == null){
			init(context);
		}
		return prefs;
	}
}
