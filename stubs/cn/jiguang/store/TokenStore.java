/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.store;

public class TokenStore {
    public static java.lang.Object read(android.content.Context p0) {
        return null;
    }
}
