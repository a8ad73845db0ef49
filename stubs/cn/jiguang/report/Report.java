/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.report;

public class Report {
    public Report() {
    }
    public Report(java.lang.String p0, java.lang.Object p1) {
    }
    public java.lang.String getMessage() {
        return null;
    }
}
