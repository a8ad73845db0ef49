package app.cache.ipc;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public class SharedPrefsHelper {
    public static boolean getBoolean(Context context,
                                     String fileName,
                                     String key,
                                     boolean defaultValue) {
        SharedPreferences sp = getPrefs(context, fileName);
        return sp.getBoolean(key, defaultValue);
    }

    public static float getFloat(Context context,
                                 String fileName,
                                 String key,
                                 float defaultValue) {
        SharedPreferences sp = getPrefs(context, fileName);
        return sp.getFloat(key, defaultValue);
    }

    public static long getLong(Context context,
                               String fileName,
                               String key,
                               long defaultValue) {
        SharedPreferences sp = getPrefs(context, fileName);
        return sp.getLong(key, defaultValue);
    }

    public static int getInt(Context context,
                             String fileName,
                             String key,
                             int defaultValue) {
        SharedPreferences sp = getPrefs(context, fileName);
        return sp.getInt(key, defaultValue);
    }

    public static String getString(Context context,
                                   String fileName,
                                   String key,
                                   String defaultValue) {
        SharedPreferences sp = getPrefs(context, fileName);
        return sp.getString(key, defaultValue);
    }

    public static void putBundle(Context context,
                                 String fileName,
                                 Bundle bundle) {
        SharedPreferences sp = getPrefs(context, fileName);
        SharedPreferences.Editor editor = sp.edit();
        for(String key:bundle.keySet()){
            Object value = bundle.get(key);
            if(value instanceof Integer){
                editor.putInt(key, (Integer) value);
            }else if(value instanceof String){
                editor.putString(key, (String) value);
            }else if(value instanceof Long){
                editor.putLong(key, (Long) value);
            }else if(value instanceof Float){
                editor.putFloat(key, (Float) value);
            }else if(value instanceof Boolean){
                editor.putBoolean(key, (Boolean) value);
            }
        }
        editor.commit();
    }

    public static void putAll(Context context,
                              String fileName,
                              Map data) {
        SharedPreferences sp = getPrefs(context, fileName);
        SharedPreferences.Editor editor = sp.edit();
        for(Object key:data.keySet()){
            Object v = data.get(key);
            editor.putString((String) key, (String) v);
        }
        editor.commit();
    }

    public static void putBoolean(Context context,
                                  String fileName,
                                  String key,
                                  boolean value) {
        SharedPreferences sp = getPrefs(context, fileName);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putFloat(Context context,
                                String fileName,
                                String key,
                                float value) {
        SharedPreferences sp = getPrefs(context, fileName);
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static void putLong(Context context,
                               String fileName,
                               String key,
                               long value) {
        SharedPreferences sp = getPrefs(context, fileName);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void putInt(Context context,
                              String fileName,
                              String key,
                              int value) {
        SharedPreferences sp = getPrefs(context, fileName);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putString(Context context,
                                 String fileName,
                                 String key,
                                 String value) {
        SharedPreferences sp = getPrefs(context, fileName);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putStringSet(Context context,
                                    String fileName,
                                    String key,
                                    Set<String> strList) {
        SharedPreferences sp = getPrefs(context, fileName);
        SharedPreferences.Editor editor = sp.edit();
        editor.putStringSet(key, strList);
        editor.apply();
    }

    public static void clear(Context context, String fileName) {
        SharedPreferences sp = getPrefs(context, fileName);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
    }

    public static void remove(Context context,
                              String fileName,
                              String key) {
        SharedPreferences sp = getPrefs(context, fileName);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.apply();
    }

    public static boolean contains(Context context,
                                   String fileName,
                                   String key) {
        SharedPreferences sp = getPrefs(context, fileName);
        return sp.contains(key);
    }

    public static Set<String> getStringSet(Context context,
                                           String fileName,
                                           String key) {
        SharedPreferences sp = getPrefs(context, fileName);
        return sp.getStringSet(key, null);
    }

    public static Map<String,?> getAll(Context context,
                                       String fileName){
        SharedPreferences sp = getPrefs(context, fileName);
        return sp.getAll();
    }

    public static final SharedPreferences getPrefs(Context context, String fileName) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) appContext = context;
        return appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
