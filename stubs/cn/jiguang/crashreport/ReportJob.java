/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.crashreport;

public class ReportJob extends java.lang.RuntimeException {
    public ReportJob() {
    }
    public ReportJob(cn.jiguang.report.ExceptionInfo p0, java.lang.Throwable p1, java.lang.Thread p2) {
    }
    public ReportJob(cn.jiguang.report.ReportBuilder p0, cn.jiguang.report.Report p1, java.lang.String p2, boolean p3) {
    }
}
