/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.prefs;

public class FlagStore {
    public static void clearFlag(android.content.Context p0) {
        
    }
    public static boolean getFlag(android.content.Context p0) {
        return false;
    }
    public static java.lang.String getValue(android.content.Context p0) {
        return null;
    }
}
