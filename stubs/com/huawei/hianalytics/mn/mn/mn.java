/* Stand-in for the HiAnalytics SDK's per-instance settings (com.huawei.hianalytics.mn.mn.mn), missing from the
 * tree: what an analytics instance (by its tag) is set to for one kind of report (by its type): the ids it may
 * collect (the tree's mn/op/no/mn and mn/no/no/no ask), the values the app gave for them and its session switch.
 * The app sets none of them (nothing in the tree sets an instance's settings), so each reads as unset: no value,
 * switched off. */
package com.huawei.hianalytics.mn.mn;

public class mn {
    public static boolean a(String tag, String type) {
        return false;
    }

    public static String mn(String tag, String type) {
        return null;
    }

    public static String no(String tag, String type) {
        return null;
    }

    public static String op(String tag, String type) {
        return null;
    }

    public static String pq(String tag, String type) {
        return null;
    }

    public static boolean qr(String tag, String type) {
        return false;
    }

    public static boolean rs(String tag, String type) {
        return false;
    }

    public static boolean st(String tag, String type) {
        return false;
    }

    public static boolean tu(String tag, String type) {
        return false;
    }

    public static boolean uv(String tag, String type) {
        return false;
    }
}
