/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.f;

public class RequestParams {
    public RequestParams() {
    }
    public RequestParams(java.lang.String p0, long p1) {
    }
}
