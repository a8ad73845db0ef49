/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.report.callback;

public class ReportCallback {
    public boolean onResult(java.io.File p0) {
        return false;
    }
}
