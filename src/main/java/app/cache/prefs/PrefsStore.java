package app.cache.prefs;

import android.content.Context;

import app.camera.core.feature.StringDecoder2;

public class PrefsStore
{

    public static final String KEY_COUNTER_A;
    public static final String KEY_COUNTER_B;
    public static final String KEY_COUNTER_C;
    public static final String KEY_FLAG;
    public static final String KEY_LAST_TIME;
    public static final String PREF_NAME = StringDecoder2.decode("");

    public static final String keyEnabled;

    public PrefsStore()
    {
    }

    public static int getInt(Context context, String s, int i)
    {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getInt(s, i);
    }

    public static void putInt(Context context, String s, int i)
    {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putInt(s, i).apply();
    }

    public static int getCounterA(Context context)
    {
        return getInt(context, KEY_COUNTER_A, 0);
    }

    public static void setCounterA(Context context, int i)
    {
        putInt(context, KEY_COUNTER_A, i);
    }

    public static int getCounterB(Context context)
    {
        return getInt(context, KEY_COUNTER_B, 0);
    }

    public static int getCounterC(Context context)
    {
        return getInt(context, KEY_COUNTER_C, 0);
    }

    public static boolean getBoolean(Context context, String s, boolean flag)
    {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(s, flag);
    }

    public static boolean isFlag(Context context)
    {
        return getBoolean(context, keyEnabled, false);
    }

    public static void setFlag(Context context, boolean flag)
    {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_FLAG, flag).apply();
    }

    public static long getLastTime(Context context)
    {
        return getLong(context, KEY_LAST_TIME, 0L);
    }

    public static long getLong(Context context, String s, long l)
    {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getLong(s, l);
    }

    public static boolean isEnabled(Context context)
    {
        return true;
    }

    public static void putBoolean(Context context, String s, boolean flag)
    {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(s, flag).apply();
    }

    static 
    {
        StringDecoder2.decode("");
        KEY_COUNTER_A = StringDecoder2.decode("");
        KEY_LAST_TIME = StringDecoder2.decode("");
        KEY_COUNTER_B = StringDecoder2.decode("");
        KEY_COUNTER_C = StringDecoder2.decode("");
        keyEnabled = StringDecoder2.decode("");
        StringDecoder2.decode("");
        StringDecoder2.decode("");
        StringDecoder2.decode("");
        StringDecoder2.decode("");
        StringDecoder2.decode("");
        StringDecoder2.decode("");
        StringDecoder2.decode("");
        StringDecoder2.decode("");
        StringDecoder2.decode("");
        KEY_FLAG = StringDecoder2.decode("");
        StringDecoder2.decode("");
        StringDecoder2.decode("");
        StringDecoder2.decode("");
    }
}
