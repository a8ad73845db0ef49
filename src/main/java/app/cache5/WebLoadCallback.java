package app.cache5;

import android.webkit.WebView;

import app.ads.util.StringKeys;
import app.report.model.ReportLogKt;
import app.core.vip.webcache.WebViewClientListener;

import kotlin.jvm.internal.Intrinsics;

/** Logs page load progress, load times and load errors. */
public final class WebLoadCallback implements WebViewClientListener {
    public long startTime = System.currentTimeMillis();

    @Override
    public void onPageStarted(String url, WebView view) {
        Intrinsics.checkNotNullParameter(url, StringKeys.get(""));
        Intrinsics.checkNotNullParameter(view, StringKeys.get(""));
        this.startTime = System.currentTimeMillis();
        ReportLogKt.debug(StringKeys.get("") + url, StringKeys.get(""));
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        Intrinsics.checkNotNullParameter(webView, StringKeys.get(""));
        ReportLogKt.debug(StringKeys.get("") + progress, StringKeys.get(""));
        if (progress == 100) {
            long loadTime = System.currentTimeMillis() - this.startTime;
            ReportLogKt.debug(StringKeys.get("") + loadTime, StringKeys.get(""));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(String url) {
        Intrinsics.checkNotNullParameter(url, StringKeys.get(""));
        return false;
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        Intrinsics.checkNotNullParameter(description, StringKeys.get(""));
        Intrinsics.checkNotNullParameter(failingUrl, StringKeys.get(""));
        ReportLogKt.error(StringKeys.get("") + errorCode + StringKeys.get("") + description, StringKeys.get(""));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, StringKeys.get(""));
        Intrinsics.checkNotNullParameter(url, StringKeys.get(""));
        long loadTime = System.currentTimeMillis() - this.startTime;
        ReportLogKt.debug(StringKeys.get("") + url, StringKeys.get(""));
        ReportLogKt.debug(StringKeys.get("") + loadTime, StringKeys.get(""));
    }
}
