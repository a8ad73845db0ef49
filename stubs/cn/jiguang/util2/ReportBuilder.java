/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.util2;

public class ReportBuilder {
    public static java.lang.String buildCommonReport(android.content.Context p0, org.json.JSONObject p1) {
        return null;
    }
}
