/*
 * Runs a VIP purchase. purchase stops early unless TokenStore has saved a goods id; otherwise it
 * shows the PayDialog, and when the dialog's callback fires it finds the goods whose id equals the
 * saved token, parses its price, reports the sale to Analytics and calls checkVipThenPay. That
 * method first starts SDK login when resolveNetworkMode returns 0 and the user is not logged in,
 * and carries on in runAfterLogin. Without a VIP page listener, the flow shows a success toast,
 * clears and reloads goods, and calls onSuccess. With a listener, it posts a main-thread check
 * that calls onSuccess or onFail. token, hasToken and source are static, so every instance shares
 * them.
 */
package app.vip.purchase;

import android.app.Activity;

import com.brilaria.lazyprofit.bean.VipGoods;

import app.ads.util.StringKeys;
import app.cache5.PayStrings;
import app.cache5.SdkManager;
import app.cache5.VipGoodsManager;
import app.vip.order.config.NetworkInfo2;
import app.vip.data.VipRepositoryImpl;
import app.pay.dialog.PayDialog;
import app.cache.presenter.VipPageListener;
import app.report.model.ReportLogKt;
import app.common.util.Analytics;
import app.common.util.CalendarUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VipPurchaseFlow {

    /**
     * Used to start login, to look up and show toasts, and as the argument to onPageBack.
     */
    public final Activity activity;
    /**
     * When null, purchase logs but shows nothing, so neither onSuccess nor onFail is ever called.
     */
    public final PayDialog payDialog;

    /**
     * Goods id saved by TokenStore.save. onConfirm compares it with each VipGoods.getGoodsId to
     * pick the goods to report.
     */
    public static String token;
    /**
     * Gate checked at the start of purchase. Only TokenStore sets it, together with token.
     */
    public static boolean hasToken;
    public static final TokenStore Companion = new TokenStore(null);
    /**
     * Passed as the last argument of every Analytics.logPriceWithLabel call made by report.
     */
    public static String source = StringKeys.decode("");

    public VipPurchaseFlow(Activity activity, PayDialog payDialog) {
        this.activity = activity;
        this.payDialog = payDialog;
    }

    public static final class TokenStore {
        /**
         * The marker is ignored; this only delegates to the no-arg constructor.
         */
        public TokenStore(DefaultConstructorMarker marker) {
            this();
        }

        public TokenStore() {
        }

        /**
         * Sets hasToken before token, so any later purchase call goes past its gate.
         */
        public final void save(String token) {
            VipPurchaseFlow.hasToken = true;
            VipPurchaseFlow.token = token;
        }

        /**
         * Resets both fields, so purchase returns early again until the next save.
         */
        public final void clear() {
            VipPurchaseFlow.hasToken = false;
            VipPurchaseFlow.token = null;
        }
    }

    public final Activity getActivity() {
        return activity;
    }

    public final void purchase(
            String goodsId,
            String payWay,
            Function0<Unit> onSuccess,
            Function0<Unit> onFail
    ) {
        // Nothing to do until a goods id has been stored through TokenStore.save
        if (!hasToken) {
            return;
        }
        ReportLogKt.log(StringKeys.decode(""), StringKeys.decode(""));
        // Any exit from here without showing the dialog means the callbacks passed to purchase are
        // dropped.
        if (payDialog != null) {
            payDialog.show(null, new Function1() {
                @Override
                public Object invoke(Object o) {
                    onConfirm(((Boolean) o).booleanValue());
                    return Unit.INSTANCE;
                }

                public void onConfirm(boolean has) {
                    ReportLogKt.log(StringKeys.decode(""), StringKeys.decode(""));
                    Iterable goodsList = VipRepositoryImpl.INSTANCE.getGoodsList();
                    VipGoods targetGoods = null;
                    if (goodsList != null) {
                        // The loop has no break, so the last match wins; with two goods whose ids
                        // both equal token, the second one is reported.
                        for (Object item : goodsList) {
                            VipGoods goods = (VipGoods) item;
                            if (Intrinsics.areEqual(goods.getGoodsId(), token)) {
                                targetGoods = goods;
                            }
                        }
                    }
                    // Price stays 0.0 when no goods matched, the price is null, or parsing fails;
                    // "9.99" gives 9.99, while "abc" throws NumberFormatException and is caught as
                    // 0.0.
                    double price = 0.0;
                    if (targetGoods != null) {
                        try {
                            String str = targetGoods.getPrice();
                            if (str != null) {
                                price = Double.parseDouble(str);
                            }
                        } catch (Exception e) {
                            price = 0.0d;
                        }
                    }
                    // Reports the goodsId argument and the matched goods' own id separately, and
                    // only then starts the VIP check.
                    report(goodsId, payWay, targetGoods, price);
                    checkVipThenPay(onSuccess, onFail);
                }
            });
        }
    }

    public final void report(String goodsId, String payWay, VipGoods goods, double amount) {
        String channelCode = payWay;
        String str = goods != null ? goods.getGoodsId() : null;
        Analytics.logPriceWithLabel(goodsId, channelCode, str, amount, source);
    }

    public final void checkVipThenPay(
            Function0<Unit> onSuccess,
            Function0<Unit> onFail
    ) {
        // Login is required only when the network mode equals 0.
        boolean networkInfo = NetworkInfo2.INSTANCE.resolveNetworkMode() == 0;
        if (networkInfo && !SdkManager.Companion.getConfig().isLogin()) {
            // Returns right after starting login; the flow continues in runAfterLogin only if the
            // SDK invokes this callback.
            SdkManager.Companion.getConfig().startLogin(
                    activity,
                    StringKeys.decode(""),
                    new Function0() {
                        @Override
                        public Object invoke() {
                            onLogin();
                            return Unit.INSTANCE;
                        }

                        public void onLogin() {
                            runAfterLogin(onSuccess, onFail);
                        }
                    }
            );
            return;
        }

        // Without a page listener the purchase counts as successful at once, with no main-thread
        // hop.
        if (SdkManager.INSTANCE.getAdManager().getVipManager().getPageListener() == null) {
            CalendarUtil.showToast(
                    activity,
                    activity.getString(PayStrings.cm_vip_get_Equity_success)
            );
            VipRepositoryImpl.INSTANCE.clearCache();
            // Kotlin default-arguments bridge: mask 1 makes loadGoodsDefault use its default for
            // the first parameter, and the null in that slot is ignored.
            VipGoodsManager.loadGoodsDefault$default(SdkManager.INSTANCE.getAdManager().getVipManager(), null, 1, null);
            if (onSuccess != null) onSuccess.invoke();
        } else {
            // Posting defers the check until after checkVipThenPay has returned, even when the
            // caller is already on the main thread.
            MainHandler.INSTANCE.post(() -> runAfterCheck(onSuccess, onFail));
        }
    }

    /**
     * Same steps as the non-login branch of checkVipThenPay, run once login finishes; the posted
     * work goes to runAfterVipCheck.
     */
    public final void runAfterLogin(
            Function0<Unit> onSuccess,
            Function0<Unit> onFail
    ) {
        if (SdkManager.INSTANCE.getAdManager().getVipManager().getPageListener() == null) {
            CalendarUtil.showToast(
                    activity,
                    activity.getString(PayStrings.cm_vip_get_Equity_success)
            );
            VipRepositoryImpl.INSTANCE.clearCache();
            VipGoodsManager.loadGoodsDefault$default(SdkManager.INSTANCE.getAdManager().getVipManager(), null, 1, null);
            if (onSuccess != null) onSuccess.invoke();
        } else {
            MainHandler.INSTANCE.post(() -> runAfterVipCheck(onSuccess, onFail));
        }
    }

    private void runAfterCheck(
            Function0<Unit> onSuccess,
            Function0<Unit> onFail
    ) {
        // The listener is read again when the posted work runs; if it is null by then, isVip is
        // false and onFail is called.
        VipPageListener vipPage = SdkManager.INSTANCE.getAdManager().getVipManager().getPageListener();
        boolean isVip = vipPage != null && vipPage.onPageBack(activity, true, false);
        // The cache is cleared on both outcomes, but goods are reloaded only when onPageBack
        // returns true.
        VipRepositoryImpl.INSTANCE.clearCache();
        if (isVip) {
            VipGoodsManager.loadGoodsDefault$default(SdkManager.INSTANCE.getAdManager().getVipManager(), null, 1, null);
            if (onSuccess != null) onSuccess.invoke();
        } else {
            onFail.invoke();
        }
    }

    private void runAfterVipCheck(
            Function0<Unit> onSuccess,
            Function0<Unit> onFail
    ) {
        // Same logic as runAfterCheck: ask the current listener through onPageBack(activity, true,
        // false), then reload and succeed, or fail.
        VipPageListener vipPage = SdkManager.INSTANCE.getAdManager().getVipManager().getPageListener();
        boolean isVip = vipPage != null && vipPage.onPageBack(activity, true, false);
        VipRepositoryImpl.INSTANCE.clearCache();
        if (isVip) {
            VipGoodsManager.loadGoodsDefault$default(SdkManager.INSTANCE.getAdManager().getVipManager(), null, 1, null);
            if (onSuccess != null) onSuccess.invoke();
        } else {
            onFail.invoke();
        }
    }
}
