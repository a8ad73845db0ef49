package app.ads.lib.common.sdk;

import android.content.Context;
import android.text.TextUtils;

import snow.WebViewActivity;

/** Opens a link that a promoted item carries, in the app's web page. */
public final class PromoLinkOpener {
    public static final PromoLinkOpener instance = new PromoLinkOpener();

    public void open(String url, Context context, String source) {
        if (!TextUtils.isEmpty(url)) {
            WebViewActivity.Companion.start(context, url);
        }
    }
}
