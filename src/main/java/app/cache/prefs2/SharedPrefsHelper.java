package app.cache.prefs2;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.bramerel.edit.free.CameraApp;

import app.common.base.api.StringDecoder2;

public class SharedPrefsHelper {
    public final static String PREF_FILE = StringDecoder2.decode("");

    static {
        StringDecoder2.decode("");
    }

    public static void putInt(String key, int value) {
        CommonSharedPrefs.saveInt(PREF_FILE, CameraApp.getGlobalContext(), key, value);
    }

    public static void putString(String key, String value) {
        CommonSharedPrefs.saveString(PREF_FILE, CameraApp.getGlobalContext(), key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return CommonSharedPrefs.getBoolean(PREF_FILE, CameraApp.getGlobalContext(), key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return CommonSharedPrefs.getInt(PREF_FILE, CameraApp.getGlobalContext(), key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return CommonSharedPrefs.getString3(PREF_FILE, CameraApp.getGlobalContext(), key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        CommonSharedPrefs.putBoolean(PREF_FILE, CameraApp.getGlobalContext(), key, value);
    }

}
