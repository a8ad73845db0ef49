package app.vip.order.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.plugin.iap.IAPPlugin;
import com.brilaria.lazyprofit.web.LpWebView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.alex.alexplugin.AlexChaosPlugin;

import app.ads.util.StringKeys;
import app.vip.order.BaseFragment;
import app.vip.order.R;
import app.cache5.SdkManager;
import lang.AdPlatform;
import app.ui.binding2.FragmentVipBugBinding;
import app.pay.dialog.PayDialog;
import app.vip.purchase.MainHandler;
import app.vip.purchase.PaymentDialogHelper;
import app.vip.purchase.VipPurchaseFlow;
import app.report.model.EventParams;
import app.report.model.ReportLogKt;
import app.common.util.Analytics;
import app.webcache.CustomWebViewClient;
import app.core.vip.webcache.WebViewClientListener;
import app.webcache.LoggingChromeClient;
import app.webcache.WebViewPool;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class WebViewFragment extends BaseOrderFragment<FragmentVipBugBinding> {

    public static final String logTag = StringKeys.decode("");
    public static final ClickDebouncer clickDebouncer = new ClickDebouncer();

    public static boolean loadingEnabled = true;
    public static boolean retryEnabled = true;
    public static boolean pageLoaded;
    public static long lastClickTime;
    public static String pageUrl = "";
    public static String referer = "";
    public static String extraQuery = StringKeys.decode("");

    public VipPurchaseFlow purchaseFlow;
    public JSBuilder jsBuilder;
    public View placeholderRoot;
    public View reloadButton;
    public View retryButton;
    public LpWebView webView;
    public BaseFragment baseFragment;

    public String targetUrl = "";
    public PaymentDialogHelper paymentHelper;
    public PayDialog urlBuilder;
    public String baseUrl = "";
    public String pathSuffix = "";
    public Function0<Unit> retryCallback;
    public HashMap<String, String> extraParams;
    public int bgResId;
    public app.main.common.BaseFragment countsProvider;
    public int tabIndex;
    public boolean dialogShown;
    public boolean retryInProgress;

    public static final boolean isLoadingEnabled() {
        return loadingEnabled;
    }

    public static final void setLoadingEnabled(boolean value) {
        loadingEnabled = value;
    }

    public static final boolean isRetryEnabled() {
        return retryEnabled;
    }

    public static final void setRetryEnabled(boolean value) {
        retryEnabled = value;
    }

    public static final boolean isPageLoaded() {
        return pageLoaded;
    }

    public static final void setPageLoaded(boolean value) {
        pageLoaded = value;
    }

    public static final long getLastClickTime() {
        return lastClickTime;
    }

    public static final void setLastClickTime(long value) {
        lastClickTime = value;
    }

    public static final String getPageUrl() {
        return pageUrl;
    }

    public static final void setPageUrl(String value) {
        pageUrl = value;
    }

    public static final String getReferer() {
        return referer;
    }

    public static final void setReferer(String value) {
        referer = value;
    }

    public static final String getQuery() {
        return extraQuery;
    }

    public static final LpWebView getWebView(WebViewFragment fragment) {
        return fragment.webView;
    }

    public static final String getBaseUrl(WebViewFragment fragment) {
        return fragment.baseUrl;
    }

    public static final String getTargetUrl(WebViewFragment fragment) {
        return fragment.targetUrl;
    }

    public static final boolean isRetryInProgress(WebViewFragment fragment) {
        return fragment.retryInProgress;
    }

    public static final void setRetryInProgress(WebViewFragment fragment, boolean value) {
        fragment.retryInProgress = value;
    }

    public static final void hideLoadingFrom(WebViewFragment fragment) {
        fragment.hideLoadingView();
    }

    public static final void onLoadingTimeout(WebViewFragment fragment) {
        fragment.hideLoadingView();
    }

    public static final void initClicks(WebViewFragment fragment) {
        fragment.bindClicks();
    }

    public static final void scheduleLoadTimeout(WebViewFragment fragment, long elapsed) {
        fragment.scheduleHideLoading(elapsed);
    }

    public static final void scheduleHideFor(WebViewFragment fragment, long elapsed) {
        fragment.startLoadTimer(elapsed);
    }

    public static final void onRetryClick(WebViewFragment fragment, View view) {
        Function0<Unit> callback = fragment.retryCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    public static final void onCloseClick(WebViewFragment fragment, View view) {
        fragment.hideLoadingView();
        Function0<Unit> callback = fragment.retryCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    public static final void onReloadClick(WebViewFragment fragment, View view) {
        fragment.dialogShown = false;
        fragment.retryInProgress = false;
        pageLoaded = false;
        fragment.webView.loadUrl(fragment.targetUrl);
        fragment.updateLoadingState();
        View root = fragment.placeholderRoot;
        if (root != null) {
            root.setVisibility(View.GONE);
        }
    }

    public static final void onBackClick(WebViewFragment fragment, View view) {
        Function0<Unit> callback = fragment.retryCallback;
        if (callback != null) {
            callback.invoke();
        }
        FragmentVipBugBinding binding = fragment.binding;
        FrameLayout placeholderLayout = binding != null ? binding.loadFailLayout : null;
        if (placeholderLayout != null) {
            placeholderLayout.setVisibility(View.GONE);
        }
    }

    public static final void showPageAd(FragmentActivity activity) {
        AdPlatform platform = SdkManager.Companion.getAdManager().getVipManager().getAdPlatform();
        if (platform != null) {
            platform.showAd(activity);
        }
    }

    public static final class ClickDebouncer {

        // True when the previous check happened less than a second ago.
        public final boolean checkDebounce() {
            long now = System.currentTimeMillis();
            boolean tooFast = (now - getLastClickTime()) <= 1000L;
            setLastClickTime(now);
            return tooFast;
        }

        public final String getQuery() {
            return WebViewFragment.getQuery();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (jsBuilder != null) {
            jsBuilder.destroy();
        }
        jsBuilder = null;
        VipPurchaseFlow.Companion.clear();
        setPageLoaded(false);
        ReportLogKt.error(StringKeys.decode(""), logTag);
    }

    @Override
    public void onPause() {
        super.onPause();
        setPageLoaded(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (purchaseFlow != null) {
            String url = baseUrl;
            String paymentTitle = paymentHelper != null ? paymentHelper.getCurrentPage() : null;
            String title = paymentTitle == null ? "" : paymentTitle;
            final class ResumeReloadAction extends Lambda implements Function0 {
                ResumeReloadAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    reload();
                    return Unit.INSTANCE;
                }

                public final void reload() {
                    String targetUrl = WebViewFragment.getTargetUrl(WebViewFragment.this);
                    WebViewFragment.getWebView(WebViewFragment.this).loadUrl(targetUrl);
                }
            }
            purchaseFlow.purchase(
                    url,
                    title,
                    retryCallback,
                    new ResumeReloadAction()
            );
        }
        EventParams eventParams = new EventParams();
        eventParams.setAction(StringKeys.decode(""));
        eventParams.build().report();
    }

    @Override
    public FragmentVipBugBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
        return FragmentVipBugBinding.inflate(inflater);
    }

    @Override
    public void onBindingCreated(FragmentVipBugBinding binding, Bundle savedInstanceState) {
        readArguments(binding);
        initViews();
        updateLoadingState();
    }

    public final void initViews() {
        PayDialog dialog = new PayDialog();
        observe(dialog);
        this.urlBuilder = dialog;
        this.purchaseFlow = new VipPurchaseFlow(
                requireActivity(), this.urlBuilder
        );
        this.paymentHelper = new PaymentDialogHelper(
                requireActivity(),
                this.urlBuilder
        );
        this.targetUrl = buildUrl();

        setupWebView();
        setupJsBridge();

        webView.loadUrl(targetUrl);
    }

    public final void setupPlaceholder(FragmentVipBugBinding binding) {
        BaseFragment fragment = baseFragment != null ? baseFragment :
                SdkManager.Companion.getInstance().getPlaceholderProvider();
        if (fragment == null) {
            placeholderRoot = binding.loadFailLayout;
            reloadButton = binding.tvByHand;
            retryButton = binding.tvToIndicate;
        } else {
            placeholderRoot = getLayoutInflater().inflate(fragment.getLayoutId(), null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
            if (placeholderRoot != null) {
                placeholderRoot.setLayoutParams(params);
            }
            if (placeholderRoot != null) {
                placeholderRoot.setVisibility(View.GONE);
            }
            binding.getRoot().addView(placeholderRoot);
            reloadButton = placeholderRoot != null ? placeholderRoot.findViewById(fragment.getReloadId()) : null;
            retryButton = placeholderRoot != null ? placeholderRoot.findViewById(fragment.getRetryId()) : null;
        }
        Integer bgRes = SdkManager.Companion.getInstance().getBackgroundColorRes();
        if (bgResId > 0) {
            binding.loadingLayout.setBackgroundResource(bgResId);
        } else if (bgRes != null && bgRes > 0) {
            binding.loadingLayout.setBackgroundResource(bgRes);
        } else {
            binding.loadingLayout.setBackgroundColor(Color.WHITE);
        }
        binding.ivClose.setOnClickListener(v -> onCloseClick(this, v));
    }

    @SuppressLint({"ObsoleteSdkInt", "SetJavaScriptEnabled"})
    public final void setupWebView() {
        webView.setLifecycleOwner(getViewLifecycleOwner());
        webView.setBackgroundColor(Color.TRANSPARENT);

        webView.setBlankMonitorCallback(new LpWebView.BlankCallback() {
            @Override
            public void onBlank() {
                MainHandler.INSTANCE.post(
                        () -> {
                            ReportLogKt.info(StringKeys.decode(""), StringKeys.decode(""));
                            initClicks(WebViewFragment.this);
                            Analytics.logDetailWithFlag(
                                    getBaseUrl(WebViewFragment.this),
                                    StringKeys.decode(""),
                                    true,
                                    getTargetUrl(WebViewFragment.this),
                                    StringKeys.decode("")
                            );
                        }
                );
            }
        });
    }

    @SuppressLint("JavascriptInterface")
    public final void setupJsBridge() {
        jsBuilder = new JSBuilder();

        jsBuilder.setWebView(webView)
                .setActivity(requireActivity())
                .setWebViewClient(new CustomWebViewClient(webViewListener))
                .setWebViewChrome(new LoggingChromeClient(webViewListener))
                .registerChaosPlugIn(StringKeys.decode(""), IAPPlugin.class)
                .registerChaosPlugIn(StringKeys.decode(""), AlexChaosPlugin.class)
                .buider();

        if (paymentHelper != null) {
            final class PaymentReloadAction extends Lambda implements Function0 {
                PaymentReloadAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    reload();
                    return Unit.INSTANCE;
                }

                public final void reload() {
                    String targetUrl = WebViewFragment.getTargetUrl(WebViewFragment.this);
                    WebViewFragment.getWebView(WebViewFragment.this).loadUrl(targetUrl);
                }
            }
            final class LoadResultReporter extends Lambda implements Function1 {
                LoadResultReporter() {
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {
                    report((Boolean) p1);
                    return Unit.INSTANCE;
                }

                public final void report(boolean p1) {
                    String base = StringKeys.decode(p1 && WebViewFragment.isRetryEnabled() ? "" : "");
                    ReportLogKt.logDebug(
                            StringKeys.decode("")
                                    + base + StringKeys.decode("") + p1
                                    + StringKeys.decode("") + WebViewFragment.isRetryEnabled()
                                    + StringKeys.decode("") + WebViewFragment.getReferer()
                                    + StringKeys.decode("") + WebViewFragment.getPageUrl(),
                            StringKeys.decode("")
                    );
                    final String failReason = StringKeys.decode("")
                            + p1
                            + StringKeys.decode("")
                            + WebViewFragment.isRetryEnabled()
                            + StringKeys.decode("")
                            + WebViewFragment.getPageUrl();
                    Analytics.logDetailWithFlag(getBaseUrl(WebViewFragment.this),
                            base,
                            false,
                            getReferer(),
                            failReason);
                }
            }
            paymentHelper.registerApi(
                    jsBuilder,
                    baseUrl,
                    retryCallback,
                    new PaymentReloadAction(),
                    new LoadResultReporter()
            );
        }
    }

    public final void readArguments(FragmentVipBugBinding binding) {
        Bundle args = this.getArguments();
        this.baseUrl = args != null ? args.getString(StringKeys.decode("")) : null;
        if (this.baseUrl == null) {
            this.baseUrl = "";
        }
        String str = "";
        this.pathSuffix = args != null ? args.getString(StringKeys.decode("")) : null;
        if (this.pathSuffix == null) {
            this.pathSuffix = str;
        }
        Serializable param = args != null ? args.getSerializable(StringKeys.decode("")) : null;
        this.extraParams = param instanceof HashMap ? (HashMap<String, String>) param : null;
        this.webView = WebViewPool.Companion.getInstance().acquire(this.requireActivity());
        binding.webContainer.addView(this.webView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        ));
        this.setupPlaceholder(binding);

    }

    public final void updateLoadingState() {
        if (isLoadingVisible()) return;
        FragmentVipBugBinding binding = this.binding;
        ViewGroup container = null;
        if (binding != null) {
            container = binding.loadingLayout;
        }
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }

        Throwable error = null;
        try {
            Integer bgRes = SdkManager.Companion.getInstance().getTextColorRes();
            if (bgRes != null && bgRes.intValue() > 0) {
                FragmentVipBugBinding binding2 = this.binding;
                TextView titleView = binding2 != null ? binding2.txtLoading : null;
                if (titleView != null) {
                    titleView.setTextColor(ContextCompat.getColor(requireContext(), bgRes.intValue()));
                }
                FragmentVipBugBinding binding3 = this.binding;
                LottieAnimationView lottie = binding3 != null ? binding3.lottieView : null;
                if (lottie != null) {
                    lottie.setAnimation(StringKeys.decode(""));
                }
            } else {
                FragmentVipBugBinding binding4 = this.binding;
                TextView titleView = binding4 != null ? binding4.txtLoading : null;
                int color = R.color.cm_vip_color_white;
                if (titleView != null) {
                    titleView.setTextColor(ContextCompat.getColor(requireContext(), color));
                }
                FragmentVipBugBinding binding5 = this.binding;
                LottieAnimationView lottie = binding5 != null ? binding5.lottieView : null;
                if (lottie != null) {
                    lottie.setAnimation(StringKeys.decode(""));
                }
            }
        } catch (Throwable t) {
            error = t;
        }

        if (error != null) {
            error.printStackTrace();
            ReportLogKt.warn$default(StringKeys.decode("") + error.getMessage(), null, 2, null);
        }
    }

    // Visible also when there is no binding or no container to ask.
    public final boolean isLoadingVisible() {
        FragmentVipBugBinding var2 = this.binding;
        if (var2 != null) {
            View var3 = var2.loadingLayout;
            if (var3 != null && var3.getVisibility() != View.VISIBLE) {
                return false;
            }
        }

        return true;
    }

    public final void hideLoadingView() {
        if (this.isLoadingVisible()) {
            FragmentVipBugBinding var2 = this.binding;
            ViewGroup var3 = var2 != null ? var2.loadingLayout : null;
            if (var3 != null) {
                var3.setVisibility(View.GONE);
            }
        }
    }

    public final void onBackPressed() {
        PaymentDialogHelper helper = paymentHelper;
        Dialog dialog;
        if (helper != null && (dialog = helper.getPayLoadingDialog()) != null && dialog.isShowing()) {
            ReportLogKt.info(StringKeys.decode(""), logTag);
            return;
        }

        if (webView.canGoBack()) {
            ReportLogKt.logDebug(StringKeys.decode(""), logTag);
            webView.goBack();
        } else {
            ReportLogKt.error(StringKeys.decode(""), logTag);
            ReportLogKt.error(StringKeys.decode("") + isLoadingVisible(), logTag);
            if (isLoadingVisible()) {
                ReportLogKt.error(StringKeys.decode(""), logTag);
                hideLoadingView();
                Function0<Unit> callback = this.retryCallback;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }

            ReportLogKt.error(StringKeys.decode(""), logTag);
            webView.evaluateJavascript(StringKeys.decode(""), new ValueCallback<String>() {
                public final String tag = StringKeys.decode("");

                @Override
                public void onReceiveValue(String p0) {
                    ReportLogKt.logDebug(StringKeys.decode("") + tag + StringKeys.decode("") + p0, StringKeys.decode(""));
                    if (!Intrinsics.areEqual(this.tag, p0)) {
                        Function0<Unit> var3 = WebViewFragment.this.getRetryCallback();
                        if (var3 != null) {
                            var3.invoke();
                        }
                    }
                }
            });
        }
    }

    public final void startLoadTimer(long loadTime) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MainHandler.INSTANCE.post(() -> showPageAd(activity));
        }
        String url = targetUrl;
        boolean enabled = loadingEnabled;
        Analytics.logDetail(loadTime, StringKeys.decode(""), url, enabled, "");
        Analytics.logItem(baseUrl, extraQuery);
    }

    public final void scheduleHideLoading(long delay) {
        MainHandler.INSTANCE.postDelayed(() -> onLoadingTimeout(this), 300L);
    }

    public final String buildUrl() {
        StringBuilder builder = new StringBuilder();
        String base = urlBuilder != null ? urlBuilder.getBaseQuery() : null;
        if (base == null) {
            base = "";
        }
        builder.append(base);

        String baseUrlPart = baseUrl;
        boolean hasBase = baseUrlPart.length() > 0;
        if (hasBase) {
            builder.append(StringKeys.decode(""));
            builder.append(StringKeys.decode("") + baseUrl);
        }

        String suffix = pathSuffix;
        boolean hasSuffix = suffix.length() > 0;
        if (hasSuffix) {
            boolean condition = baseUrl.length() == 0;
            String part;
            if (condition) {
                boolean startsWithQuestion = StringsKt.startsWith(builder, StringKeys.decode(""), false);
                if (!startsWithQuestion) {
                    builder.append(StringKeys.decode(""));
                    part = StringKeys.decode("") + pathSuffix;
                    builder.append(part);
                }
            } else {
                part = StringKeys.decode("") + pathSuffix;
                builder.append(part);
            }
        } else {
            String empty = StringKeys.decode("");
            builder.append(empty);
        }

        Map<String, String> paramsMap = extraParams;
        if (paramsMap != null) {
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                builder.append("&" + entry.getKey() + "=" + entry.getValue());
                Object key = entry.getKey();
                boolean isQuery = Intrinsics.areEqual(key, StringKeys.decode(""));
                if (isQuery) {
                    extraQuery = StringKeys.decode(Intrinsics.areEqual(entry.getValue(), StringKeys.decode("")) ? "" : "");
                }
            }
        }

        String result = builder.toString();
        ReportLogKt.logDebug(StringKeys.decode("") + result, logTag);
        return result;
    }

    public final void bindClicks() {
        if (placeholderRoot != null) {
            placeholderRoot.setVisibility(View.VISIBLE);
        }

        if (retryButton != null) {
            retryButton.setOnClickListener(v -> onRetryClick(this, v));
        }

        if (reloadButton != null) {
            reloadButton.setOnClickListener(v -> onReloadClick(this, v));
        }

        FragmentVipBugBinding binding = this.binding;
        if (binding != null) {
            ImageView backButton = binding.ivCropFailedIcon;
            if (backButton != null) {
                backButton.setOnClickListener(v -> onBackClick(this, v));
            }
        }
    }

    public final void setBaseFragment(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    public final void setCountsProvider(app.main.common.BaseFragment countsProvider) {
        this.countsProvider = countsProvider;
    }

    public final void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public final void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public final void setRetryCallback(Function0<Unit> retryCallback) {
        this.retryCallback = retryCallback;
    }

    public final Function0<Unit> getRetryCallback() {
        return retryCallback;
    }

    public final WebViewClientListener webViewListener = new WebViewClientListener() {
        public long pageStartTime;
        public boolean errorReported;

        @Override
        public void onPageStarted(String url, WebView view) {
            pageStartTime = System.currentTimeMillis();
            errorReported = false;
            ReportLogKt.warn$default(StringKeys.decode("")
                    + url, null, 2, null);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            ReportLogKt.logDebug(StringKeys.decode("") + url + "\n "
                + getTargetUrl(WebViewFragment.this), StringKeys.decode(""));
            int progress = view.getProgress();
            ReportLogKt.logDebug(StringKeys.decode("") + progress, StringKeys.decode(""));
            long loadTime = System.currentTimeMillis() - pageStartTime;
            ReportLogKt.logDebug(StringKeys.decode("")
                    + loadTime, StringKeys.decode(""));
            setLoadingEnabled(false);

            if (!errorReported) {
                setRetryEnabled(true);
            }
            if (progress >= 95 && !retryInProgress) {

                retryInProgress = true;
                long timeout = System.currentTimeMillis() - pageStartTime;
                ReportLogKt.info(StringKeys.decode("")
                        + timeout + StringKeys.decode(""), StringKeys.decode(""));
                webView.startBlankMonitor();
                scheduleLoadTimeout(WebViewFragment.this, timeout);
            }

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            String progressLog = StringKeys.decode("") + newProgress;
            ReportLogKt.logDebug(progressLog, StringKeys.decode(""));
            // From 80% on the page counts as shown for the first time.
            if (newProgress >= 80 && !isPageLoaded()) {
                long elapsed = System.currentTimeMillis() - pageStartTime;
                String timeLog = StringKeys.decode("") + newProgress
                        + StringKeys.decode("") + elapsed
                        + StringKeys.decode("");
                ReportLogKt.info(timeLog, StringKeys.decode(""));
                setPageLoaded(true);
                if (!errorReported) {
                    scheduleHideFor(WebViewFragment.this, elapsed);
                    setRetryEnabled(true);
                }
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(String url) {
            return false;
        }

        @Override
        public void onReceivedError(int errorCode, String description, String failingUrl) {
            ReportLogKt.info(StringKeys.decode("")
                    + errorCode + StringKeys.decode("") + description
                    + StringKeys.decode("") + failingUrl, StringKeys.decode(""));
            setReferer(failingUrl);
            setPageUrl(errorCode + "" + description);
            setRetryEnabled(false);
            this.errorReported = true;
            hideLoadingFrom(WebViewFragment.this);
            initClicks(WebViewFragment.this);
            long loadTime = System.currentTimeMillis() - pageStartTime;
            Analytics.logDetail(loadTime,
                    StringKeys.decode(""),
                    failingUrl, isLoadingEnabled(), getPageUrl());
            Analytics.logDetailWithFlag(getBaseUrl(WebViewFragment.this),
                    StringKeys.decode(""), false, failingUrl, getPageUrl()
            );
        }

    };
}
