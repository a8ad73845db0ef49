/* Stand-in for the named form of JPush's in-app timing store (cn.jpush.android.cache2.Prefs): the tree holds the
 * store as cn.jpush.android.p.a, to which the reads and writes go (the last in-app display time and the delay
 * record "created_ms<sep>delay_ms"). */
package cn.jpush.android.cache2;

import android.content.Context;

public class Prefs {
    public static long getStoredLong(Context context) {
        return cn.jpush.android.p.a.a(context);
    }

    public static String getStoredString(Context context) {
        return cn.jpush.android.p.a.b(context);
    }

    public static void putStoredLong(Context context, String value) {
        cn.jpush.android.p.a.a(context, value);
    }
}
