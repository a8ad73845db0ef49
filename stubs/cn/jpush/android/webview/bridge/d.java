/* Stand-in for JPush's web page JS helper (cn.jpush.android.webview.bridge.d), missing from the tree: the page's
 * activity and message, as the web popup (WebViewPage) hands them over to HostJsScope. */
package cn.jpush.android.webview.bridge;

public class d {
    public android.app.Activity activity;
    public cn.jpush.android.d.d payload;

    public d(android.app.Activity activity, cn.jpush.android.d.d payload) {
        this.activity = activity;
        this.payload = payload;
    }
}
