/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.control2;

public class ByteStringDecoder {
    public static <R> R decode(byte[] p0) {
        return null;
    }
}
