/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.crashreport;

public class ReportDispatcher {
    public static java.lang.Object dispatch(cn.jiguang.crashreport.ReportJob p0) {
        return null;
    }
    public static cn.jiguang.crashreport.ReportDispatcher getInstance() {
        return null;
    }
}
