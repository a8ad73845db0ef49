/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.report5;

public class EventReporter {
    public static java.lang.Object flushCachedEvents(android.content.Context p0) {
        return null;
    }
    public static cn.jiguang.report5.EventReporter getInstance() {
        return null;
    }
    public static java.lang.Object reportAction(int p0) {
        return null;
    }
    public static java.lang.Object reportStatus(int p0) {
        return null;
    }
}
