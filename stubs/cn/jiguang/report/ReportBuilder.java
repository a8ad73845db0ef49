/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.report;

public class ReportBuilder {
    public java.lang.Object CRASH;
    public static cn.jiguang.report.ReportBuilder Kind;
    public void setTag(java.lang.String p0) {
        
    }
    public void update(java.lang.Object p0, java.lang.String p1, boolean p2) {
        
    }
}
