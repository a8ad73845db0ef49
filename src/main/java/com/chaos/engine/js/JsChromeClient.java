/*
 * Wraps a WebChromeClient so the engine can catch JavaScript prompts while the host app keeps its
 * own chrome behaviour. Every callback except onJsPrompt checks delegate: when it is null the
 * WebChromeClient default runs, otherwise the call goes to the delegate with its arguments
 * unchanged and the delegate's return value is handed back to the WebView. onJsPrompt first offers
 * the prompt to JsEngine.handleJsExec, and only prompts the engine does not claim reach the
 * delegate or the default. Both fields are read again on every callback, so reassigning them
 * changes routing for all later calls.
 */
package com.chaos.engine.js;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

/**
 * JsEngine.setupChromeClient installs this as the WebView's only chrome client, so any callback
 * not overridden in this class gets the WebChromeClient default and never reaches the delegate.
 */
public class JsChromeClient extends WebChromeClient {

    /**
     * Host client that receives forwarded callbacks; it may be null, in which case every forwarded
     * callback falls back to the WebChromeClient default.
     */
    public WebChromeClient delegate = null;
    /**
     * Used only by onJsPrompt and must be non-null, since every prompt calls handleJsExec before
     * anything else runs.
     */
    public JsEngine engine;

    public JsChromeClient(JsEngine jsEngine, WebChromeClient chrome) {
        delegate = chrome;
        this.engine = jsEngine;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        if (delegate == null) {
            return super.getDefaultVideoPoster();
        } else {
            return delegate.getDefaultVideoPoster();
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (delegate == null) {
            return super.getVideoLoadingProgressView();
        } else {
            return delegate.getVideoLoadingProgressView();
        }
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        if (delegate == null) {
            super.getVisitedHistory(callback);
        } else {
            delegate.getVisitedHistory(callback);
        }
    }

    @Override
    public void onCloseWindow(WebView window) {
        if (delegate == null) {
            super.onCloseWindow(window);
        } else {
            delegate.onCloseWindow(window);
        }
    }

    /**
     * This older three-argument console callback and the ConsoleMessage overload near the end are
     * forwarded separately, so the delegate receives each one independently.
     */
    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        if (delegate == null) {
            super.onConsoleMessage(message, lineNumber, sourceID);
        } else {
            delegate.onConsoleMessage(message, lineNumber, sourceID);
        }
    }

    /**
     * The boolean tells the WebView whether the new-window request is handled; with no delegate
     * the default returns false and resultMsg is never sent.
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog,
                                  boolean isUserGesture, Message resultMsg) {
        if (delegate == null) {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } else {
            return delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }

    }

    /**
     * The quotaUpdater is handed on untouched, so whichever client receives it is the one that
     * must answer it.
     */
    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier,
                                        long currentQuota, long estimatedSize,
                                        long totalUsedQuota,
                                        WebStorage.QuotaUpdater quotaUpdater) {
        if (delegate == null) {
            super.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota,
                    estimatedSize, totalUsedQuota, quotaUpdater);
        } else {
            delegate.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota,
                    estimatedSize, totalUsedQuota, quotaUpdater);
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        if (delegate == null) {
            super.onGeolocationPermissionsHidePrompt();
        } else {
            delegate.onGeolocationPermissionsHidePrompt();
        }
    }

    /**
     * The callback is passed on untouched; the delegate must invoke it to allow or deny the
     * origin, while the default implementation does nothing and leaves the request unanswered.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
                                                   GeolocationPermissions.Callback callback) {
        if (delegate == null) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            delegate.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        if (delegate == null) {
            super.onHideCustomView();
        } else {
            delegate.onHideCustomView();
        }
    }

    /**
     * Returning false lets the WebView show its own dialog; returning true means the handler owns
     * result and must confirm or cancel it. The same holds for the unload and confirm callbacks
     * below.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (delegate == null) {
            return super.onJsAlert(view, url, message, result);
        } else {
            return delegate.onJsAlert(view, url, message, result);
        }
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message,
                                    JsResult result) {
        if (delegate == null) {
            return super.onJsBeforeUnload(view, url, message, result);
        } else {
            return delegate.onJsBeforeUnload(view, url, message, result);
        }
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message,
                               JsResult result) {
        if (delegate == null) {
            return super.onJsConfirm(view, url, message, result);
        } else {
            return delegate.onJsConfirm(view, url, message, result);
        }
    }

    /**
     * A claimed prompt is confirmed with the engine's string, which becomes the return value of
     * window.prompt in the page, and returning true stops any dialog. Example: a defaultValue
     * starting with __jsExec_init__: is answered with the new nonce, so the page receives a
     * decimal number string.
     */
    @Override
    public boolean onJsPrompt(WebView view, final String url,
                              final String message, final String defaultValue,
                              JsPromptResult result) {
        // Runs before the delegate is consulted, so a host client can never see or intercept
        // bridge prompts.
        final String resultValue = engine.handleJsExec(url, message, defaultValue);
        // Only null means an ordinary prompt; an empty string from the engine still counts as
        // handled and is returned to the page.
        if (resultValue != null) {
            result.confirm(resultValue);
            return true;
        } else {
            if (delegate == null) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            } else {
                return delegate.onJsPrompt(view, url, message, defaultValue, result);
            }
        }
    }

    @Override
    public boolean onJsTimeout() {
        if (delegate == null) {
            return super.onJsTimeout();
        } else {
            return delegate.onJsTimeout();
        }
    }

    /**
     * Requires API 21 because PermissionRequest exists only from that level; the request is passed
     * through and its handler must grant or deny it.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onPermissionRequest(PermissionRequest request) {
        if (delegate == null) {
            super.onPermissionRequest(request);
        } else {
            delegate.onPermissionRequest(request);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onPermissionRequestCanceled(PermissionRequest request) {
        if (delegate == null) {
            super.onPermissionRequestCanceled(request);
        } else {
            delegate.onPermissionRequestCanceled(request);
        }
    }

    /**
     * The progress value, 0 to 100 as the WebView reports it, is forwarded unchanged.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (delegate == null) {
            super.onProgressChanged(view, newProgress);
        } else {
            delegate.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota,
                                         WebStorage.QuotaUpdater quotaUpdater) {
        if (delegate == null) {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } else {
            delegate.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        if (delegate == null) {
            super.onReceivedIcon(view, icon);
        } else {
            delegate.onReceivedIcon(view, icon);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (delegate == null) {
            super.onReceivedTitle(view, title);
        } else {
            delegate.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url,
                                       boolean precomposed) {
        if (delegate == null) {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        } else {
            delegate.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    @Override
    public void onRequestFocus(WebView view) {
        if (delegate == null) {
            super.onRequestFocus(view);
        } else {
            delegate.onRequestFocus(view);
        }
    }

    /**
     * Both onShowCustomView overloads are overridden, so the delegate receives whichever one the
     * WebView calls.
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (delegate == null) {
            super.onShowCustomView(view, callback);
        } else {
            delegate.onShowCustomView(view, callback);
        }
    }

    /**
     * A true return obliges the handler to call filePathCallback later; with no delegate the
     * default returns false and no chooser opens.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        if (delegate == null) {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } else {
            return delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (delegate == null) {
            return super.onConsoleMessage(consoleMessage);
        } else {
            return delegate.onConsoleMessage(consoleMessage);
        }
    }


    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        if (delegate == null) {
            super.onShowCustomView(view, requestedOrientation, callback);
        } else {
            delegate.onShowCustomView(view, requestedOrientation, callback);
        }
    }

}
