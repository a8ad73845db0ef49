package com.brilaria.lazyprofit.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import app.ads.util.StringKeys;
import com.bxxjandroid.cameraaccts.R;
import app.cache5.DrawableResIds;
import app.ui.base2.BaseBindingActivity;
import app.ui.binding2.ActivityBaseWebBinding;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class WebActivity extends BaseBindingActivity<ActivityBaseWebBinding> {

    public static final String EXTRA_URL;
    public static final String EXTRA_TITLE;
    public static final Companion Companion;

    static {
        Companion = new WebActivity.Companion();
        EXTRA_URL = StringKeys.decode("");
        EXTRA_TITLE = StringKeys.decode("");
    }

    @Override
    public void onBackPressed() {
        WebView webView = this.getBinding().webView;
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        QMUIWebView webView = this.getBinding().webView;
        ViewParent parent = webView.getParent();
        ((ViewGroup) parent).removeView(webView);
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.clearView();
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public ActivityBaseWebBinding inflateBinding(LayoutInflater inflater) {
        ActivityBaseWebBinding binding = ActivityBaseWebBinding.inflate(inflater);
        return binding;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "ObsoleteSdkInt"})
    public void initView(final ActivityBaseWebBinding binding, Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        QMUITopBar topBar = binding.toolbar;
        Bundle extras = this.getIntent().getExtras();
        String title;
        if (extras == null || (title = extras.getString(EXTRA_TITLE)) == null) {
            title = "";
        }
        QMUIQQFaceView titleView = topBar.setTitle(title);
        titleView.setTextColor(ContextCompat.getColor(this, R.color.cm_vip_color_black));
        titleView.setTextSize(QMUIDisplayHelper.sp2px(this, 19));
        topBar.setTitleGravity(16);
        QMUIAlphaImageButton closeButton = topBar.addLeftBackImageButton();
        closeButton.setImageResource(DrawableResIds.cm_base_ic_close_black);
        closeButton.setOnClickListener(v -> onCloseClick(this, v));
        final QMUIWebView webView = binding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setGeolocationEnabled(false);
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.supportMultipleWindows();
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowContentAccess(true);
        settings.setTextZoom(100);
        settings.setCacheMode(-1);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT > 17) {
            settings.setMediaPlaybackRequiresUserGesture(true);
        }

        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webView.setWebViewClient(new QMUIWebViewClient(true, true) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.emptyView.postDelayed(() -> binding.emptyView.hide(), 600L);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.emptyView.show(true, WebActivity.this.getString(R.string.cm_vip_loading), null, null, null);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(view.getContext());
                // Pages opened in a new window are loaded in this activity's web view instead.
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        webView.loadUrl(request.getUrl().toString());
                        return true;
                    }
                });
                Object transport = resultMsg.obj;
                ((WebView.WebViewTransport) transport).setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });
        Bundle urlExtras = this.getIntent().getExtras();
        String url;
        if (urlExtras != null) {
            url = urlExtras.getString(EXTRA_URL);
        } else {
            url = null;
        }

        if (url != null && url.length() != 0) {
            webView.loadUrl(url);
        }
    }

    public static final void onCloseClick(WebActivity activity, View view) {
        activity.finish();
    }

    public static final class Companion {
        public final void start(Context context, String url, String title) {
            Intent intent = new Intent(context, WebActivity.class);
            Pair<String, String> urlPair = TuplesKt.to(StringKeys.decode(""), url);
            Pair<String, String> titlePair = TuplesKt.to(StringKeys.decode(""), title);
            intent.putExtras(BundleKt.bundleOf(new Pair[]{urlPair, titlePair}));
            context.startActivity(intent);
        }

        public Companion() {
        }
    }
}
