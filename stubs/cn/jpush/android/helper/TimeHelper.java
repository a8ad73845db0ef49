/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.helper;

public class TimeHelper {
    public static long getTimestamp() {
        return (long) 0;
    }
    public static long nextSequence() {
        return (long) 0;
    }
}
