package com.huawei.hianalytics.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hianalytics.core.config.ConfigReader;
import com.huawei.hianalytics.core.common.log.Logger;

import java.util.Map;

import app.ads.util.StringKeys;

@SuppressLint("ApplySharedPref")
public class PrefsUtil {

    public static String buildPrefsName(Context context, String token) {
        String prefsName;
        String packageName = context.getPackageName();
        String siteId = ConfigReader.getValue(
                StringKeys.decode(""),
                StringKeys.decode(""));
        if (TextUtils.isEmpty(siteId)) {
            prefsName = StringKeys.decode("") + token +
                    StringKeys.decode("") + packageName;
        }else {
            prefsName = StringKeys.decode("") + token +
                    StringKeys.decode("") + packageName +
                    StringKeys.decode("") + siteId;
        }
        return prefsName;
    }

    public static void putLong(Context context, String token, String key, long value) {
        if ((null == context) || TextUtils.isEmpty(token) || TextUtils.isEmpty(key)) {
            Logger.warn(StringKeys.decode(""),
                    StringKeys.decode(""));
            return;
        }

        SharedPreferences preferences = getPreferences(context, token);
        if (null != preferences) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(key, value);
            editor.commit();
        }
    }

    public static void putString(Context context, String token, String key, String value) {
        if ((null == context) || TextUtils.isEmpty(token) || TextUtils.isEmpty(key)){
            Logger.warn(StringKeys.decode(""),
                    StringKeys.decode(""));
            return;
        }

        SharedPreferences preferences = getPreferences(context, token);
        if (null != preferences) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.commit();
        }
    }

    // An empty key list clears the whole file.
    public static void removeKeys(Context context, String token, String... keys) {
        String tag;
        if ((null == context) || TextUtils.isEmpty(token)){
            tag = StringKeys.decode("");
        } else {
            if (null == keys){
                tag = StringKeys.decode("");
            } else {
                SharedPreferences preferences = getPreferences(context, token);
                if (null != preferences) {
                    SharedPreferences.Editor editor = preferences.edit();
                    if (keys.length == 0) { 
                        editor.clear();
                        editor.commit();
                    } else {
                        for (String key : keys) {
                            if (preferences.contains(key)) {
                                editor.remove(key);
                                editor.commit();
                            }
                        }
                    }
                }
                return;
            }
        }
        Logger.warn(tag, StringKeys.decode(""));
    }

    public static long getLong(Context context, String token, String key, long defaultVal) {
        if ((null == context) || TextUtils.isEmpty(token) || TextUtils.isEmpty(key)){
            Logger.warn(StringKeys.decode(""),
                    StringKeys.decode(""));
            return defaultVal;
        }

        long result = defaultVal;
        SharedPreferences preferences = getPreferences(context, token);
        if (null != preferences) {
            result = preferences.getLong(key, defaultVal);
        }
        return result;
    }

    public static String getString(Context context, String token, String key, String defaultVal) {
        if ((null == context) || TextUtils.isEmpty(token) || TextUtils.isEmpty(key)){
            Logger.warn(StringKeys.decode(""),
                    StringKeys.decode(""));
            return defaultVal;
        }
        String result = defaultVal;
        SharedPreferences preferences = getPreferences(context, token);
        if (null != preferences) {
            result = preferences.getString(key, defaultVal);
        }
        return result;
    }

    public static Map<String, ?> getAll(Context context, String token) {
        return getPreferences(context, token).getAll();
    }

    public static void clearAll(Context context, String token){
        String ipKey;
        String sessionKey;
        String typeKey;
        if (TextUtils.isEmpty(token)) {
            Logger.warn(StringKeys.decode(""),
                    StringKeys.decode(""));
        } else if (StringKeys.decode("").equals(token)) {
            ipKey = token;
            String[] ipKeys = {ipKey};
            removeKeys(context, StringKeys.decode(""), ipKeys);

            sessionKey = token;
            String[] sessionKeys = {sessionKey};
            removeKeys(context, StringKeys.decode(""), sessionKeys);
        } else {
            ipKey = token +
                    StringKeys.decode("") +
                    StringKeys.decode("");
            sessionKey = token +
                    StringKeys.decode("") +
                    StringKeys.decode("");
            typeKey = token +
                    StringKeys.decode("")+
                    StringKeys.decode("");
            String[] ipKeys = {ipKey};
            removeKeys(context, StringKeys.decode(""), ipKeys);

            String[] ipKey2 = {ipKey};
            removeKeys(context, StringKeys.decode(""), ipKey2);

            String[] sessionKeys = {sessionKey};
            removeKeys(context, StringKeys.decode(""), sessionKeys);

            String[] sessionKey2 = {sessionKey};
            removeKeys(context, StringKeys.decode(""), sessionKey2);

            String[] typeKeys = {typeKey};
            removeKeys(context, StringKeys.decode(""), typeKeys);

            String[] typeKey2 = {typeKey};
            removeKeys(context, StringKeys.decode(""), typeKey2);
        }
    }

    public static SharedPreferences getPreferences(Context context, String token) {
        String prefsName = buildPrefsName(context, token);
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
}
