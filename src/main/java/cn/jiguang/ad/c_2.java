/*
 * Forwards a request to cn.jiguang.o.b.a; the two-argument overload passes true as the third
 * argument.
 */
package cn.jiguang.ad;

import android.content.Context;

public class c_2 {
    public static final String a = cn.jiguang.ah.c_2.b(new byte[0]);

    public static b a(Context context, a request) {
        return a(context, request, true);
    }

    public static b a(Context context, a request, boolean isDebugEnabled) {
        return cn.jiguang.o.b.a(context, request, isDebugEnabled);
    }
}
