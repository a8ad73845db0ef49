package app.webview.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import telmelia.res.TelmeliaIds;
import app.webutil.BrowserLauncher;
import app.webutil.UrlUtils;
import app.webutil.WebDialogs;

public class DefaultWebViewListener implements WebViewListener {
	
	public static List<String> allowedSslHosts;
	public Activity activity;
	
	public void setActivity(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {}

	@Override
	public void onPageRestored(WebView view) {}

	@Override
	public void onPageFocused(WebView view) {}

	@Override
	public boolean onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {

		return BrowserLauncher.launchInPackage(activity, url, StringKeys.decode(""));
	}

	@Override
	public void onFormResubmit(WebView view, Message dontResend, Message resend) {}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return false;
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

		if (activity != null) {
			WebDialogs.showYesNoDialog(activity, url, message, result);
			return true;
		}
		return false;
	}

	@Override
	public void onPageCommitVisible(WebView view, String url) {}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		
		return null;
	}

	@Override
	public void onLoadResource(WebView view, String url) {}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {}

	@Override
	public void onPageFinished(WebView view, String url) {}
	
	@Override
	public Bitmap getDefaultVideoPoster() {
		return null;
	}

	@Override
	public View getVideoLoadingProgressView() {
	
		return LayoutInflater.from(activity).inflate(TelmeliaIds.telmelia_video_loading_progress, null);
	}

	@Override
	public void onHideCustomView() {}

	@Override
	public void onShowFileChooser(android.webkit.ValueCallback<String[]> uploadMsg) {}
	
	@Override
	public boolean onKeyEvent(WebView view, KeyEvent event) {
		return false;
	}

	@Override
	public void onCreateWindow(WebView view, Message dialog, Message resultMsg) {}		

	@Override
	public void onPermissionRequest(PermissionRequest request) {}

	@Override
	public void onGeolocationPermissionsShowPrompt(WebView view, String origin, boolean allow) {}

	@Override
	public void onGeolocationPermissionsHidePrompt(WebView view, String origin, boolean allow) {}

	@Override
	public boolean onConsoleMessage(ConsoleMessage message) {
		return false;
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		
		if (activity != null) {
			WebDialogs.showYesNoDialog(activity, url, message, result);
			return true;
		}
		return false;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		
		if (activity != null) {
			WebDialogs.showJsConfirm(activity, url, message, result);
			return true;
		}
		return false;
	}

	@Override
	public void onReceivedIcon(WebView view, Bitmap bitmap) {}
	
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {}

	@Override
	public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {}

	@Override
	public void onReceivedLegacyError(String failingUrl, int errorCode, String message) {}

	@Override
	public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {}

	@Override
	public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {}

	@Override
	public boolean onDoubleTapZoom(WebView view, boolean targetIsLinkOrImage, boolean enable, Message hitMsg) {
		return false;
	}

	@Override
	public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error, String url) {
		
		if (TextUtils.isEmpty(url)) {
			return;
		}
		
		if (allowedSslHosts == null) {
			allowedSslHosts = new ArrayList<String>();
		}
		
		final String host = UrlUtils.extractHost(url);
		
		if (allowedSslHosts.contains(host)) {
			handler.proceed();
			
		} else {
			WebDialogs.showSslErrorDialog(activity, new WebDialogs.PromptListener() {
				
				@Override
				public void onConfirm() {
					handler.proceed();
					allowedSslHosts.add(host);
				}
				
				@Override
				public void onCancel() {
					handler.cancel();
				}
	
				@Override
				public void onDeny() {
					handler.cancel();
				}
			});
		}
	}

	@Override
	public void onUnhandledKeyEvent(WebView view, KeyEvent event) {}

	@Override
	public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
		
		if (activity != null) {
			WebDialogs.showYesNoDialog(activity, url, message, result);
			return true;
		}
		return false;
	}

	@Override
	public void onScaleChanged(WebView view, float oldScale, float newScale) {}

	@Override
	public WebResourceResponse onShouldInterceptRequest(WebView view, WebResourceRequest request) {
		return null;
	}

	@Override
	public void onUpdateVisitedHistory(WebView view, String url) {}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {}
}
