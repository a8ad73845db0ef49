/* Stand-in for the HiAnalytics SDK's preferences helper (com.huawei.hianalytics.mn.no.uv.mn), missing from the tree
 * under this name: the tree holds it as prefs/PrefsUtil (named preferences files of the app), and this hands on
 * to it: mn() puts (a text, a number) or removes keys, no() reads (all, a text, a number), op() clears what a tag
 * keeps. */
package com.huawei.hianalytics.mn.no.uv;

import android.content.Context;

import com.huawei.hianalytics.prefs.PrefsUtil;

import java.util.Map;

public class mn {
    public static void mn(Context context, String file, String key, String value) {
        PrefsUtil.putString(context, file, key, value);
    }

    public static void mn(Context context, String file, String key, long value) {
        PrefsUtil.putLong(context, file, key, value);
    }

    public static void mn(Context context, String file, String[] keys) {
        PrefsUtil.removeKeys(context, file, keys);
    }

    public static Map<String, ?> no(Context context, String file) {
        return PrefsUtil.getAll(context, file);
    }

    public static String no(Context context, String file, String key, String defaultValue) {
        return PrefsUtil.getString(context, file, key, defaultValue);
    }

    public static long no(Context context, String file, String key, long defaultValue) {
        return PrefsUtil.getLong(context, file, key, defaultValue);
    }

    public static void op(Context context, String tag) {
        PrefsUtil.clearAll(context, tag);
    }
}
