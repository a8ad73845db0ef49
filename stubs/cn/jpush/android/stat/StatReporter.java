/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.stat;

public class StatReporter {
    public static java.lang.Object flush() {
        return null;
    }
    public static cn.jpush.android.stat.StatReporter getInstance() {
        return null;
    }
    public static java.lang.Object reportAction(android.content.Context p0, java.lang.String p1) {
        return null;
    }
}
