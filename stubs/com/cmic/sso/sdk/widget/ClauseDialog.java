/* Stands in for a piece of the China Mobile login SDK (com.cmic.sso.sdk), written from its callers: the dialog that shows a clause of the login page. */
package com.cmic.sso.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

public class ClauseDialog extends Dialog {
    public final String url;

    public ClauseDialog(Context context, String url) {
        super(context);
        this.url = url;
        WebView web = new WebView(context);
        setContentView(web);
        if (url != null) {
            web.loadUrl(url);
        }
    }
}
