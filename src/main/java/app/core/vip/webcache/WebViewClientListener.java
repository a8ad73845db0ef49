package app.core.vip.webcache;

import android.webkit.WebView;

/**
 * Follows the loading of a web page (the web view client's names); it is also the chrome client's
 * app.webcache.WebPageListener, whose members reach these.
 */
public interface WebViewClientListener extends app.webcache.WebPageListener {
    void onPageStarted(String url, WebView view);

    void onProgressChanged(WebView webView, int progress);

    boolean shouldOverrideUrlLoading(String url);

    void onReceivedError(int errorCode, String description, String failingUrl);

    void onPageFinished(WebView view, String url);

    @Override
    default boolean isBlocked(String url) {
        return shouldOverrideUrlLoading(url);
    }

    @Override
    default void onError(int errorCode, String description, String url) {
        onReceivedError(errorCode, description, url);
    }

    @Override
    default void onProgress(WebView webView, int progress) {
        onProgressChanged(webView, progress);
    }
}
