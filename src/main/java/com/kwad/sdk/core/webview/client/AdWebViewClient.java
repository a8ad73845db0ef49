package com.kwad.sdk.core.webview.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.report.ReportParams;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.core.webview.cache2.LoadReporter;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.UrlHandlerService;

import app.ads.util.StringKeys;

public class AdWebViewClient extends BaseWebViewClient {

    public ClientConfig clientConfig;

    public static final class ClientConfig {

        public ReportParams.AdReportData clientParams;
        public AdTemplate mAdTemplate;

        public final Context mContext;
        public KsAdWebView.ErrorListener errorListener;
        public KsAdWebView.Listener listener;
        public KsAdWebView.PageListener pageListener;
        public long startTime = 0L;
        public boolean downloadEnabled = true;
        public boolean needHybridLoad = true;
        public boolean reportEnabled = true;
        public boolean preloaded = false;
        public boolean timeLimited = false;
        public long validityMillis = 600;

        public ClientConfig(Context context) {
            this.mContext = context;
        }

        private boolean isTimeLimited() {
            return this.timeLimited;
        }

        public final boolean isDownloadEnabled() {
            return this.downloadEnabled;
        }

        public final boolean isNeedHybridLoad() {
            return this.needHybridLoad;
        }

        public final boolean isReportEnabled() {
            return this.reportEnabled;
        }

        public final boolean isPreloaded() {
            return this.preloaded;
        }

        // With a time limit, the config is only valid within validityMillis after startTime.
        public final boolean isValid() {
            if (isTimeLimited()) {
                long currentTimeMillis = System.currentTimeMillis();
                return this.startTime > 0 && currentTimeMillis - this.startTime <= this.validityMillis;
            }
            return true;
        }

        public final ClientConfig markPreloaded(boolean enabled) {
            this.preloaded = true;
            return this;
        }

        public final ClientConfig setAdTemplate(AdTemplate adTemplate) {
            this.mAdTemplate = adTemplate;
            return this;
        }

        public final ClientConfig setClientParams(ReportParams.AdReportData adReportData) {
            this.clientParams = adReportData;
            return this;
        }

        public final ClientConfig setDownloadEnabled(boolean downloadEnabled) {
            this.downloadEnabled = downloadEnabled;
            return this;
        }

        public final ClientConfig setListener(KsAdWebView.Listener listener) {
            this.listener = listener;
            return this;
        }

        public final ClientConfig setReportEnabled(boolean reportEnabled) {
            this.reportEnabled = reportEnabled;
            return this;
        }

        public final ClientConfig enableTimeLimit(boolean enabled) {
            this.timeLimited = enabled;
            return this;
        }

        public final AdTemplate getAdTemplate() {
            return this.mAdTemplate;
        }

        public final Context getContext() {
            return this.mContext;
        }

        public final KsAdWebView.ErrorListener getErrorListener() {
            return this.errorListener;
        }

        public final KsAdWebView.Listener getListener() {
            return this.listener;
        }

        public final KsAdWebView.PageListener getPageListener() {
            return this.pageListener;
        }

        public final ClientConfig setErrorListener(KsAdWebView.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public final void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public final ClientConfig setPageListener(KsAdWebView.PageListener pageListener) {
            this.pageListener = pageListener;
            return this;
        }

        public final ReportParams.AdReportData getClientParams() {
            return this.clientParams;
        }
    }

    private boolean handleSpecialUrl(String str) {
        try {
            if (str.startsWith(StringKeys.decode("")) || str.startsWith(StringKeys.decode(""))) {
                return false;
            }
            if (!str.startsWith(StringKeys.decode("")) && !str.startsWith(StringKeys.decode(""))) {
                ClientConfig clientConfig = this.clientConfig;
                if (clientConfig == null || !clientConfig.isDownloadEnabled()) {
                    return false;
                }
                int result = ServiceProvider.get(UrlHandlerService.class).openUrl(this.clientConfig.getContext(), str);
                if (result == 1) {
                    if (this.clientConfig.getErrorListener() != null) {
                        this.clientConfig.getErrorListener().onSuccess();
                    }
                    AdReporter.reportOpenSuccess(this.clientConfig.getAdTemplate(), "", 2, null);
                    return true;
                }
                if (this.clientConfig.getErrorListener() != null) {
                    this.clientConfig.getErrorListener().onFailed();
                }
                if (result == -1) {
                    AdReporter.reportOpenFailure(this.clientConfig.getAdTemplate(), "", 2, null);
                }
                return true;
            }
            Intent intent = new Intent(StringKeys.decode(""), Uri.parse(str));
            if (this.clientConfig != null) {
                this.clientConfig.getContext().startActivity(intent);
            }
            return true;
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            return false;
        }
    }

    public final void setUniqueId(String str) {
        this.mUniqueId = str;
    }

    public final ClientConfig getClientConfig() {
        return this.clientConfig;
    }

    @Override // com.kwad.sdk.core.webview.client.BaseWebViewClient, android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        LoadReporter.recordEvent(this.mUniqueId, StringKeys.decode(""));
        ClientConfig clientConfig = this.clientConfig;
        if (clientConfig == null || clientConfig.getPageListener() == null) {
            return;
        }
        this.clientConfig.getPageListener().onPageFinished();
    }

    @Override // com.kwad.sdk.core.webview.client.BaseWebViewClient, android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        LoadReporter.recordEvent(this.mUniqueId, StringKeys.decode(""));
        ClientConfig clientConfig = this.clientConfig;
        if (clientConfig == null || clientConfig.getPageListener() == null) {
            return;
        }
        this.clientConfig.getPageListener().onPageStart();
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        super.onReceivedError(webView, i, str, str2);
        Logger2.d(StringKeys.decode(""), StringKeys.decode("") + i);
        ClientConfig clientConfig = this.clientConfig;
        if (clientConfig != null && clientConfig.getPageListener() != null) {
            this.clientConfig.getPageListener().onReceivedHttpError(i, str, str2);
        }
        LoadReporter.reportLoadFailure(str2, str);
    }

    @Override // android.webkit.WebViewClient
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        return (Build.VERSION.SDK_INT >= 26 && renderProcessGoneDetail != null && renderProcessGoneDetail.didCrash()) || super.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    public final void setClientConfig(ClientConfig clientConfig) {
        this.clientConfig = clientConfig;
        setNeedHybridLoad(clientConfig.isNeedHybridLoad());
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Logger2.w(StringKeys.decode(""), StringKeys.decode("") + str);
        LoadReporter.recordEvent(this.mUniqueId, StringKeys.decode(""));
        ClientConfig clientConfig = this.clientConfig;
        if (clientConfig == null || !clientConfig.isValid() || handleSpecialUrl(str)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, str);
    }
}
