package app.cache.config;

import android.content.Context;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.ads.util.StringKeys;

/**
 * 封装 SharedPreferences 中保存的一个布尔标记
 */
public final class PrefFlag {
    public static final String PREF_NAME = StringKeys.decode("");
    public static final String PREF_KEY;
    public static final PrefFlag INSTANCE;

    static {
        StringKeys.decode("");
        PREF_KEY = StringKeys.decode("");
        INSTANCE = new PrefFlag();
    }


    /** 读取本地标记，默认为 false */
    public final boolean isEnabled(Context context) {
        return CommonSharedPrefs.getBoolean(PREF_NAME, context, PREF_KEY, false);
    }
}
