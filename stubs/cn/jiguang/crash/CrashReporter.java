/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.crash;

public class CrashReporter {
    public static cn.jiguang.crash.CrashReporter getInstance() {
        return null;
    }
    public static java.lang.Object install() {
        return null;
    }
    public static java.lang.Object submitReport(android.content.Context p0) {
        return null;
    }
}
