package com.ss.android.downloadlib.addownload.compliance;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.addownload.store.AdInfo2;
import com.ss.android.downloadlib.util.AdEventLogger;
import com.ss.android.socialbase.appdownloader.AppDownloaderUtils;

import app.strings.codec.runtime.StringDecoder2;

public class AppPrivacyPolicyActivity extends Activity {

    public WebView webView;
    public ImageView backView;
    public long downloadId;
    public long requestId;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdownloader_activity_app_privacy_policy);
        if (!loadData()) {
            AppDownloaderUtils.safeFinish(this);
            return;
        }
        initViews();
    }

    private void initViews() {
        backView = (ImageView) findViewById(R.id.iv_privacy_back);
        webView = (WebView) findViewById(R.id.privacy_webview);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DownloadEventSender.sendEvent(StringDecoder2.decode(""), downloadId);
                finish();
            }
        });

        WebSettings webSettings = webView.getSettings();
        //设置默认字体大小
        webSettings.setDefaultFontSize(16);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // 设置支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // 隐藏缩放控件
        webSettings.setDisplayZoomControls(false);
        // 禁用密码保存提示
        webSettings.setSavePassword(false);
        //禁用文件权限
        webSettings.setAllowFileAccess(false);
        webView.setWebViewClient(new WebViewClient() {

            private boolean handleUri(final Uri uri) {
                String scheme = uri.getScheme();
                if (StringDecoder2.decode("").equals(scheme) || StringDecoder2.decode("").equals(scheme)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    return super.onRenderProcessGone(view, detail);
                }
                if (!detail.didCrash()) {
                    AdEventLogger.logRenderProcessGone(StringDecoder2.decode(""));
                } else {
                    AdEventLogger.logRenderProcessGone(StringDecoder2.decode(""));
                }
                if (view != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                    view.destroy();
                }
                return true;
            }

            @TargetApi(21)
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                return handleUri(request.getUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String urlNewString) {
                return handleUri(Uri.parse(urlNewString));
            }
        });
        removeJsInterfaces(webView);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.loadUrl(url);
    }

    private void removeJsInterfaces(WebView webView) {
        try {
            webView.removeJavascriptInterface(StringDecoder2.decode(""));
            webView.removeJavascriptInterface(StringDecoder2.decode(""));
            webView.removeJavascriptInterface(StringDecoder2.decode(""));
        } catch (Throwable t) {

        }
    }

    @Override
    public void onBackPressed() {
        DownloadEventSender.sendEvent(StringDecoder2.decode(""), downloadId);
        super.onBackPressed();
    }

    private boolean loadData() {
        requestId = getIntent().getLongExtra(StringDecoder2.decode(""), 0L);
        AdInfo2 info = DownloadInfoCache.getInstance().getEntryById(requestId);
        if (info == null) {
            return false;
        }
        downloadId = info.downloadId;
        url = info.privacyUrl;
        if (TextUtils.isEmpty(url)) {
            url = DownloadGlobals.getSettings().optString(StringDecoder2.decode(""),
                    StringDecoder2.decode(""));
        }
        return true;
    }

    /** 跳转到此页面 */
    public static void start(Activity activity, long adId) {
        Intent intent = new Intent(activity, AppPrivacyPolicyActivity.class);
        intent.putExtra(StringDecoder2.decode(""), adId);
        activity.startActivity(intent);
    }
}
