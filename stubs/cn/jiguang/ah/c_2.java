/* Stand-in for JCore's hidden-string decoder (cn.jiguang.ah.c_2), missing from the tree: no decoder; it hands the
 * bytes back as they are, as a string. */
package cn.jiguang.ah;

public class c_2 {
    public static String b(byte[] p0) {
        return new String(p0);
    }
}
