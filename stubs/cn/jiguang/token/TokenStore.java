/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.token;

public class TokenStore {
    public static android.util.Pair getTokenPair(android.content.Context p0) {
        return null;
    }
}
