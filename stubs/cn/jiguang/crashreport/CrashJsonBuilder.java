/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.crashreport;

public class CrashJsonBuilder {
    public static org.json.JSONObject buildCrashJson(android.content.Context p0, java.lang.Throwable p1) {
        return null;
    }
    public static java.lang.Object buildEventJson(android.content.Context p0, cn.jiguang.report.ReportBuilder p1) {
        return null;
    }
    public static java.lang.Object buildMessageJson(java.lang.String p0) {
        return null;
    }
    public static java.lang.Object buildSdkInfoJson(boolean p0) {
        return null;
    }
    public static void reportException(android.content.Context p0, java.lang.Throwable p1) {
        
    }
}
