package org.tercel.libexportedwebview.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.webview.impl.ConfiguredWebView;
import app.webview.impl.WebViewListener;

/**
 * The app's web view: its WebViewClient and WebChromeClient hand the page events to the browser
 * callback (a WebViewListener). A file chooser opened by a page is answered through
 * handleActivityResult.
 */
public class TercelWebView extends ConfiguredWebView {

    public static final int FILE_CHOOSER_REQUEST = 0x7e01;

    private WebViewListener callback;
    private ValueCallback<Uri[]> pendingFiles;

    private final WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return callback != null && callback.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (callback != null) callback.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (callback != null) callback.onPageFinished(view, url);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            if (callback != null) callback.onPageCommitVisible(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            if (callback != null) callback.onLoadResource(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return callback != null ? callback.shouldInterceptRequest(view, url) : null;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (callback != null) callback.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
            if (callback != null) callback.onReceivedHttpError(view, request, response);
        }
    };

    private final WebChromeClient chrome = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return callback != null && callback.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return callback != null && callback.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return callback != null && callback.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage message) {
            return callback != null && callback.onConsoleMessage(message);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            if (callback != null) callback.onReceivedIcon(view, icon);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            if (callback != null) callback.onPermissionRequest(request);
        }

        @Override
        public void onHideCustomView() {
            if (callback != null) callback.onHideCustomView();
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> files, FileChooserParams params) {
            Context context = getContext();
            if (!(context instanceof Activity)) return false;
            if (pendingFiles != null) pendingFiles.onReceiveValue(null);
            pendingFiles = files;
            try {
                ((Activity) context).startActivityForResult(params.createIntent(), FILE_CHOOSER_REQUEST);
                return true;
            } catch (RuntimeException e) {
                pendingFiles = null;
                return false;
            }
        }
    };

    public TercelWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(client);
        setWebChromeClient(chrome);
    }

    public void setBrowserCallback(WebViewListener callback) {
        this.callback = callback;
    }

    public WebViewClient getTercelWebViewCient() {
        return client;
    }

    public WebChromeClient getTercelWebChromeClient() {
        return chrome;
    }

    /** Hands the result of the page's file chooser back to the page. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST || pendingFiles == null) return;
        pendingFiles.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        pendingFiles = null;
    }

    /** Stops the page and frees the view. */
    public void release() {
        callback = null;
        if (pendingFiles != null) {
            pendingFiles.onReceiveValue(null);
            pendingFiles = null;
        }
        stopLoading();
        setWebViewClient(new WebViewClient());
        setWebChromeClient(null);
        destroy();
    }
}
