package app.webcache;

import android.webkit.WebView;

public interface WebPageListener {
    boolean isBlocked(String url);

    void onError(int errorCode, String description, String url);

    void onPageFinished(WebView webView, String url);

    void onPageStarted(String url, WebView webView);

    void onProgress(WebView webView, int progress);
}
