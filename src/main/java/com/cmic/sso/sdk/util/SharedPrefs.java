package com.cmic.sso.sdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import app.util.strings.decoder.StringDecoder2;

public class SharedPrefs {
    
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public static int getInt2(String key, int defaultVal) {
        String encodeKey = DigestUtil.digestString(key);
        return getContext().getSharedPreferences(StringDecoder2.decode(""), Context.MODE_PRIVATE).getInt(encodeKey, defaultVal);
    }

    public static int getIntFrom(String from, String key, int defaultVal) {
        String encodeKey = DigestUtil.digestString(key);
        return getContext().getSharedPreferences(from, Context.MODE_PRIVATE).getInt(encodeKey, defaultVal);
    }

    public static long getLong3(String key, long defaultVal) {
        String encodeKey = DigestUtil.digestString(key);
        return getContext().getSharedPreferences(StringDecoder2.decode(""), Context.MODE_PRIVATE).getLong(encodeKey, defaultVal);
    }

    public static long getLongFrom(String from, String key, long defaultVal) {
        String encodeKey = DigestUtil.digestString(key);
        return getContext().getSharedPreferences(from, Context.MODE_PRIVATE).getLong(encodeKey, defaultVal);
    }

    public static Context getContext() {
        return context;
    }

    public static SharedPreferences.Editor openEditor(String from) {
        return new PrefsEditor(from);
    }

    public static SharedPreferences.Editor edit2() {
        return new PrefsEditor();
    }

    public static String getString2(String key, String defaultVal) {
        String encodeKey = DigestUtil.digestString(key);
        return getContext().getSharedPreferences(StringDecoder2.decode(""), Context.MODE_PRIVATE).getString(encodeKey, defaultVal);
    }

    public static String getStringFrom(String from, String key, String defaultVal) {
        String encodeKey = DigestUtil.digestString(key);
        return getContext().getSharedPreferences(from, Context.MODE_PRIVATE).getString(encodeKey, defaultVal);
    }

    public static void setContext(Context ctx) {
        SharedPrefs.context = ctx.getApplicationContext();
    }

    public static void putBoolean2(String key, boolean val) {
        String encodeKey = DigestUtil.digestString(key);
        getContext().getSharedPreferences(StringDecoder2.decode(""), Context.MODE_PRIVATE).edit().putBoolean(encodeKey, val).apply();
    }

    // Editor that digests every key before passing it on.
    public static class PrefsEditor implements SharedPreferences.Editor {
        public SharedPreferences.Editor editor;

        @SuppressLint("CommitPrefEdits")
        public PrefsEditor() {
            this.editor = getContext().getSharedPreferences(StringDecoder2.decode(""), Context.MODE_PRIVATE).edit();
        }

        @SuppressLint("CommitPrefEdits")
        public PrefsEditor(String from) {
            this.editor = getContext().getSharedPreferences(from, Context.MODE_PRIVATE).edit();
        }

        private String encodeKey(String key) {
            return DigestUtil.digestString(key);
        }

        @Override
        public void apply() {
            editor.apply();
        }

        @Override
        public SharedPreferences.Editor clear() {
            return editor.clear();
        }

        @Override
        public boolean commit() {
            return editor.commit();
        }

        @Override
        public SharedPreferences.Editor putBoolean(String s, boolean b) {
            String encodeKey = encodeKey(s);
            editor.putBoolean(encodeKey, b);
            return this;
        }

        @Override
        public SharedPreferences.Editor putFloat(String s, float v) {
            String encodeKey = encodeKey(s);
            editor.putFloat(encodeKey, v);
            return this;
        }

        @Override
        public SharedPreferences.Editor putInt(String s, int i) {
            String encodeKey = encodeKey(s);
            editor.putInt(encodeKey, i);
            return this;
        }

        @Override
        public SharedPreferences.Editor putLong(String s, long l) {
            String encodeKey = encodeKey(s);
            editor.putLong(encodeKey, l);
            return this;
        }

        @Override
        public SharedPreferences.Editor putString(String s, String s1) {
            String encodeKey = encodeKey(s);
            editor.putString(encodeKey, s1);
            return this;
        }

        @Override
        public SharedPreferences.Editor putStringSet(String s, Set<String> set) {
            String encodeKey = encodeKey(s);
            editor.putStringSet(encodeKey, set);
            return this;
        }

        @Override
        public SharedPreferences.Editor remove(String s) {
            String encodeKey = encodeKey(s);
            editor.remove(encodeKey);
            return this;
        }
    }

    public static void putLong2(String key, long val) {
        String encodeKey = DigestUtil.digestString(key);
        getContext().getSharedPreferences(StringDecoder2.decode(""), Context.MODE_PRIVATE).edit().putLong(encodeKey, val).apply();
    }

    public static void putString2(String key, String val) {
        String encodeKey = DigestUtil.digestString(key);
        getContext().getSharedPreferences(StringDecoder2.decode(""), Context.MODE_PRIVATE).edit().putString(encodeKey, val).apply();
    }

    public static void remove2(String key) {
        String encodeKey = DigestUtil.digestString(key);
        getContext().getSharedPreferences(StringDecoder2.decode(""), Context.MODE_PRIVATE).edit().remove(encodeKey).apply();
    }
}
