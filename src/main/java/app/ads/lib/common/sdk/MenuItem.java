package app.ads.lib.common.sdk;

import android.content.Context;
import android.text.TextUtils;

import snow.WebViewActivity;

/** Opens a link that a promoted item carries, in the app's web page. */
public final class MenuItem {
    public static final MenuItem instance = new MenuItem();

    public void open(String url, Context context, String source) {
        if (!TextUtils.isEmpty(url)) {
            WebViewActivity.Companion.start(context, url);
        }
    }
}
