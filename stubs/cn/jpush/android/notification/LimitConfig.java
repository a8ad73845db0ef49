/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.notification;

public class LimitConfig {
    public static void add(int p0) {
        
    }
    public static boolean contains(int p0) {
        return false;
    }
    public static int getCacheCount() {
        return (int) 0;
    }
    public static java.lang.Integer poll() {
        return null;
    }
    public static int size() {
        return (int) 0;
    }
}
