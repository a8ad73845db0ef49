package cn.jiguang.bi;

import android.content.Context;
import android.content.SharedPreferences;

import app2.ads.util.text.StringDecoder2;

public class g {

    public static SharedPreferences b;
    public static String a =
            StringDecoder2.decode("");

    /* === Helpers === */

    public static SharedPreferences q(Context context) {
        if (b == null) {
            b = context.getSharedPreferences(a, Context.MODE_PRIVATE);
        }
        return b;
    }

    /* === Boolean Accessors === */

    public static boolean a(Context context, String key, boolean defaultValue) {
        return q(context).getBoolean(key, defaultValue);
    }

    public static void b(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = q(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /* === Integer Accessors === */

    public static int a(Context context, String key, int defaultValue) {
        return q(context).getInt(key, defaultValue);
    }

    public static void b(Context context, String key, int value) {
        SharedPreferences.Editor editor = q(context).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /* === String Accessors === */

    public static String a(Context context, String key, String defaultValue) {
        return q(context).getString(key, defaultValue);
    }

    public static void b(Context context, String key, String value) {
        SharedPreferences.Editor editor = q(context).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /* === Long Accessors === */

    public static long a(Context context, String key, long defaultValue) {
        return q(context).getLong(key, defaultValue);
    }

    public static void b(Context context, String key, long value) {
        SharedPreferences.Editor editor = q(context).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /* === Fixed-key Shortcuts === */

    public static void a(Context context, boolean value) {
        g.b(context,
                StringDecoder2.decode(""), value);
    }

    public static void a(Context context, String value) {
        g.b(context,
                StringDecoder2.decode(""), value);
    }

    public static void a(Context context, long value) {
        g.b(context,
                StringDecoder2.decode(""), value );
    }

    public static void b(Context context, int value) {
        g.b(context,
                StringDecoder2.decode(""), value );
    }

    public static long a(Context context) {
        return g.a(context,
                StringDecoder2.decode(""), 0L);
    }


    public static String c(Context context) {
        return g.a(context,
                StringDecoder2.decode(""), null);
    }

    public static void b(Context context, String value) {
        g.b(context,
                StringDecoder2.decode(""), value);
    }

    public static void b(Context context, long value) {
        g.b(context,
                StringDecoder2.decode(""), value);
    }

    public static int a(Context context, int defaultValue) {
        return g.a(context,
                StringDecoder2.decode(""), defaultValue);
    }

    public static long b(Context context) {
        return g.a(context,
                StringDecoder2.decode(""), 0L );
    }

    public static void c(Context context, long value) {
        g.b(context,
                StringDecoder2.decode(""), value);
    }

    public static void b(Context context, boolean value) {
        g.b(context,
                StringDecoder2.decode(""), value);
    }

    public static void c(Context context, String value) {
        g.b(context,
                StringDecoder2.decode(""), value);
    }

    public static String d(Context context) {
        return g.a(context,
                StringDecoder2.decode(""), null);
    }

    public static void d(Context context, String value) {
        g.b(context,
                StringDecoder2.decode(""), value);
    }

    public static void d(Context context, long value) {
        g.b(context,
                StringDecoder2.decode(""), value);
    }

    public static void e(Context context, long value) {
        g.b(context,
                StringDecoder2.decode(""), value);
    }

    public static void e(Context context, String value) {
        g.b(context,
                StringDecoder2.decode(""), value);
    }

    public static String e(Context context) {
        return g.a(context,
                StringDecoder2.decode(""), null);
    }

    // True until the start of the next UTC day after the stored time; the first call stores the current time.
    public static boolean j(Context context) {
        boolean inWindow = true;
        long lastWriteTime = g.a(context,
               StringDecoder2.decode(""), 0l);
        if(lastWriteTime > 0) {
            // in seconds
            long currentTime = System.currentTimeMillis() / 1000;
            long timeDistance = lastWriteTime + 24 * 3600;
            long timeDistanceDay =  timeDistance - timeDistance % (24 * 3600l);
            if (currentTime >= timeDistanceDay) {
                inWindow = false;
            }
        }else{
            // in seconds
            long currentTime = System.currentTimeMillis() / 1000;
            g.b(context,
                    StringDecoder2.decode(""), currentTime);
        }
        return inWindow;
    }

    public static void h(Context context) {
        g.b(context,
                StringDecoder2.decode(""), System.currentTimeMillis());
    }

    public static long g(Context context) {
        return g.a(context,
                StringDecoder2.decode(""), 0l);
    }

    public static void f(Context context, String value) {
        g.b(context,
                StringDecoder2.decode(""), value);
    }

    public static String f(Context context) {
        return g.a(context,
                StringDecoder2.decode(""), null);
    }

    public static boolean i(Context context) {
        return g.a(context,
                StringDecoder2.decode(""),
                true);
    }

    public static String k(Context context) {
        return g.a(context,
                StringDecoder2.decode(""), null);
    }

    public static String l(Context context) {
        return g.a(context,
                StringDecoder2.decode(""), null);
    }

    public static boolean m(Context context) {
        return g.a(context,
                StringDecoder2.decode(""), false);
    }

    public static long n(Context context) {
        return g.a(context,
                StringDecoder2.decode(""), 0l);
    }

    public static long o(Context context) {
        return g.a(context,
                StringDecoder2.decode(""), 0L);
    }

    public static long p(Context context) {
        return g.a(context,
                StringDecoder2.decode(""), 0L);
    }

}
