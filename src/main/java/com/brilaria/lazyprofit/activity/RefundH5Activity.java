package com.brilaria.lazyprofit.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.CallbackContext;
import com.chaos.library.PluginResult;
import com.google.gson.Gson;
import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;
import com.brilaria.lazyprofit.view.WhiteProgressBar;
import com.brilaria.lazyprofit.web.LpWebView;

import java.util.List;

import org.alex.alexplugin.AlexChaosPlugin;
import org.json.JSONObject;

import app.ads.util.strings.StringDecoder2;
import app.cache5.PayStrings;
import app.cache5.EquityManager;
import app.cache5.SdkManager;
import app.cache5.ViewIds;
import app.vip.order.api.VipOrderApi;
import app.ui.base2.BaseBindingActivity;
import app.vip.order.config.ApiConfig;
import app.vip.order.config.NetworkInfo2;
import app.ui.binding2.ActivityVipRefundH5Binding;
import app.pay.dialog.VipOrderSubmitter;
import app.report.model.DetailParams;
import app.report.model.PaymentParams;
import app.report.model.ReportLogKt;
import app.webcache.CustomWebViewClient;
import app.webcache.LoggingChromeClient;
import app.core.vip.webcache.WebViewClientListener;
import app.webcache.WebViewPool;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.sdk.device.AppFacade;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefundH5Activity
        extends BaseBindingActivity<ActivityVipRefundH5Binding> {
    public static final String TAG =
            StringDecoder2.decode("");
    public static final String ACTION_APP_NAME;
    public static final String ACTION_RESET_ORDERS;
    public static final String ACTION_SUBMIT_ORDER;
    public static final String ACTION_REFRESH_AND_CLOSE;
    public static final String ACTION_SHOW_TOAST;
    public static final String ACTION_LOAD_MORE;

    static {
        StringDecoder2.decode("");
        ACTION_APP_NAME = StringDecoder2.decode("");
        StringDecoder2.decode("");
        ACTION_RESET_ORDERS = StringDecoder2.decode("");
        ACTION_SUBMIT_ORDER = StringDecoder2.decode("");
        ACTION_REFRESH_AND_CLOSE = StringDecoder2.decode("");
        ACTION_SHOW_TOAST = StringDecoder2.decode("");
        ACTION_LOAD_MORE = StringDecoder2.decode("");
    }

    public final Lazy ordersLazy =
            LazyKt.lazy(OrderListInitializer.INSTANCE);

    public TextView titleText;
    public WhiteProgressBar progressBar;
    public TextView loadingText;
    public LpWebView webView;
    public String currentUrl =
            ApiConfig.INSTANCE.resolveDefaultOrderUrl();
    public Handler handler;
    public VipOrderApi orderApi;
    public JSBuilder jsBuilder;
    public boolean isSubmitting;
    public RelativeLayout titleBarLayout;

    public RefundH5Activity() {
        super();
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public ActivityVipRefundH5Binding inflateBinding(LayoutInflater inflater) {

        ActivityVipRefundH5Binding binding = ActivityVipRefundH5Binding.inflate(inflater);

        return binding;
    }

    @Override
    public void initView(ActivityVipRefundH5Binding binding, Bundle savedInstanceState) {

        this.initViews();
        this.setupWebView();
        this.reportDetail(StringDecoder2.decode(""));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    private final void reportDetail(String title) {
        DetailParams report = new DetailParams();
        report.title = title;
        report.build().report();
    }

    public final List<VipOrder> getOrders() {
        return (List) this.ordersLazy.getValue();
    }

    public final void initViews() {
        this.titleText = (TextView) this.findViewById(ViewIds.titlebar_text);
        this.titleBarLayout = (RelativeLayout) this.findViewById(ViewIds.title_bar_layout);
        this.progressBar = (WhiteProgressBar) this.findViewById(ViewIds.circle_progress_bar);
        this.loadingText = (TextView) this.findViewById(ViewIds.tv_loading);
        ImageView leftButton = (ImageView) this.findViewById(ViewIds.titlebar_left);

        if (leftButton != null) {
            leftButton.setOnClickListener((v) -> {
                this.goBack();
            });
        }

        if (this.titleBarLayout != null) {
            this.titleBarLayout.setVisibility(View.GONE);
        }

        if (NetworkInfo2.INSTANCE.getNetworkType() == 0) {
            String url = SdkManager.Companion.getConfig().getBaseUrl();
            this.currentUrl = url == null ? "" : url;
            if (this.titleBarLayout != null) {
                this.titleBarLayout.setVisibility(View.VISIBLE);
            }
        } else {
            this.currentUrl = ApiConfig.INSTANCE.resolveDefaultOrderUrl();
            if (this.titleBarLayout != null) {
                this.titleBarLayout.setVisibility(View.GONE);
            }
        }
    }

    public final void goBack() {
        this.onBackPressed();
    }

    public final void setupWebView() {
        this.webView =
                WebViewPool.Companion.getInstance().acquire(this);

        if (this.webView != null) {
            this.webView.setLifecycleOwner(this);
        }
        getBinding().webContainer.addView(this.webView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        WebSettings webSettings = this.webView != null ? this.webView.getSettings() : null;
        if (webSettings != null) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        int env = NetworkInfo2.INSTANCE.getNetworkType();
        if (env != 0) {
            this.setupJsBuilder();
            this.orderApi = new VipOrderSubmitter();
        } else {
            if (this.webView != null) {
                this.webView.setCustomWebViewClient(
                        new CustomWebViewClient(this.pageListener));
            }
            if (this.webView != null) {
                this.webView.setCustomWebChromeClient(
                        new LoggingChromeClient(null, 1, null));
            }
        }

        int env2 = NetworkInfo2.INSTANCE.getNetworkType();
        ReportLogKt.log(
                StringDecoder2.decode("") + this.currentUrl
                        + StringDecoder2.decode("")
                        + env2, TAG);

        if (this.webView != null) {
            this.webView.loadUrl(this.currentUrl);
        }
    }

    public final void setupJsBuilder() {
        this.jsBuilder = new JSBuilder();
        this.jsBuilder.setWebView(this.webView);
        this.jsBuilder.setActivity(this);
        this.jsBuilder
                .setWebViewClient(
                        new CustomWebViewClient(this.pageListener))
                .setWebViewChrome(
                        new LoggingChromeClient(null, 1, null))
                .registerChaosPlugIn(StringDecoder2.decode(""),
                        AlexChaosPlugin.class
                )
                .addCustomActionListener((action, data, callbackContext) -> {
            return this.handleJsAction(action, data, callbackContext);
        }).buider();
    }

    private final String handleJsAction(String action, JSONObject data,
            CallbackContext callbackContext) {

        if (action != null) {
            switch (action.hashCode()) {
                case -1326349497:
                    if (action.equals(ACTION_REFRESH_AND_CLOSE)) {
                        this.runOnUiThread(() -> {
                            this.refreshAndClose();
                        });
                    }
                    break;
                case -1852246256:
                    if (action.equals(ACTION_RESET_ORDERS)) {
                        this.runOnUiThread(() -> {
                            this.resetOrders();
                        });
                    }
                    break;
                case 1527777674:
                    if (action.equals(ACTION_SHOW_TOAST)) {
                        this.runOnUiThread(() -> {
                            this.showToastFromJson(data);
                        });
                    }
                    break;
                case 2060016590:
                    if (action.equals(ACTION_SUBMIT_ORDER)
                            && !this.isSubmitting) {
                        this.isSubmitting = true;
                        this.runOnUiThread(() -> {
                            this.submitOrder(data);
                        });
                    }
                    break;
                case -97883237:
                    if (action.equals(ACTION_LOAD_MORE)) {
                        this.runOnUiThread(() -> {
                            this.loadMoreOrders();
                        });
                    }
            }
        }

        if (callbackContext != null) {
            callbackContext.sendPluginResult(
                    new PluginResult(PluginResult.Status.OK,
                            StringDecoder2.decode("")
                    ));
        }

        return StringDecoder2.decode("");
    }

    public final void sendAppName() {
        try {
            if (this.jsBuilder != null) {
                String appName = this.getResources().getString(PayStrings.app_name);
                JSONObject data = (new JSONObject()).put(
                        StringDecoder2.decode(""),
                        appName);
                this.jsBuilder.callJsCustomAction(ACTION_APP_NAME, data,
                        value -> { });
            }

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private final void resetOrders() {
        ReportLogKt.log(StringDecoder2.decode(""), TAG);
        this.getOrders().clear();
        if (this.orderApi != null) {
            this.orderApi.loadOrders(new Function1() {
                public final void onOrdersLoaded(ReturnPageData<VipOrder> result) {
                    try {
                        ReportLogKt.log(StringDecoder2.decode(""),
                                StringDecoder2.decode(""));
                        RefundH5Activity.this.getOrders().addAll(result.getDataList());
                        String ordersJson = (new Gson()).toJson(RefundH5Activity.this.getOrders());
                        if (RefundH5Activity.this.jsBuilder != null) {
                            (RefundH5Activity.this.jsBuilder).callJsCustomAction(
                                    StringDecoder2.decode(""),
                                    new JSONObject().put(StringDecoder2.decode(""),
                                            ordersJson
                                    ), value -> { });
                        }

                        if (result.getDataList().isEmpty()) {
                            final RefundH5Activity activity = RefundH5Activity.this;
                            activity.runOnUiThread(new Runnable() {
                                public final void run() {
                                    Toast.makeText(activity,
                                            StringDecoder2.decode(""), Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }

                @Override
                public Object invoke(Object object) {
                    this.onOrdersLoaded((ReturnPageData) object);
                    return Unit.INSTANCE;
                }
            }, new Function1() {
                @Override
                public Object invoke(Object object) {
                    this.onError((String) object);
                    return Unit.INSTANCE;
                }

                public final void onError(String error) {

                    Toast.makeText(RefundH5Activity.this, error, Toast.LENGTH_LONG).show();
                }
            });
        }

        this.sendAppName();
    }

    private final void refreshAndClose() {
        ReportLogKt.log(StringDecoder2.decode(""),
                TAG);
        this.goBack();
    }

    private final void loadMoreOrders() {

        ReportLogKt.log(StringDecoder2.decode(""),
                TAG);

        if (this.orderApi != null) {
            this.orderApi.loadMoreOrders(
                    new Function1() {
                public final void onOrdersLoaded(ReturnPageData<VipOrder> result) {
                    try {
                        ReportLogKt.log(StringDecoder2.decode(""),
                                StringDecoder2.decode(""));
                        RefundH5Activity.this.getOrders().addAll(result.getDataList());
                        String ordersJson = (new Gson()).toJson(RefundH5Activity.this.getOrders());
                        if (RefundH5Activity.this.jsBuilder != null) {
                            (RefundH5Activity.this.jsBuilder).callJsCustomAction(
                                    StringDecoder2.decode(""),
                                    new JSONObject().put(StringDecoder2.decode(""),
                                            ordersJson
                                    ), value -> { });
                        }

                        if (result.getDataList().isEmpty()) {
                            final RefundH5Activity activity = RefundH5Activity.this;
                            activity.runOnUiThread(new Runnable() {
                                public final void run() {
                                    Toast.makeText(activity,
                                            AppFacade.getContext()
                                                    .getString(PayStrings.cm_vip_order_no_more),
                                            Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }

                @Override
                public Object invoke(Object object) {
                    this.onOrdersLoaded((ReturnPageData) object);
                    return Unit.INSTANCE;
                }
            }, new Function1() {
                @Override
                public Object invoke(Object object) {
                    this.onError((String) object);
                    return Unit.INSTANCE;
                }

                public final void onError(String error) {
                    Toast.makeText(RefundH5Activity.this, error,
                            Toast.LENGTH_LONG).show();
                }
            });
        }

    }

    private final void submitOrder(JSONObject data) {

        ReportLogKt.log(StringDecoder2.decode(""),
                TAG);

        try {
            JSONObject params = data.getJSONObject(StringDecoder2.decode(""));
            String orderId = params.optString(StringDecoder2.decode(""));
            String refundName = params.optString(StringDecoder2.decode(""));
            String refundAccount = params.optString(StringDecoder2.decode(""));
            int refundParticipantType = params.optInt(StringDecoder2.decode(""));
            String comment = params.optString(StringDecoder2.decode(""));
            String refundUid = params.optString(StringDecoder2.decode(""));
            ReportLogKt.log(StringDecoder2.decode("")
                    + data + StringDecoder2.decode("") +
                    orderId + StringDecoder2.decode("") + this.getOrders().size(),
                                RefundH5Activity.TAG);


            VipOrder order = null;
            for (VipOrder item : this.getOrders()) {
                if (Intrinsics.areEqual(item.getOrderId(), orderId)) {
                    order = item;
                    break;
                }
            }
            if (order != null) {

                PaymentParams detail =
                        new PaymentParams();

                detail.paymentMethod = StringDecoder2.decode("");
                detail.amount = kotlin.text.StringsKt.toDoubleOrNull(order.getPrice());
                detail.build().report();

                if (this.orderApi != null) {
                    VipOrderApi api = this.orderApi;

                    api.placeOrder(order, refundName, refundAccount,
                            comment, refundParticipantType, refundUid,
                                    new Function2() {

                        @Override
                        public Object invoke(Object result, Object message) {
                            this.onResult((Boolean) result, (String) message);
                            return Unit.INSTANCE;
                        }

                        public final void onResult(boolean success, String message) {
                            try {
                                ReportLogKt.info(
                                        StringDecoder2.decode("")
                                                + success,
                                                StringDecoder2.decode(""));
                                RefundH5Activity.this.runOnUiThread((Runnable) (
                                        success ? new Runnable() {
                                    public final void run() {
                                        RefundH5Activity activity = RefundH5Activity.this;
                                        Handler handler = activity.handler;
                                        handler.postDelayed(((Runnable) (new Runnable() {
                                            public final void run() {
                                                EquityManager.INSTANCE.fetchEquity();
                                            }
                                        })), 1000L);
                                        Toast.makeText(activity,
                                                StringDecoder2.decode(""), Toast.LENGTH_LONG).show();
                                        activity.isSubmitting = false;
                                        activity.getOrders().clear();
                                        activity.finish();
                                    }
                                } : new Runnable() {
                                    public final void run() {
                                        RefundH5Activity.this.isSubmitting = false;
                                        Toast.makeText(RefundH5Activity.this,
                                                AppFacade.getContext()
                                                        .getString(PayStrings.cm_vip_net_not_ok),
                                                        Toast.LENGTH_LONG).show();
                                    }
                                }
                                        ));
                                if (RefundH5Activity.this.jsBuilder != null) {
                                    (RefundH5Activity.this.jsBuilder).callJsCustomAction(
                                            StringDecoder2.decode(""),
                                            new JSONObject().put(StringDecoder2.decode(""),
                                                    success
                                            ), value -> { });
                                }
                            } catch (Throwable e) {
                                throw sneakyThrow(e);
                            }
                        }
                    });
                }

            } else {
                ReportLogKt.error(
                        StringDecoder2.decode(""),
                                RefundH5Activity.TAG);
                this.isSubmitting = false;
                this.runOnUiThread(new Runnable() {
                    public final void run() {
                        Toast.makeText(RefundH5Activity.this,
                                AppFacade.getContext()
                                        .getString(PayStrings.cm_vip_net_not_ok),
                                        Toast.LENGTH_LONG).show();
                    }
                });
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    private final void showToastFromJson(JSONObject data) {
        try {
            JSONObject jsonObject = data.getJSONObject(StringDecoder2.decode(""));
            String uid = jsonObject.optString(StringDecoder2.decode(""));
            this.copyToClipboard(this, uid);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    public final void copyToClipboard(Context context, String text) {
        Object service = context.getSystemService(StringDecoder2.decode(""));
        ClipboardManager clipboard = (ClipboardManager) service;

        ClipData clip = ClipData.newPlainText(StringDecoder2.decode(""),
                text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this,
                AppFacade.getContext()
                        .getString(PayStrings.cm_vip_order_copy_success),
                        Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        this.getOrders().clear();
        if (this.webView != null && this.webView.canGoBack()) {
            if (this.webView != null) {
                this.webView.goBack();
            }
        } else {
            this.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.jsBuilder != null) {
            this.jsBuilder.destroy();
            this.jsBuilder = null;
        }

    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final WebViewClientListener pageListener =
            (new WebViewClientListener() {
        @Override
        public void onPageStarted(String url, WebView view) {
            if (RefundH5Activity.this.progressBar != null) {
                RefundH5Activity.this.progressBar.show();
            }
            if (RefundH5Activity.this.loadingText != null) {
                RefundH5Activity.this.loadingText.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(String url) {
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (RefundH5Activity.this.progressBar != null) {
                final RefundH5Activity activity = RefundH5Activity.this;
                RefundH5Activity.this.progressBar.postDelayed(new Runnable() {
                    public final void run() {
                        hideLoading(activity);
                    }
                }, 1000L);
            }
        }

        @Override
        public void onReceivedError(int code, String message, String url) {
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
        }

        private static final void hideLoading(RefundH5Activity activity) {
            if (activity.progressBar != null) {
                activity.progressBar.hide();
            }
            if (activity.loadingText != null) {
                activity.loadingText.setVisibility(View.GONE);
            }
        }
    });

    // Supplies the initial, empty order list for the activity's lazy field.
    public static final class OrderListInitializer extends Lambda<List<VipOrder>>
            implements Function0<List<VipOrder>> {
        public static final OrderListInitializer INSTANCE = new OrderListInitializer();

        public OrderListInitializer() {
            super(0);
        }

        @Override
        public final List<VipOrder> invoke() {
            return new ArrayList<>();
        }
    }
}
