package com.brilaria.lazyprofit.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;

import app.ads.util.StringKeys;
import app.report.model.ReportLogKt;
import app.webcache.CustomWebViewClient;
import app.webcache.LoggingChromeClient;
import app.webcache.WebCacheHandler;
import app.webcache.WebViewPool;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LpWebView extends WebView implements LifecycleEventObserver {
    public final String logTag = StringKeys.decode("");
    @Nullable
    public BlankCallback blankCallback;
    public final Lazy<BlankMonitor> blankMonitorLazy = LazyKt.lazy(() -> new BlankMonitor());

    public interface BlankCallback {
        void onBlank();
    }

    public LpWebView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        WebCacheHandler.Companion.attach(context, this);
    }

    public final void setBlankMonitorCallback(@NonNull BlankCallback blankCallback) {
        this.blankCallback = blankCallback;
    }

    public final void setCustomWebViewClient(@Nullable CustomWebViewClient webViewClient) {
        super.setWebViewClient(webViewClient != null ? webViewClient : new WebViewClient());
    }

    public final void setCustomWebChromeClient(@Nullable LoggingChromeClient chromeClient) {
        super.setWebChromeClient(chromeClient);
    }

    @Override
    public boolean canGoBack() {
        @NonNull final WebBackForwardList backForwardList = copyBackForwardList();
        int currentIndex = backForwardList.getCurrentIndex();
        currentIndex--;
        ReportLogKt.logDebug(StringKeys.decode("") + currentIndex, logTag);
        if (currentIndex >= 0) {
            @Nullable final WebHistoryItem item = backForwardList.getItemAtIndex(currentIndex);
            ReportLogKt.logDebug(StringKeys.decode("") + (item == null ? null : item.getUrl()), logTag);
            @Nullable final String itemUrl = item == null ? null : item.getUrl();
            if (itemUrl != null && itemUrl.equals(StringKeys.decode(""))) {
                return false;
            }
        }
        ReportLogKt.logDebug(StringKeys.decode("") + super.canGoBack(), logTag);
        return super.canGoBack();
    }

    public final void setLifecycleOwner(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    public final void clearAndDetach() {
        stopLoading();
        removeAllViews();
        setCustomWebViewClient(null);
        setCustomWebChromeClient(null);
        loadUrl(StringKeys.decode(""));
        clearCache(true);
        clearFormData();
        clearHistory();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    public final void stopBlankMonitor() {
        ReportLogKt.logDebug(StringKeys.decode(""), logTag);
        removeCallbacks(getMBlankMonitorRunnable());
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull final Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                ReportLogKt.logDebug(StringKeys.decode(""), logTag);
                source.getLifecycle().removeObserver(this);
                release();
                break;
            case ON_RESUME:
                ReportLogKt.logDebug(StringKeys.decode(""), logTag);
                onResume();
                break;
            case ON_STOP:
                ReportLogKt.logDebug(StringKeys.decode(""), logTag);
                onPause();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onResume() {
        super.onResume();
        getSettings().setJavaScriptEnabled(true);
        resumeTimers();
    }

    @Override
    public String getUrl() {
        String url = super.getOriginalUrl();
        if (url == null) {
            url = super.getUrl();
        }
        return url;
    }

    public final void release() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(false);
        stopBlankMonitor();
        WebViewPool.Companion.getInstance().release(this);
    }

    public final void startBlankMonitor() {
        ReportLogKt.logDebug(StringKeys.decode(""), logTag);
        removeCallbacks(getMBlankMonitorRunnable());
        postDelayed(getMBlankMonitorRunnable(), 100);
    }

    private BlankMonitor getMBlankMonitorRunnable() {
        return blankMonitorLazy.getValue();
    }

    public final class BlankMonitor implements Runnable {

        @Override
        public void run() {
            check();
        }

        // The page counts as blank when every sampled row equals the top-left pixel's colour.
        private void check() {
            if(getMeasuredWidth() <= 0 || getMeasuredHeight() <= 0) {
                return;
            }
            long now = System.currentTimeMillis();

            int w = getMeasuredWidth();
            int h = getMeasuredHeight();

            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            draw(canvas);

            int measuredColor = bitmap.getPixel(0, 0);

            ReportLogKt.logValue(StringKeys.decode("") + measuredColor, logTag);
            int[] firstRow = new int[w];
            Arrays.fill(firstRow, measuredColor);

            int[] pixels = new int[w];
            boolean isBlank = true;
            for (int i = 0; i < h; i += 2) {

                // 只读取指定行
                bitmap.getPixels(pixels, 0, w, 0, i, w, 1);
                if (!Arrays.equals(firstRow, pixels)) {
                    isBlank = false;
                    break;
                }
            }
            ReportLogKt.logValue(StringKeys.decode("") + (System.currentTimeMillis() - now) + StringKeys.decode(""), logTag);
            // clear bitmap
            bitmap.recycle();
            ReportLogKt.logValue(StringKeys.decode("") + isBlank, logTag);
            if (!isBlank) {
                return;
            }

            post(() -> notifyBlank());
        }

        private void notifyBlank() {
            BlankCallback callback = blankCallback;
            if (callback != null) {
                callback.onBlank();
            }
        }
    }
}
