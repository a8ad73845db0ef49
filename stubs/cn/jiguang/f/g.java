/* Stand-in for JCore's string helper (cn.jiguang.f.g), missing from the tree: members as its callers use them; the
 * digests bq/i's packet key is made of (b, c, e) are the tree's util4/StringUtils2's. */
package cn.jiguang.f;

public class g {
    public static String b(byte[] p0) {
        return cn.jiguang.util4.StringUtils2.digestHex(p0);
    }
    public static byte[] c(java.lang.String p0) {
        return cn.jiguang.util4.StringUtils2.digestBytes(p0);
    }
    public static <R> R d(java.lang.String p0) {
        return null;
    }
    public static String e(java.lang.String p0) {
        return cn.jiguang.util4.StringUtils2.digestHexOfChars(p0);
    }
    public static boolean h(java.lang.String p0) {
        return false;
    }
}
