/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.crypto;

public class AesCipher {
    public static byte[] decrypt(java.lang.String p0, java.lang.Object p1, java.lang.Object p2) {
        return null;
    }
    public static java.lang.String encrypt(byte[] p0, java.lang.Object p1, java.lang.Object p2) {
        return null;
    }
}
