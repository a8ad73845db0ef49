package com.chaos.engine.js;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Wraps the page's own WebViewClient for the engine (as JsChromeClient wraps its chrome client):
 * every call goes on to the page's client, or to the default when it has none.
 */
public class ChaosWebViewClient extends WebViewClient {

    public WebViewClient delegate;
    public JsEngine engine;

    public ChaosWebViewClient(JsEngine jsEngine, WebViewClient client) {
        delegate = client;
        this.engine = jsEngine;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (delegate == null) {
            return super.shouldOverrideUrlLoading(view, request);
        } else {
            return delegate.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (delegate == null) {
            return super.shouldOverrideUrlLoading(view, url);
        } else {
            return delegate.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (delegate == null) {
            super.onPageStarted(view, url, favicon);
        } else {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (delegate == null) {
            super.onPageFinished(view, url);
        } else {
            delegate.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (delegate == null) {
            super.onReceivedError(view, request, error);
        } else {
            delegate.onReceivedError(view, request, error);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (delegate == null) {
            return super.shouldInterceptRequest(view, request);
        } else {
            return delegate.shouldInterceptRequest(view, request);
        }
    }
}
