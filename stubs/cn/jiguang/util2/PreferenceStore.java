/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.util2;

public class PreferenceStore {
    public static boolean checkDailyWindow(android.content.Context p0) {
        return false;
    }
    public static java.lang.String readCachedString(android.content.Context p0) {
        return null;
    }
    public static int readDefaultInt(android.content.Context p0, int p1) {
        return (int) 0;
    }
    public static long readDefaultLong(android.content.Context p0) {
        return (long) 0;
    }
    public static boolean readFlagFalse(android.content.Context p0) {
        return false;
    }
    public static boolean readFlagTrue(android.content.Context p0) {
        return false;
    }
    public static java.lang.String readLabelString(android.content.Context p0) {
        return null;
    }
    public static java.lang.String readNamedString(android.content.Context p0) {
        return null;
    }
    public static long readPendingLong(android.content.Context p0) {
        return (long) 0;
    }
    public static java.lang.String readSavedString(android.content.Context p0) {
        return null;
    }
    public static long readStoredLong(android.content.Context p0) {
        return (long) 0;
    }
    public static long readTimestamp(android.content.Context p0) {
        return (long) 0;
    }
    public static void saveCurrentTime(android.content.Context p0) {
        
    }
    public static void writeDefaultBoolean(android.content.Context p0, boolean p1) {
        
    }
    public static void writeDefaultInt(android.content.Context p0, int p1) {
        
    }
    public static java.lang.Object writeFlaggedString(android.content.Context p0, java.lang.Object p1) {
        return null;
    }
    public static java.lang.Object writeFlaggedString(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object writeNamedLong(android.content.Context p0, int p1) {
        return null;
    }
    public static java.lang.Object writeNamedLong(android.content.Context p0, long p1) {
        return null;
    }
}
