package com.ss.android.download.api.util;

import android.net.Uri;

/** Stand-in for com.ss.android.download.api.util.MarketUriUtils (the download SDK; written from its callers in this tree): market:// links and the package they name. */
public class MarketUriUtils {
    public static boolean isMarketUri(Uri uri) {
        return uri != null && "market".equals(uri.getScheme());
    }

    public static String getPackageName(Uri uri) {
        return uri == null || uri.isOpaque() ? null : uri.getQueryParameter("id");
    }
}
