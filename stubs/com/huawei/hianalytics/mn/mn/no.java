/* Stand-in for the HiAnalytics SDK's global accessors (com.huawei.hianalytics.mn.mn.no), missing from the tree:
 * the app's context and Android id as the shared information holds them (mn/no/op/mn/pq), and the analytics
 * UUID the tree's mn/op/no/mn makes once (st() reads it, mn(String) keeps it), and the tags of the instances
 * registered with the configuration registry (mn()). */
package com.huawei.hianalytics.mn.mn;

import android.content.Context;

import java.util.Set;

public class no {
    private static volatile String uuid;

    public static Context a() {
        return com.huawei.hianalytics.mn.no.op.mn.mn.mn().op().getContext();
    }

    public static String op() {
        return com.huawei.hianalytics.mn.no.op.mn.mn.mn().op().getAndroidId();
    }

    public static String st() {
        return uuid;
    }

    public static void mn(String value) {
        uuid = value;
    }

    /* the report header's and hardware report's values that pq/mn and no/pq/pq, rs read: nothing in the tree shows
     * what they hold or sets them, so they read as unset */
    public static String qr() {
        return null;
    }

    public static String rs() {
        return null;
    }

    public static String no() {
        return null;
    }

    public static String pq() {
        return null;
    }

    public static Set<String> mn() {
        return com.huawei.hianalytics.mn.no.op.mn.mn.mn().getTags();
    }
}
