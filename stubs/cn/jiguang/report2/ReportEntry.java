/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.report2;

public class ReportEntry {
    public static cn.jiguang.report2.ReportEntry getValue() {
        return null;
    }
}
