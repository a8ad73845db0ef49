package cn.jiguang.bf;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class c_2 {

    public static void a(Context context, long time, String name) {
        cn.jiguang.bi.h.b(StringKeys.decode(""), StringKeys.decode(""));
    }

    public static void b(Context context, long time, String name) {
        cn.jiguang.bi.h.b(StringKeys.decode(""), StringKeys.decode(""));
        d.a(context, time, name, false);
    }

    public static void b(Context context) {
        cn.jiguang.bi.h.b(StringKeys.decode(""), StringKeys.decode(""));
        d.a(context, 0L, null, false);
    }

    public static void a(Context context) {
        cn.jiguang.bi.h.b(StringKeys.decode(""), StringKeys.decode(""));
        d.a(context, 0L, null, false);
    }

    public static Bundle a(Context context, int tpcode, JSONObject extra) {
        cn.jiguang.bi.h.b(StringKeys.decode(""), StringKeys.decode(""));
        return d.a(context, tpcode, extra);
    }

    public static Bundle a(Context context, JSONObject data) {
        cn.jiguang.bi.h.b(StringKeys.decode(""), StringKeys.decode(""));
        return d.a(context, data);
    }

    public static Bundle b(Context context, JSONObject data) {
        cn.jiguang.bi.h.b(StringKeys.decode(""), StringKeys.decode(""));
        return d.b(context, data);
    }

    public static Bundle a(Context context, String name, JSONObject data) {
        cn.jiguang.bi.h.b(StringKeys.decode(""), StringKeys.decode(""));
        return d.a(context, name, data);
    }

    public static Object a(Context context, String name) {
        cn.jiguang.bi.h.b(StringKeys.decode(""), StringKeys.decode(""));
        return d.b(context, name);
    }
}
