/*
 * Holds encoded constants; a() and b() Base64-decode two of the byte arrays into strings.
 */
package cn.jiguang.cg;

import android.util.Base64;

public class b {
    public static final String a = d.b(new byte[0]);
    public static final String b = d.b(new byte[0]);
    public static byte[] c = new byte[0];
    public static byte[] d_3 = new byte[0];
    public static byte[] e = new byte[0];

    public static String a() {
        // Flag 2 is Base64.NO_WRAP.
        return new String(Base64.decode(c, 2));
    }

    public static String b() {
        return new String(Base64.decode(d_3, 2));
    }
}
