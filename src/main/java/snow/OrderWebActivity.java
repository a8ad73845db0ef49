package snow;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.CallbackContext;
import com.chaos.library.PluginResult;
import com.filter.camera.lite.utils.VipOrder;
import com.google.gson.Gson;
import com.qq.e.R;

import java.util.List;
import java.util.Objects;

import org.alex.alexplugin.AlexChaosPlugin;
import org.json.JSONException;
import org.json.JSONObject;
import org.tercel.libexportedwebview.webview.TercelWebView;

import app.bar.FragmentInsetHelper;
import app.ads.util.StringKeys;
import app.cache.image.LoaderController;
import app.cache.presenter.ContextProvider;
import app.cache.util.MessageUtil;
import app.ui.base.BaseActivity2;
import app.camera.toggle.VipOrderLauncher;
import app.vip.order.callback.OrderClickCallback;
import app.vip.order.callback.OrderToggleListener;
import app.launch.ui.core.model.InstagramLinks;
import app.vip.order.config.ApiConfig;
import app.webview.impl.DefaultWebViewListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import widget.core.AdDialogFragment;
import widget.core.Clock;

public final class OrderWebActivity extends BaseActivity2
        implements OrderToggleListener, ContextProvider {

    public TercelWebView webView;
    public JSBuilder jsBuilder;
    public RelativeLayout container;
    public TextView titleView;
    public LoadingView loadingView;
    public TextView progressText;

    public final Lazy orderListLazy = LazyKt.lazy(OrderListFactory.INSTANCE);
    public final Lazy adDialogLazy = LazyKt.lazy(AdDialogFactory.INSTANCE);
    public final String orderUrl = ApiConfig.INSTANCE.resolveDefaultOrderUrl();

    public OrderClickCallback orderCallback;
    public static final String ACTION_ORDER_LIST =
            StringKeys.get("");
    public static final String ACTION_LOGIN_STATE =
            StringKeys.get("");
    public static final String ACTION_APP_NAME =
            StringKeys.get("");
    public static final String ACTION_UPDATE_ORDER =
            StringKeys.get("");
    public static final String ACTION_BACK =
            StringKeys.get("");
    public static final String ACTION_COPY =
            StringKeys.get("");
    public static final String ACTION_CLEAR =
            StringKeys.get("");
    public static final String ACTION_RELOAD =
            StringKeys.get("");
    public final class PageClient extends DefaultWebViewListener {

        public Context context;
        public PageClient(Context context) {
            this.context = context;
        }
        public final Context getContext() {
            return context;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if(getLoadingView() != null) getLoadingView().show();
            if(getProgressText(OrderWebActivity.this) != null) getProgressText(OrderWebActivity.this).setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if(getLoadingView() != null) {
                getLoadingView().postDelayed(() -> hideLoadingState(OrderWebActivity.this), 1000);
            }
        }

        private void hideLoadingState(OrderWebActivity activity) {
            LoadingView loadingView = getLoadingView(activity);
            if (loadingView != null) {
                loadingView.hide();
            }

            TextView progressText = getProgressText(activity);
            if (progressText != null) {
                progressText.setVisibility(View.GONE);
            }
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String urlHandler = InstagramLinks.parseUsername(url);
            if (!TextUtils.isEmpty(urlHandler)) {
                InstagramLinks.openProfile(context, urlHandler);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();
        setupWebView();

        VipOrderLauncher launcher = new VipOrderLauncher();
        launcher.bind(this);
        orderCallback = launcher;

        if (webView != null) {
            webView.loadUrl(orderUrl);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Clock.dismiss(getAdDialog(), null, 1, null);

        if (jsBuilder != null) {
            jsBuilder.destroy();
            jsBuilder = null;
        }

        if (webView != null) {
            webView.release();
        }
        if (orderCallback instanceof VipOrderLauncher) {
            ((VipOrderLauncher) orderCallback).unbind(this);
            ((VipOrderLauncher) orderCallback).release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) webView.onResume();
    }

    @Override
    public void onBackPressed() {
        getOrders().clear();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    public final void navigateBack() {
        onBackPressed();
    }

    @Override
    public void onLoaded(boolean isSuccess,
                               boolean isVip,
                               List<VipOrder> list)
            throws JSONException {

        getOrders().addAll(list);

        String json = new Gson().toJson(getOrders());

        if (jsBuilder != null) {
            jsBuilder.callJsCustomAction(
                    ACTION_ORDER_LIST,
                    new JSONObject().put(StringKeys.get(""), json),
                    OrderWebActivity::onOrdersSent
            );
        }

        if (list.isEmpty()) {
            runOnUiThread(() -> showEmptyState(OrderWebActivity.this));
        }
    }

    private static void showEmptyState(OrderWebActivity activity) {
        MessageUtil.show(activity,
                StringKeys.get(""),
                Toast.LENGTH_SHORT);

    }

    @Override
    public void onToggle(boolean isLogin) {
        try {
            if (isLogin) {
                LoaderController.INSTANCE.setLogin(true);
                runOnUiThread(() ->
                        showLoginHint(OrderWebActivity.this));
                getOrders().clear();
            } else {
                runOnUiThread(() ->
                        showLoginFailure(OrderWebActivity.this));
            }

            if (jsBuilder != null) {
                jsBuilder.callJsCustomAction(
                        ACTION_LOGIN_STATE,
                        new JSONObject().put(StringKeys.get(""), isLogin),
                        OrderWebActivity::onLoginStateSent
                );
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onLoadFinished(boolean isLogin) {
        runOnUiThread(() -> showNetworkError(OrderWebActivity.this));
    }

    private static void showNetworkError(OrderWebActivity activity) {
        MessageUtil.show(activity,
                StringKeys.get(""),
                Toast.LENGTH_SHORT);

    }

    private static void showLoginHint(OrderWebActivity activity) {
        MessageUtil.show(activity,
                StringKeys.get(""),
                Toast.LENGTH_SHORT);
    }

    private static void showLoginFailure(OrderWebActivity activity) {
        MessageUtil.show(activity,
                StringKeys.get(""),
                Toast.LENGTH_SHORT);

    }

    private static void showOrderNotFound(OrderWebActivity activity) {
        MessageUtil.show(activity,
                StringKeys.get(""),
                Toast.LENGTH_SHORT);

    }

    public final void setupWebView() {
        TercelWebView tercelWebView = webView;
        if (tercelWebView != null) {
            tercelWebView.setBrowserCallback(new PageClient(this));
        }

        WebSettings settings =
                tercelWebView != null
                        ? tercelWebView.getSettings()
                        : null;

        if (settings != null) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        jsBuilder = new JSBuilder();
        if (jsBuilder != null) {
            jsBuilder.setWebView(tercelWebView);
            jsBuilder.setActivity(this);
            jsBuilder.setWebViewClient(tercelWebView != null
                            ? tercelWebView.getTercelWebViewCient()
                            : null)
                    .setWebViewChrome(tercelWebView != null
                            ? tercelWebView.getTercelWebChromeClient()
                            : null)
                    .registerChaosPlugIn(
                            StringKeys.get(""),
                            AlexChaosPlugin.class)
                    .addCustomActionListener((action, body, callback) ->
                            handleJsAction(this, action, body, callback))
                    .buider();
        }
    }

    private static String handleJsAction(OrderWebActivity activity,
                                         String action,
                                         JSONObject body,
                                         CallbackContext callback) {
        if (action != null) {
            if (action.equals(ACTION_UPDATE_ORDER)) {
                activity.runOnUiThread(() ->
                        handleOrderUpdate(body, activity));
            } else if (action.equals(ACTION_BACK)) {
                activity.runOnUiThread(() ->
                        handleBack(activity));
            } else if (action.equals(ACTION_CLEAR)) {
                activity.runOnUiThread(() ->
                        handleClear(activity));
            } else if (action.equals(ACTION_RELOAD)) {
                activity.runOnUiThread(() ->
                        reloadPage(activity));
            } else if (action.equals(ACTION_COPY)) {
                activity.runOnUiThread(() ->
                        handleCopy(body, activity));
            }
        }

        if (callback != null) {
            callback.sendPluginResult(
                    new PluginResult(
                            PluginResult.Status.OK,
                            StringKeys.get("")));
        }

        return StringKeys.get("");
    }

    private static void handleOrderUpdate(JSONObject json,
                                          OrderWebActivity activity) {
        try {
            JSONObject orderJson =
                    json.getJSONObject(
                            StringKeys.get(""));

            String orderId =
                    orderJson.optString(
                            StringKeys.get(""));
            String orderName =
                    orderJson.optString(
                            StringKeys.get(""));
            String orderPrice =
                    orderJson.optString(
                            StringKeys.get(""));
            int navId =
                    orderJson.optInt(
                            StringKeys.get(""));
            String firstName =
                    orderJson.optString(
                            StringKeys.get(""));
            String secondName =
                    orderJson.optString(
                            StringKeys.get(""));

            VipOrder currentOrder = null;
            for (VipOrder item : activity.getOrders()) {
                if (Objects.equals(item.getOrderId(), orderId)) {
                    currentOrder = item;
                    break;
                }
            }

            if (currentOrder != null) {
                if (activity.orderCallback != null) {
                    activity.orderCallback.onOrderClick(currentOrder,
                            orderName,
                            orderPrice,
                            firstName,
                            navId,
                            secondName);
                }
            } else {
                activity.runOnUiThread(() ->
                        showOrderNotFound(activity));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static void handleBack(OrderWebActivity activity) {
        activity.navigateBack();
    }

    private static void handleClear(OrderWebActivity activity) {
        activity.getOrders().clear();
        if (activity.orderCallback != null) {
            activity.orderCallback.onStart();
        }
        activity.sendAppName();
    }

    private static void reloadPage(OrderWebActivity activity) {
        if (activity.orderCallback != null) {
            activity.orderCallback.onEnd();
        }
    }

    private static void handleCopy(JSONObject json,
                                   OrderWebActivity activity) {
        try {
            JSONObject orderObj =
                    json.getJSONObject(
                            StringKeys.get(""));
            String orderName =
                    orderObj.optString(
                            StringKeys.get(""));
            activity.copyToClipboard(activity, orderName);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void sendAppName() {
        try {
            if (jsBuilder != null) {
                jsBuilder.callJsCustomAction(
                        ACTION_APP_NAME,
                        new JSONObject().put(
                                StringKeys.get(""),
                                getResources()
                                        .getString(R.string.app_name)),
                        OrderWebActivity::onAppNameSent);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void copyToClipboard(Context context, String text) {
        ClipboardManager manager =
                (ClipboardManager) context.getSystemService(
                        StringKeys.get(""));
        manager.setPrimaryClip(
                ClipData.newPlainText(
                        StringKeys.get(""),
                        text));
        MessageUtil.show(context,
                StringKeys.get(""),
                Toast.LENGTH_SHORT);
    }

    public final void bindViews() {
        webView = findViewById(com.bxxjandroid.cameraaccts.R.id.a4v);
        titleView = findViewById(com.bxxjandroid.cameraaccts.R.id.asj);
        container = findViewById(com.bxxjandroid.cameraaccts.R.id.as_);
        loadingView = findViewById(com.bxxjandroid.cameraaccts.R.id.hp);
        progressText = findViewById(com.bxxjandroid.cameraaccts.R.id.az1);
        View back = findViewById(com.bxxjandroid.cameraaccts.R.id.asi);
        back.setOnClickListener(v ->
                onRetryClick(OrderWebActivity.this, v));
        if (this.container != null) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    public final List<VipOrder> getOrders() {
        return (List<VipOrder>) orderListLazy.getValue();
    }

    public final AdDialogFragment getAdDialog() {
        return (AdDialogFragment) adDialogLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.ao;
    }

    @Override
    public void setupStatusBar() {
        FragmentInsetHelper helper =
                FragmentInsetHelper.of(this);
        helper.setDark(false);
        helper.setTransparent(true);
        helper.setColor(com.bxxjandroid.cameraaccts.R.color.tg);
        helper.apply();
    }

    private static TextView getProgressText(OrderWebActivity activity) {
        return activity.progressText;
    }

    private static void onLoginStateSent(String response) {
    }

    private static void onOrdersSent(String response) {
    }

    private static void onAppNameSent(String response) {
    }

    private static void onRetryClick(OrderWebActivity activity, View view) {
        activity.navigateBack();
    }

    private LoadingView getLoadingView() {
        return loadingView;
    }

    private static LoadingView getLoadingView(OrderWebActivity activity) {
        return activity.getLoadingView();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
