/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them
 * (be/c_2 hands on a name and time pair from it; nothing in the tree shows what it holds, so it has none). */
package cn.jiguang.c;

public class b {
    public static android.util.Pair<String, Long> c(android.content.Context p0) {
        return null;
    }
}
