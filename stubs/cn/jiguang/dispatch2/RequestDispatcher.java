/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.dispatch2;

public class RequestDispatcher {
    public static cn.jiguang.dispatch2.RequestDispatcher.Request2 createRequest(android.content.Context p0, org.json.JSONObject p1, byte[] p2, int p3, java.io.File p4, java.util.Set p5, cn.jiguang.api.ReportCallBack p6, java.lang.String p7) {
        return null;
    }
    public static cn.jiguang.dispatch2.RequestDispatcher getInstance() {
        return null;
    }
    public static java.lang.Object submit(android.content.Context p0, cn.jiguang.dispatch2.RequestDispatcher.Request2 p1) {
        return null;
    }
    public static class Request2 {
    }
}
