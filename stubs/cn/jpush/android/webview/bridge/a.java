/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.webview.bridge;

public class a extends android.webkit.WebChromeClient {
    public a() {
    }
    public a(java.lang.String p0, java.lang.Class p1, java.lang.Object p2, java.lang.Object p3) {
    }
}
