/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.dispatch;

public class StringCipher {
    public static <R> R decode(java.lang.String p0, boolean p1) {
        return null;
    }
    public static java.lang.String decrypt(java.lang.String p0) {
        return null;
    }
    public static java.lang.String encode(java.lang.String p0, boolean p1) {
        return null;
    }
    public static java.lang.String encrypt(java.lang.String p0) {
        return null;
    }
}
