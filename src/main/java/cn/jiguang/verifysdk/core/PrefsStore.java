package cn.jiguang.verifysdk.core;

import android.content.Context;
import android.content.SharedPreferences;

import strings.codec.runtime.support.StringDecoder;

public class PrefsStore {
    public volatile static PrefsStore instance;
    public SharedPreferences prefs = null;

    public static PrefsStore getInstance() {
        if (instance == null) {
            synchronized (PrefsStore.class) {
                if (instance == null)
                    instance = new PrefsStore();
            }
        }
        return instance;
    }

    private SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            synchronized (PrefsStore.class) {
                if (prefs == null)
                    prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
            }
        }
        return prefs;
    }

    public void saveString(Context ctx, String value) {
        getPrefs(ctx).edit().putString(StringDecoder.decode(""), value).apply();
    }

    public String readStringValue(Context ctx) {
        return getPrefs(ctx).getString(StringDecoder.decode(""), "");
    }

    public void writeBoolean(Context ctx, boolean value) {
        getPrefs(ctx).edit().putBoolean(StringDecoder.decode(""), value).apply();
    }

    public boolean readBoolean(Context ctx) {
        return getPrefs(ctx).getBoolean(StringDecoder.decode(""), false);
    }

    public void writeString(Context ctx, String value) {
        getPrefs(ctx).edit().putString(StringDecoder.decode(""), value).apply();
    }

    // 从 SharedPreferences 读取 String 值
    public String readString(Context ctx) {
        return getPrefs(ctx).getString(StringDecoder.decode(""), "");
    }

    // 清空 SharedPreferences
    public void clearAll(Context ctx) {
        getPrefs(ctx).edit().clear().apply();
    }
}
