/* Stand-in for JPush's web in-app popup (cn.jpush.android.inapp.WebViewPage, type 40), missing from the tree: a
 * popup whose view is a WebView showing the message's web page. */
package cn.jpush.android.inapp;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import cn.jpush.android.message.PushPayload;
import cn.jpush.android.message2.OverlayLayoutConfig;

public class WebViewPage extends BaseLayout {
    public WebView webView;

    public WebViewPage(Context context, OverlayLayoutConfig message, PushPayload data, int type) {
        super(context, message, data, type);
    }

    @Override
    public View getContentView() {
        if (rootView == null && payload != null && !TextUtils.isEmpty(payload.webPagePath)) {
            webView = new WebView(context);
            rootView = webView;
        }
        return rootView;
    }

    @Override
    public void bindViews() {
    }

    @Override
    public String getLayoutName() {
        return null;
    }

    @Override
    public void bindContent() {
        if (webView != null) {
            webView.loadUrl(payload.webPagePath);
        }
    }
}
