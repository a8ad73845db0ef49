/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.util;

public class AesCrypto {
    public static java.lang.Object decryptBase64ToBytes(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
    public static java.lang.String encryptToBase64(byte[] p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
}
