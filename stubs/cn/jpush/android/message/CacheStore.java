/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.message;

public class CacheStore {
    public static boolean addEntry(android.content.Context p0, java.lang.Object p1) {
        return false;
    }
}
