package app.wallpaper.classify2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.bitmap.util.DisplayUtils;
import app.sdk.device.AppFacade;
import app.wallpaper.classify.LayoutIds;
import app.wallpaper.classify.ResIds;
import app.wallpaper.classify.StyleIds;

public class WebViewDialog extends Dialog {

    public static final String BASE_URL = StringKeys.get("");
    public String url;
    public FrameLayout container;
    public WebView webView;

    public OnPageFinishedListener pageFinishedListener;

    public WebViewDialog(@NonNull Context context) {
        super(context, StyleIds.WallpaperDialog);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setOnPageFinishedListener(OnPageFinishedListener listener) {
        this.pageFinishedListener = listener;
    }

    public interface OnPageFinishedListener {
        void onPageFinished();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = AppFacade.getContext().getResources().getDisplayMetrics().widthPixels - DisplayUtils.pxToDp(AppFacade.getContext(), 20.0F);
        window.setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.wallpaper_dialog);
        if (TextUtils.isEmpty(url)) {
            dismiss();
            return;
        }
        loadPage();
    }

    @Override
    public void show() {
        AnalyticsEvents.sendEvent(StringKeys.get(""));
        super.show();
    }

    public final void loadPage() {
        container = findViewById(ResIds.container);
        webView = container.findViewById(ResIds.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsBridge(this), StringKeys.get(""));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (pageFinishedListener != null) {
                    pageFinishedListener.onPageFinished();
                } else {
                    dismiss();
                }
            }
        });
        webView.loadUrl(BASE_URL + url);
    }

    @Override
    public void dismiss() {
        if (webView != null && webView.canGoBack()){
            webView.goBack();
        }else{
            if (container != null) container.removeAllViews();
            if (webView != null) {
                webView.destroy();
                webView = null;
            }
            AnalyticsEvents.sendThreeParamEvent(StringKeys.get(""), null,  StringKeys.get(""));
            super.dismiss();
        }
    }

    /**
     * JavaScript bridge that lets the loaded page close the dialog
     */
    public static class JsBridge {
        public WebViewDialog dialog;
        public Handler handler;

        public JsBridge(WebViewDialog dialog) {
            this.dialog = dialog;
            this.handler = new Handler(Looper.getMainLooper());
        }

        @JavascriptInterface
        public void closeWindow() {
            AnalyticsEvents.sendEvent(StringKeys.get(""));
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    handler.removeCallbacksAndMessages(null);
                }
            });
            AnalyticsEvents.sendTwoParamEvent(StringKeys.get(""), StringKeys.get(""));
        }
    }
}
