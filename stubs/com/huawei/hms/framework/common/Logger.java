/* Stand-in for the HMS framework logger (com.huawei.hms.framework.common.Logger), missing from the tree:
 * tag, message and the values after it, to android.util.Log. */
package com.huawei.hms.framework.common;

import android.util.Log;

public class Logger {
    private static String text(String msg, Object... args) {
        StringBuilder sb = new StringBuilder(String.valueOf(msg));
        for (Object a : args) {
            sb.append(' ').append(a);
        }
        return sb.toString();
    }

    public static void v(String tag, String msg, Object... args) { Log.v(String.valueOf(tag), text(msg, args)); }
    public static void d(String tag, String msg, Object... args) { Log.d(String.valueOf(tag), text(msg, args)); }
    public static void i(String tag, String msg, Object... args) { Log.i(String.valueOf(tag), text(msg, args)); }
    public static void w(String tag, String msg, Object... args) { Log.w(String.valueOf(tag), text(msg, args)); }
    public static void e(String tag, String msg, Object... args) { Log.e(String.valueOf(tag), text(msg, args)); }
}
