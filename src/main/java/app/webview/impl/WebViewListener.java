package app.webview.impl;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Browser interface listener
 *
 */
public interface WebViewListener  {
	
	boolean shouldOverrideUrlLoading(WebView view, String url);
	
	void onPageStarted(WebView view, String url, Bitmap favicon);
	
	void onPageFinished(WebView view, String url);
	
	void onPageCommitVisible(WebView view, String url);
	
	void onFormResubmit(WebView view, Message dontResend, Message resend);

	boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result);

	void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
	
	void onPageRestored(WebView view);
	
	void onPageFocused(WebView view);
	
	void onReceivedLoginRequest(WebView view, String realm, String account, String args);
	
	WebResourceResponse shouldInterceptRequest(WebView view, String url);

	void onLoadResource(WebView view, String url);
	
	Bitmap getDefaultVideoPoster();
	
	View getVideoLoadingProgressView();
	
	void onHideCustomView();
	
	void onShowFileChooser(ValueCallback<String[]> uploadMsg);
	
	boolean onKeyEvent(WebView view, KeyEvent event);
	
	void onCreateWindow(WebView view, Message dialog, Message resultMsg);
	
	void onPermissionRequest(PermissionRequest request);
	
	void onGeolocationPermissionsShowPrompt(WebView view, String origin, boolean allow);
	
	void onGeolocationPermissionsHidePrompt(WebView view, String origin, boolean allow);
	
	boolean onConsoleMessage(ConsoleMessage message);

	boolean onJsConfirm(WebView view, String url, String message, JsResult result);

	boolean onJsAlert(WebView view, String url, String localizedMessage, JsResult result);

	void onReceivedIcon(WebView view, Bitmap bitmap);
	
	void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response);

	@Deprecated
	void onReceivedLegacyError(String failingUrl, int errorCode, String message);
	
	void onReceivedClientCertRequest(WebView view, ClientCertRequest request);

	void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm);

	boolean onDoubleTapZoom(WebView view, boolean targetIsLinkOrImage, boolean enable, Message hitMsg);
	
	void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error, String url);

	void onUnhandledKeyEvent(WebView view, KeyEvent event);

	boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result);
	
	void onScaleChanged(WebView view, float oldScale, float newScale);
	
	WebResourceResponse onShouldInterceptRequest(WebView view, WebResourceRequest request);
	
	void onUpdateVisitedHistory(WebView view, String url);
	
	boolean onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength);

	void onProgressChanged(WebView view, int newProgress);
}
