/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.control2;

public class StringTable {
    public static java.lang.Object nameKey;
    public static java.lang.Object valueKey;
    public static java.lang.String decodeName() {
        return null;
    }
    public static java.lang.String decodeValue() {
        return null;
    }
}
