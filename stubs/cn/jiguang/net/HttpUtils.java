/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.net;

public class HttpUtils {
    public static cn.jiguang.net.HttpResponse httpPost(android.content.Context p0, cn.jiguang.net.HttpRequest p1) {
        return null;
    }
    public static cn.jiguang.net.HttpResponse httpResponse(android.content.Context p0, cn.jiguang.net.HttpRequest p1, boolean p2) {
        return null;
    }
}
