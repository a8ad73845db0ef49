/* Stand-in for the vivo push SDK's logger (com.vivo.push.util.p), missing from the tree: to logcat; a() says
 * whether debug logging is on (set by a(boolean)). */
package com.vivo.push.util;

import android.content.Context;
import android.util.Log;

public class p {
    private static final String TAG = "VivoPush";
    private static volatile boolean debug;

    public static boolean a() {
        return debug;
    }

    public static void a(boolean on) {
        debug = on;
    }

    public static void a(String tag, String msg) {
        Log.e(TAG, tag + " " + msg);
    }

    public static void b(String tag, String msg) {
        Log.i(TAG, tag + " " + msg);
    }

    public static void c(String tag, String msg) {
        Log.v(TAG, tag + " " + msg);
    }

    public static void d(String tag, String msg) {
        Log.d(TAG, tag + " " + msg);
    }

    public static void a(Context context, String msg) {
        Log.e(TAG, context.getPackageName() + " " + msg);
    }

    public static void b(Context context, String msg) {
        Log.i(TAG, context.getPackageName() + " " + msg);
    }

    public static void c(Context context, String msg) {
        Log.w(TAG, context.getPackageName() + " " + msg);
    }
}
