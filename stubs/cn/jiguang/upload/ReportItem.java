/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.upload;

public class ReportItem {
    public ReportItem() {
    }
    public ReportItem(android.content.Context p0, java.lang.String p1) {
    }
    public org.json.JSONObject toJson() {
        return null;
    }
}
