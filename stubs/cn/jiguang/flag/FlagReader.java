/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.flag;

public class FlagReader {
    public FlagReader() {
    }
    public FlagReader(android.content.Context p0) {
    }
    public static java.lang.Object readFlag() {
        return null;
    }
}
