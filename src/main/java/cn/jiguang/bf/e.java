package cn.jiguang.bf;

import android.content.Context;
import android.os.Bundle;

import app.ads.util.StringKeys;

public class e {

    public static Object a(Context context, String type, Bundle bundle) {
        return b.a(context, type, bundle);
    }

    public static void a(Context context) {
        b.a(context, StringKeys.decode(""), null);
    }

    public static void a(Context context, long time, String name) {
        Bundle bundle = new Bundle();
        bundle.putLong(StringKeys.decode(""), time);
        bundle.putString(StringKeys.decode(""), name);

        b.a(context, StringKeys.decode(""), bundle);
    }

    public static void b(Context context, long time, String name) {
        Bundle bundle = new Bundle();
        bundle.putLong(StringKeys.decode(""), time);
        bundle.putString(StringKeys.decode(""), name);

        b.a(context, StringKeys.decode(""), bundle);
    }

    public static void c(Context context) {
        b.a(context, StringKeys.decode(""), null);
    }

    public static void b(Context context) {
        cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
        b.a(context, StringKeys.decode(""), null);
    }

    public static void a(Context context, int code) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringKeys.decode(""), code);

        b.a(context, StringKeys.decode(""), bundle);
    }

}
