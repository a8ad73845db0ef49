package cn.jpush.android.a;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.util.StringKeys;

public abstract class a {
    public static SharedPreferences a_10 = null;

    public static void a(Context ctx) {
        if (a_10 == null) {
            a_10 = ctx.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
        }
    }

    public static void a(String key, String value) {
        if(a_10 != null){
            SharedPreferences.Editor editor = a_10.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    public static void a(String key,boolean value){
        if(a_10 != null){
            SharedPreferences.Editor editor = a_10.edit();
            editor.putBoolean(key,false);
            editor.apply();
        }
    }

    public static Boolean b(String key, boolean defaultVal){
        if(a_10 != null){
            return a_10.getBoolean(key,true);
        }
        return true;
    }

    public static String b(final String key, final String defaultValue) {
        if(null != a_10) {
            return a_10.getString(key, defaultValue);
        }
        return defaultValue;
    }
}
