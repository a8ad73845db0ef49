/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.codec;

public class ByteArrayUtils {
    public static <R> R decode(byte[] p0) {
        return null;
    }
    public static java.lang.String decodeString(byte[] p0) {
        return null;
    }
}
