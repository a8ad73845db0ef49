/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.http;

public class HttpHelper {
    public static cn.jiguang.http.HttpResult sendRequest(android.content.Context p0, cn.jiguang.http.HttpRequest2 p1) {
        return null;
    }
    public static cn.jiguang.http.HttpResult sendRequest(android.content.Context p0, cn.jiguang.net.HttpRequest p1) {
        return null;
    }
}
