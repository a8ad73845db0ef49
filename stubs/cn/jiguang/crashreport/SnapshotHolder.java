/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.crashreport;

public class SnapshotHolder {
    public static cn.jiguang.report.ReportBuilder getCurrent() {
        return null;
    }
    public void swapCurrent() {
        
    }
}
