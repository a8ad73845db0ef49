/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.report3;

public class AddressFilter {
    public static java.lang.String cipherKey;
    public static java.lang.String cipherKeyAlt;
    public static java.lang.String defaultTagA;
    public static java.lang.String defaultTagB;
    public static java.lang.String buildAuthToken(android.content.Context p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
    public static java.lang.String buildAuthToken(android.content.Context p0, java.lang.String p1, java.lang.String p2, boolean p3) {
        return null;
    }
    public static java.lang.String decryptWithKeyA(java.lang.String p0) {
        return null;
    }
    public static java.lang.String decryptWithKeyB(java.lang.String p0) {
        return null;
    }
}
