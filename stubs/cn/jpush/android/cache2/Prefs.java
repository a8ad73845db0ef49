/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.cache2;

public class Prefs {
    public static long getStoredLong(android.content.Context p0) {
        return (long) 0;
    }
    public static java.lang.String getStoredString(android.content.Context p0) {
        return null;
    }
    public static void putStoredLong(android.content.Context p0, java.lang.String p1) {
        
    }
}
