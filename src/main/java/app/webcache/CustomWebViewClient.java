package app.webcache;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.vip.webcache.WebViewClientListener;

/** A web view client that reports the page's loading to a callback. */
public class CustomWebViewClient extends WebViewClient {
    public WebViewClientListener callback;

    public CustomWebViewClient(WebViewClientListener callback) {
        this.callback = callback;
    }

    /** With its default arguments filled in: bit 1 of mask leaves the callback null. */
    public CustomWebViewClient(WebViewClientListener callback, int mask, Object marker) {
        this((mask & 1) != 0 ? null : callback);
    }

    public final void setCallback(WebViewClientListener callback) {
        this.callback = callback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (callback != null) {
            callback.onPageStarted(url, view);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (callback != null) {
            callback.onPageFinished(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (callback != null && callback.shouldOverrideUrlLoading(request.getUrl().toString())) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (callback != null && request.isForMainFrame()) {
            callback.onReceivedError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
        }
    }
}
