package app.vip.purchase;

import android.app.Activity;
import android.webkit.ValueCallback;

import app.ads.util.StringKeys;
import app.cache5.PayStrings;
import app.cache5.SdkConfig;
import app.cache5.SdkManager;
import app.vip.data.VipRepositoryImpl;
import app.ui.vip.pay.dialog.VipBuySuccessLoadingDialog;
import app.ui.vip.pay.dialog.VipPayLoadingDialog;
import app.device.info.RapidClickGuard;
import app.cache.presenter.VipPageListener;
import app.report.model.ReportLogKt;
import app.vip.order.config.NetworkInfo2;
import app.pay.dialog.PayDialog;
import app.common.util.Analytics;
import app.common.util.CalendarUtil;
import app.common.util.JsonUtils;

import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.plugin.iap.IAPPlugin;
import com.chaos.plugin.iap.api.GoodsApi;
import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;
import com.brilaria.lazyprofit.activity.WebActivity;
import com.brilaria.lazyprofit.bean.BarrageAndComment;
import com.brilaria.lazyprofit.bean.VipGoods;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PaymentDialogHelper {
    public static final String JS_ACTION;
    public JSBuilder jsBuilder;
    public final Activity activity;
    public final PayDialog payDialog;
    public final Lazy<VipPayLoadingDialog> payLoadingDialog;
    public final Lazy<VipBuySuccessLoadingDialog> buySuccessDialog;
    public String currentPage;
    public String payUrl;

    static {
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        JS_ACTION = StringKeys.get("");
        StringKeys.get("");
    }

    public PaymentDialogHelper(Activity activity, PayDialog payDialog) {
        Intrinsics.checkNotNullParameter(activity, StringKeys.get(""));
        this.activity = activity;
        this.payDialog = payDialog;
        final class PayLoadingDialogFactory
                extends Lambda<VipPayLoadingDialog>
                implements Function0<VipPayLoadingDialog> {
            public PayLoadingDialogFactory() {
                super(0);
            }

            @Override
            public final VipPayLoadingDialog invoke() {
                return new VipPayLoadingDialog(PaymentDialogHelper.this.getActivity());
            }
        }
        this.payLoadingDialog = LazyKt.lazy(new PayLoadingDialogFactory());
        final class BuySuccessDialogFactory
                extends Lambda<VipBuySuccessLoadingDialog>
                implements Function0<VipBuySuccessLoadingDialog> {
            public BuySuccessDialogFactory() {
                super(0);
            }

            @Override
            public final VipBuySuccessLoadingDialog invoke() {
                return new VipBuySuccessLoadingDialog(PaymentDialogHelper.this.getActivity());
            }
        }
        this.buySuccessDialog = LazyKt.lazy(new BuySuccessDialogFactory());
        this.currentPage = "";
        this.payUrl = "";
    }

    public static final VipBuySuccessLoadingDialog access$getBuySuccessDialog(PaymentDialogHelper helper) {
        return helper.getBuySuccessDialog();
    }

    public static final void onJsResult(String value) {}

    public static final void notifyGoodsPicked(PaymentDialogHelper helper, Ref.ObjectRef selectedGoods) {
        Intrinsics.checkNotNullParameter(helper, StringKeys.get(""));
        Intrinsics.checkNotNullParameter(selectedGoods, StringKeys.get(""));
        VipPageListener listener = SdkManager.Companion.getAdManager().getVipManager().getPageListener();
        if (listener != null) {
            listener.onGoodsClick(helper.activity, (VipGoods) selectedGoods.element);
        }
    }

    public static final boolean isAttached(PaymentDialogHelper helper) {
        return !helper.activity.isFinishing();
    }

    public static final void runIfAttached(PaymentDialogHelper helper, Function0<Unit> action) {
        helper.runWhenSignedIn(action);
    }

    // After the bought benefits arrived: the page is told the purchase went through, then the caller's action runs.
    public static final void closeAndRun(PaymentDialogHelper helper, Function0<Unit> action) {
        helper.postSendResult(1);
        if (action != null) {
            action.invoke();
        }
    }

    public static final boolean access$canPay(PaymentDialogHelper helper) {
        return helper.canPay();
    }

    public static final void ensureSignedIn(PaymentDialogHelper helper, Function0 action) {
        Intrinsics.checkNotNullParameter(helper, StringKeys.get(""));
        VipPageListener listener = SdkManager.Companion.getAdManager().getVipManager().getPageListener();
        Intrinsics.checkNotNull(listener);
        if (listener.onPageBack(helper.activity, true, false) && action != null) {
            action.invoke();
        }
    }

    public static final void sendPayResult(PaymentDialogHelper helper, int result) {
        try {
            Intrinsics.checkNotNullParameter(helper, StringKeys.get(""));
            Analytics.logTitle(helper.payUrl, StringKeys.get(""));
            JSBuilder builder = helper.jsBuilder;
            if (builder != null) {
                JSONObject object = new JSONObject().put(StringKeys.get(""), result);
                ValueCallback callback = (ValueCallback<String>) PaymentDialogHelper::onJsResult;
                builder.callJsCustomAction(JS_ACTION, object, callback);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void access$checkPayAndRun(PaymentDialogHelper helper, Function0 action) {
        helper.checkPayAndRun(action);
    }

    public static final void access$launchPurchase(PaymentDialogHelper helper, int price, String goodsId,
            String payUrl, Function0 notifyPayStatus, Function0 cancelPay) {
        helper.launchPurchase(price, goodsId, payUrl, notifyPayStatus, cancelPay);
    }

    public static final void access$submitPurchase(PaymentDialogHelper helper, String payUrl, String goodsId,
            double amount, String requestId, VipGoods goods, Function0 notifyPayStatus) {
        helper.submitPurchase(payUrl, goodsId, amount, requestId, goods, notifyPayStatus);
    }

    public static final void access$runWhenSignedIn(PaymentDialogHelper helper, Function0 action) {
        helper.runWhenSignedIn(action);
    }

    public static final void access$queryOrder(PaymentDialogHelper helper, String userId,
            IAPCommonApi.IAPCallback callback, Function1 onValue) {
        helper.queryOrder(userId, callback, onValue);
    }

    public static final JSBuilder access$getJsBuilder(PaymentDialogHelper helper) {
        return helper.jsBuilder;
    }

    public final Activity getActivity() {
        return activity;
    }

    public final void launchPurchase(int price, String goodsId, String payUrl,
            Function0<Unit> notifyPayStatus,
            Function0<Unit> cancelPay) {
        Ref.LongRef startTime = new Ref.LongRef();
        Iterable goodsList = VipRepositoryImpl.Companion.getGoodsList();
        Ref.ObjectRef<VipGoods> selectedGoods = new Ref.ObjectRef<>();
        search: {
            if (goodsList != null) {
                Iterator iterator = goodsList.iterator();
                VipGoods goods;
                do {
                    if (!iterator.hasNext()) {
                        break search;
                    }
                    goods = (VipGoods) iterator.next();
                } while (!Intrinsics.areEqual(goods.getGoodsId(), goodsId));
                selectedGoods.element = goods;
            }
        }
        StringBuilder builder = new StringBuilder()
                .append(StringKeys.get(""));
        VipGoods goods = selectedGoods.element;
        ReportLogKt.infoDefault(builder.append(goods
                != null ? JsonUtils.toJson(goods)
                : null).toString(), null, 2, null);
        double amount;
        try {
            VipGoods goods1 = selectedGoods.element;
            if (goods1 != null) {
                String priceText = goods1.getPrice();
                if (priceText != null) {
                    amount = Double.parseDouble(priceText);
                } else {
                    amount = 0.0;
                }
            } else {
                amount = 0.0;
            }
        } catch (Exception e) {
            amount = 0.0;
        }
        MainHandler.INSTANCE.post(() -> notifyGoodsPicked(this, selectedGoods));
        boolean isLogin = SdkManager.Companion.getConfig().isLogin();
        boolean isVip = SdkManager.Companion.getConfig().isVip();
        if (NetworkInfo2.INSTANCE.resolveNetworkMode()
                == 1 && !isLogin) {
            ReportLogKt.log$default(StringKeys.get("")
                    + isVip, null, 2, null);
            if (isVip) {
                postSendResult(0);
            } else {
                SdkManager.Companion.getConfig().startLogin(
                        activity,
                        StringKeys.get(""), null);
            }
            return;
        }
        ReportLogKt.log$default(StringKeys.get(""),
                null, 2, null);
        PayDialog payDialog = this.payDialog;
        if (payDialog != null) {
            Activity activity = this.activity;
            VipGoods goods1 = selectedGoods.element;
            final class OnPayStart
                    extends Lambda
                    implements Function1 {
                public OnPayStart() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    handle((String) o);
                    return Unit.INSTANCE;
                }

                public final void handle(String requestId) {
                    Intrinsics.checkNotNullParameter(requestId,
                            StringKeys.get(""));
                    PaymentDialogHelper.access$getBuySuccessDialog(PaymentDialogHelper.this)
                            .show();
                    startTime.element = System.currentTimeMillis();
                }
            }
            final double resultAmount = amount;
            final class OnPayResult
                    extends Lambda
                    implements Function3 {
                public OnPayResult() {
                    super(3);
                }

                public final void handle(String requestId, boolean success, String message) {
                    Intrinsics.checkNotNullParameter(requestId,
                            StringKeys.get(""));
                    PaymentDialogHelper.access$getBuySuccessDialog(PaymentDialogHelper.this)
                            .dismiss();
                    String result = success
                            ? StringKeys.get("")
                            : message;
                    Analytics.logReportDetail(payUrl,
                            startTime.element,
                            PaymentDialogHelper.this.getCurrentPage(), goodsId, result,
                            String.valueOf(resultAmount), requestId);
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    handle((String) o, (Boolean) o1, (String) o2);
                    return Unit.INSTANCE;
                }
            }
            final double successAmount = amount;
            final class OnPaySuccess
                    extends Lambda
                    implements Function1 {
                public OnPaySuccess() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    handle((String) o);
                    return Unit.INSTANCE;
                }

                public final void handle(String requestId) {
                    Intrinsics.checkNotNullParameter(requestId,
                            StringKeys.get(""));
                    PaymentDialogHelper.access$getBuySuccessDialog(PaymentDialogHelper.this)
                            .dismiss();
                    PaymentDialogHelper.access$submitPurchase(PaymentDialogHelper.this, payUrl,
                            goodsId, successAmount, requestId, selectedGoods.element, notifyPayStatus);
                }
            }
            final double failAmount = amount;
            final class OnPayFailure
                    extends Lambda
                    implements Function4 {
                public OnPayFailure() {
                    super(4);
                }

                public static final void ignoreJsResult(String value) {}

                public static final void notifyJsPayFail(PaymentDialogHelper helper) {
                    Intrinsics.checkNotNullParameter(helper,
                            StringKeys.get(""));
                    JSBuilder builder1 = PaymentDialogHelper.access$getJsBuilder(helper);
                    if (builder1 != null) {
                        JSONObject object = new JSONObject();
                        ValueCallback callback = (ValueCallback<String>) OnPayFailure::ignoreJsResult;
                        builder1.callJsCustomAction(StringKeys.get(""),
                                object, callback);
                    }
                }

                public static final void notifyPayCancel(PaymentDialogHelper helper,
                        String toastMsg) {
                    Intrinsics.checkNotNullParameter(helper,
                            StringKeys.get(""));
                    VipPageListener listener = SdkManager.Companion.getAdManager().getVipManager().getPageListener();
                    if (listener != null) {
                        listener.onPayCancel(helper.getActivity(),
                                false,
                                Intrinsics.stringPlus(helper.getActivity()
                                .getString(PayStrings.cm_vip_pay_cancel), toastMsg));
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2, Object o3) {
                    handle((String) o, (String) o1, (String) o2, (Boolean) o3);
                    return Unit.INSTANCE;
                }

                public final void handle(String requestId, String toastMsg, String errorMsg, boolean notifyJs) {
                    Intrinsics.checkNotNullParameter(requestId,
                            StringKeys.get(""));
                    Intrinsics.checkNotNullParameter(errorMsg,
                            StringKeys.get(""));
                    PaymentDialogHelper.access$getBuySuccessDialog(PaymentDialogHelper.this)
                            .dismiss();
                    CalendarUtil.showToast(PaymentDialogHelper.this.getActivity(),
                            toastMsg);
                    MainHandler mainHandler = MainHandler.INSTANCE;
                    PaymentDialogHelper helper = PaymentDialogHelper.this;
                    mainHandler.post(() -> notifyPayCancel(helper,
                            toastMsg));
                    if (notifyJs) {
                        MainHandler mainHandler1 = MainHandler.INSTANCE;
                        PaymentDialogHelper helper1 = PaymentDialogHelper.this;
                        mainHandler1.post(() -> notifyJsPayFail(helper1));
                    }
                    Analytics.logPrice(payUrl,
                            PaymentDialogHelper.this.getCurrentPage(), goodsId,
                            failAmount, requestId, errorMsg);
                }
            }
            payDialog.getPayDialog(activity, price, goodsId,
                    goods1 != null ? goods1.getEquityVersion() : -1, new OnPayStart(), new OnPayResult(), new OnPaySuccess(), new OnPayFailure(),
                    new RunThenInvoke(cancelPay));
        }
    }

    public final void registerApi(JSBuilder builder, String payUrl,
            Function0<Unit> onSuccess,
            Function0<Unit> onCancel,
            Function1<? super Boolean, Unit> onValue) {
        Intrinsics.checkNotNullParameter(payUrl,
                StringKeys.get(""));
        Intrinsics.checkNotNullParameter(onCancel,
                StringKeys.get(""));
        Intrinsics.checkNotNullParameter(onValue,
                StringKeys.get(""));
        jsBuilder = builder;
        this.payUrl = payUrl;
        IAPPlugin.registerApi(new GoodsApi() {
            @Override
            public void godsList(JSONObject params, IAPCommonApi.IAPCallback callback) {
                Intrinsics.checkNotNullParameter(callback,
                        StringKeys.get(""));
                ReportLogKt.log$default(StringKeys.get("")
                        + params, null, 2, null);
                String userId = SdkManager.Companion.getConfig().getUserId();
                ReportLogKt.log$default(StringKeys.get("")
                        + userId, null, 2, null);
                PaymentDialogHelper.access$queryOrder(PaymentDialogHelper.this,
                        userId, callback, onValue);
            }

            @Override
            public void buyGoods(int price, String goodsId, IAPCommonApi.IAPCallback callback) {
                Intrinsics.checkNotNullParameter(goodsId,
                        StringKeys.get(""));
                Intrinsics.checkNotNullParameter(callback,
                        StringKeys.get(""));
                ReportLogKt.log$default(StringKeys.get("")
                        + price
                        + StringKeys.get("")
                        + goodsId, null, 2, null);
                if (!SdkManager.Companion.getConfig().isLogin()) {
                    SdkManager.Companion.getConfig().startLogin(
                            PaymentDialogHelper.this.getActivity(),
                            StringKeys.get(""), null);
                    return;
                }
                PaymentDialogHelper.access$launchPurchase(PaymentDialogHelper.this, price, goodsId,
                        payUrl, onSuccess, onCancel);
            }

            @Override
            public void customActions(String action, JSONObject params, IAPCommonApi.IAPCallback callback)
                    throws JSONException {
                Intrinsics.checkNotNullParameter(callback,
                        StringKeys.get(""));
                String message = StringKeys.get("")
                        + action
                        + StringKeys.get("")
                        + params;
                Object value = null;
                ReportLogKt.infoDefault(message, null,
                        2, null);
                if (action != null) {
                    String fallback = "";
                    HashMap map;
                    Object mapValue;
                    boolean flag;
                    String resultKey;
                    IAPResult result;
                    switch (action.hashCode()) {
                        case -1825472800:
                            {
                                if (!action.equals(StringKeys.get(""))) {
                                    break;
                                }
                                ReportLogKt.log$default(StringKeys.get("")
                                        + SdkManager.Companion.getConfig().isSubscribed(), null,
                                        2, null);
                                map = new HashMap<>();
                                flag = SdkManager.Companion.getConfig().isSubscribed();
                                mapValue = flag;
                                resultKey = StringKeys.get("");
                                map.put(resultKey, mapValue);
                                result = IAPResult.success(map);
                                callback.onResult(result);
                                return;
                            }
                        case -1667015793:
                            {
                                if (!action.equals(StringKeys.get(""))) {
                                    break;
                                }
                                if (RapidClickGuard.isRapidClick()) {
                                    ReportLogKt.error$default(StringKeys.get(""),
                                            null, 2, null);
                                    return;
                                }
                                ReportLogKt.log$default(StringKeys.get(""),
                                        null, 2, null);
                                Function0<Unit> successAction = onSuccess;
                                if (successAction != null) {
                                    successAction.invoke();
                                }
                                return;
                            }
                        case -1263203643:
                            {
                                if (!action.equals(StringKeys.get(""))) {
                                    break;
                                }
                                if (RapidClickGuard.isRapidClick()) {
                                    ReportLogKt.error$default(StringKeys.get(""),
                                            null, 2, null);
                                    return;
                                }
                                if (params != null) {
                                    try {
                                        value = params.getString(StringKeys.get(""));
                                    } catch (Exception e) {
                                        value = StringKeys.get("");
                                    }
                                }
                                String url;
                                String titleKey;
                                if (Intrinsics.areEqual(value,
                                        StringKeys.get(""))) {
                                    url = SdkManager.Companion.getConfig().getOrderId();
                                    titleKey = "";
                                } else if (Intrinsics.areEqual(value,
                                        StringKeys.get(""))) {
                                    url = SdkManager.Companion.getConfig().getPayId();
                                    titleKey = "";
                                } else {
                                    url = SdkManager.Companion.getConfig().getAccessToken();
                                    titleKey = "";
                                }
                                String title = StringKeys.get(titleKey);
                                WebActivity.Companion.start(PaymentDialogHelper.this.getActivity(),
                                        url, title);
                                return;
                            }
                        case -915350797:
                            {
                                if (!action.equals(StringKeys.get(""))) {
                                    break;
                                }
                                ReportLogKt.log$default(StringKeys.get(""),
                                        null, 2, null);
                                Analytics.logTracking(payUrl,
                                        StringKeys.get(""),
                                        null, 4, null);
                                SdkConfig config = SdkManager.Companion.getConfig();
                                Activity activity = PaymentDialogHelper.this.getActivity();
                                GuardedPurchaseAction onLogin = new GuardedPurchaseAction(PaymentDialogHelper.this,
                                        onSuccess);
                                config.startLogin(activity,
                                        StringKeys.get(""),
                                        onLogin);
                                return;
                            }
                        case -334585616:
                            {
                                if (!action.equals(StringKeys.get(""))) {
                                    break;
                                }
                                ReportLogKt.log$default(StringKeys.get("")
                                        + SdkManager.Companion.getConfig().getExtra(),
                                        null, 2, null);
                                map = new HashMap<>();
                                mapValue = SdkManager.Companion.getConfig().getExtra();
                                resultKey = StringKeys.get("");
                                map.put(resultKey, mapValue);
                                result = IAPResult.success(map);
                                callback.onResult(result);
                                return;
                            }
                        case 100481683:
                            {
                                if (!action.equals(StringKeys.get(""))) {
                                    break;
                                }
                                boolean enabled = SdkManager.Companion.getAdManager().getProfitManager().getProfitState().isEnabled();
                                long remainTime = enabled
                                        ? SdkManager.Companion.getAdManager().getProfitManager().getProfitState().getEndTimeValue() : 0L;
                                String userId = SdkManager.Companion.getConfig()
                                        .getUserId();
                                String userIdValue = userId != null ? userId : fallback;
                                Pair[] pairs = new Pair[4];
                                pairs[0] = TuplesKt.to(StringKeys.get(""),
                                        userIdValue);
                                Boolean enabledValue = enabled;
                                pairs[1] = TuplesKt.to(StringKeys.get(""),
                                        enabledValue);
                                Long remainTimeValue = remainTime;
                                pairs[2] = TuplesKt.to(StringKeys.get(""),
                                        remainTimeValue);
                                Integer count = SdkManager.Companion.getAdManager().getProfitManager().getProfitState().getTimesValue();
                                pairs[3] = TuplesKt.to(StringKeys.get(""),
                                        count);
                                map = MapsKt.hashMapOf(pairs);
                                result = IAPResult.success(map);
                                callback.onResult(result);
                                return;
                            }
                        case 794441737:
                            {
                                if (!action.equals(StringKeys.get(""))) {
                                    break;
                                }
                                String page;
                                if (params != null) {
                                    page = params.getString(StringKeys.get(""));
                                } else {
                                    page = null;
                                }
                                ReportLogKt.log$default(StringKeys.get("")
                                        + page, null, 2, null);
                                PaymentDialogHelper.this.setCurrentPage(page != null ? page
                                        : fallback);
                                return;
                            }
                        case 1053399440:
                            {
                                if (!action.equals(StringKeys.get(""))) {
                                    break;
                                }
                                PayDialog payDialog = PaymentDialogHelper.this.getPayDialog();
                                List<BarrageAndComment> barrages;
                                if (payDialog != null) {
                                    barrages = payDialog.getBarrages();
                                } else {
                                    barrages = null;
                                }
                                PayDialog payDialog1 = PaymentDialogHelper.this.getPayDialog();
                                if (payDialog1 != null) {
                                    value = payDialog1.getExtra();
                                }
                                HashMap<String, Object> resultMap = new HashMap<>();
                                if (barrages == null && value == null) {
                                    callback.onResult(IAPResult.fail(StringKeys.get("")));
                                    return;
                                }
                                if (barrages != null) {
                                    resultMap.put(StringKeys.get(""),
                                            barrages);
                                }
                                if (value != null) {
                                    resultMap.put(StringKeys.get(""),
                                            value);
                                }
                                result = IAPResult.success(resultMap);
                                callback.onResult(result);
                                return;
                            }
                        case 1413844534:
                            {
                                if (!action.equals(StringKeys.get(""))) {
                                    break;
                                }
                                ReportLogKt.log$default(StringKeys.get("")
                                        + SdkManager.Companion.getConfig().getPayId(), null, 2,
                                        null);
                                map = new HashMap<>();
                                mapValue = SdkManager.Companion.getConfig().getPayId();
                                resultKey = StringKeys.get("");
                                map.put(resultKey, mapValue);
                                result = IAPResult.success(map);
                                callback.onResult(result);
                                return;
                            }
                        case 1564512383:
                            {
                                if (!action.equals(StringKeys.get(""))) {
                                    break;
                                }
                                ReportLogKt.log$default(StringKeys.get("")
                                        + SdkManager.Companion.getConfig().isFree(), null,
                                        2, null);
                                map = new HashMap<>();
                                flag = SdkManager.Companion.getConfig().isFree();
                                mapValue = flag;
                                resultKey = StringKeys.get("");
                                map.put(resultKey, mapValue);
                                result = IAPResult.success(map);
                                callback.onResult(result);
                                return;
                            }
                        case 1990814292:
                            {
                                if (!action.equals(StringKeys.get(""))) {
                                    break;
                                }
                                ReportLogKt.log$default(StringKeys.get("")
                                        + SdkManager.Companion.getConfig().getOrderId(),
                                        null, 2, null);
                                map = new HashMap<>();
                                mapValue = SdkManager.Companion.getConfig().getOrderId();
                                resultKey = StringKeys.get("");
                                map.put(resultKey, mapValue);
                                result = IAPResult.success(map);
                                callback.onResult(result);
                                return;
                            }
                        default:
                            break;
                    }
                }
                // Actions not handled above go to the registered custom handlers
                ReportLogKt.infoDefault(StringKeys.get(""),
                        null, 2, null);
                Map handlers = SdkManager.Companion.getAdManager().getVipManager().getCallbacks();
                if (handlers != null) {
                    String pageUrl = payUrl;
                    PaymentDialogHelper helper = PaymentDialogHelper.this;
                    Function0<Unit> successAction = onSuccess;
                    for (Map.Entry entry : (Set<Map.Entry>) handlers.entrySet()) {
                        String key = (String) entry.getKey();
                        Function4 handler = (Function4) entry.getValue();
                        if (Intrinsics.areEqual(key,
                                action)) {
                            ReportLogKt.infoDefault(StringKeys.get("")
                                    + key, null, 2, null);
                            if (Intrinsics.areEqual(key,
                                    StringKeys.get(""))) {
                                boolean show;
                                if (params != null) {
                                    show = params.getBoolean(StringKeys.get(""));
                                } else {
                                    show = false;
                                }
                                ReportLogKt.log$default(StringKeys.get("")
                                        + show, null, 2, null);
                                Analytics.logTracking(pageUrl,
                                        null,
                                        StringKeys.get(show
                                        ? "" : ""), 2, null);
                            }
                            handler.invoke(helper.getActivity(), params, callback,
                                    successAction);
                        }
                    }
                }
            }

            @Override
            public boolean isInstalled() {
                return true;
            }

            @Override
            public boolean isSupport() {
                return true;
            }
        });
    }

    public final void submitPurchase(String payUrl, String goodsId, double amount, String requestId, VipGoods goods,
            Function0<Unit> notifyPayStatus) {
        long currentTimeMillis = System.currentTimeMillis();
        getPayLoadingDialog().show();
        PayDialog payDialog = this.payDialog;
        if (payDialog != null) {
            payDialog.getBuySuccessDialog(goods,
                    new VipEquityResultHandler(currentTimeMillis, this, payUrl, goodsId, amount, requestId, notifyPayStatus));
        }
        Analytics.logPriceWithLabel(payUrl,
                currentPage, goodsId, amount, requestId);
    }

    public final void checkPayAndRun(Function0<Unit> action) {
        boolean isVip = SdkManager.Companion.getConfig().isVip();
        if (canPay()) {
            if (isVip) {
                postSendResult(1);
            } else {
                SdkConfig config = SdkManager.Companion.getConfig();
                Activity activity = this.activity;
                final class RunWhenSignedIn
                        extends Lambda
                        implements Function0 {
                    public RunWhenSignedIn() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        handle();
                        return Unit.INSTANCE;
                    }

                    public final void handle() {
                        PaymentDialogHelper.access$runWhenSignedIn(PaymentDialogHelper.this,
                                action);
                    }
                }
                RunWhenSignedIn onLogin = new RunWhenSignedIn();
                config.startLogin(activity,
                        StringKeys.get(""),
                        onLogin);
            }
        } else {
            runWhenSignedIn(action);
        }
    }

    public final void postSendResult(int result) {
        MainHandler.INSTANCE.post(() -> sendPayResult(this, result));
    }

    public final String getCurrentPage() {
        return currentPage;
    }

    public final void setCurrentPage(String page) {
        Intrinsics.checkNotNullParameter(page,
                StringKeys.get(""));
        currentPage = page;
    }

    public final PayDialog getPayDialog() {
        return payDialog;
    }

    public final VipPayLoadingDialog getPayLoadingDialog() {
        return payLoadingDialog.getValue();
    }

    public final void queryOrder(String userId, IAPCommonApi.IAPCallback callback,
            Function1<? super Boolean, Unit> onValue) {
        long currentTimeMillis = System.currentTimeMillis();
        PayDialog payDialog = this.payDialog;
        if (payDialog != null) {
            payDialog.queryOrder(new PurchaseSuccessReporter(userId, callback,
                    currentTimeMillis, onValue),
                    new PurchaseFailHandler(callback, currentTimeMillis, userId,
                    onValue));
        }
    }

    public final VipBuySuccessLoadingDialog getBuySuccessDialog() {
        return buySuccessDialog.getValue();
    }

    public final boolean canPay() {
        boolean isLogin = SdkManager.Companion.getConfig().isLogin();
        return NetworkInfo2.INSTANCE.resolveNetworkMode()
                == 0 && !isLogin;
    }

    public final void runWhenSignedIn(Function0<Unit> action) {
        if (SdkManager.Companion.getAdManager().getVipManager().getPageListener()
                == null) {
            if (action != null) {
                action.invoke();
            }
        } else {
            MainHandler.INSTANCE.post(() -> ensureSignedIn(this,
                    action));
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
