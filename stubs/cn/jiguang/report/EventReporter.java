/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.report;

public class EventReporter {
    public static java.lang.Object applyAutoDismiss(android.content.Context p0, java.lang.Object p1) {
        return null;
    }
    public static java.lang.Object applySilent(android.content.Context p0, java.lang.Object p1) {
        return null;
    }
    public static cn.jiguang.report.EventReporter getInstance() {
        return null;
    }
    public static java.lang.Object report(android.content.Context p0, int p1, int p2, java.lang.Object p3, int p4, java.lang.Object p5) {
        return null;
    }
    public static java.lang.Object report(android.content.Context p0, int p1, int p2, java.lang.Object p3, int p4, java.lang.String p5) {
        return null;
    }
    public static java.lang.Object report(android.content.Context p0, java.lang.Object p1, int p2, java.lang.Object p3, int p4, java.lang.Object p5) {
        return null;
    }
    public static java.lang.Object report(android.content.Context p0, java.lang.Object p1, int p2, java.lang.Object p3, int p4, java.lang.String p5) {
        return null;
    }
}
