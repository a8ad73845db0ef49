package app.pay.dialog;

import android.app.Activity;
import android.content.Context;

import com.brilaria.lazyprofit.bean.BarrageAndComment;
import com.brilaria.lazyprofit.bean.VipGoods;

import java.util.List;

import app.ads.util.StringKeys;
import app.cache.presenter.BasePresenter;
import app.cache5.EquityManager;
import app.cache5.PayStrings;
import app.cache5.SdkManager;
import app.common.callback.EquityLogUploader;
import app.common.callback.LpLog;
import app.equity.model.EquityInfo;
import app.report.model.ReportLogKt;
import app.sdk.device.AppFacade;
import app.vip.data.VipRepository;
import app.vip.data.VipRepositoryImpl;
import app.vip.order.config.ApiConfig;
import app.vip.pay.sdk.PayClient;
import app.vip.pay.sdk.callback.PayCallback;
import app.vip.purchase.VipPurchaseFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/** The VIP page's pay dialog (written from its callers): it hands the page its plans, barrages and comments, makes an
 *  order for a plan and pays it through the pay SDK, and gives a paid plan's benefits. */
public final class PayDialog extends BasePresenter {

    /** The network service the plans and orders are asked from (as VipGoodsManager asks it); made when first asked. */
    public LpLog api;
    /** Whether the plans are being fetched. */
    public boolean loading;

    /** Where the plans are kept. */
    public static final VipRepository getRepository(PayDialog dialog) {
        return VipRepositoryImpl.INSTANCE;
    }

    public static final void setLoading(PayDialog dialog, boolean loading) {
        dialog.loading = loading;
    }

    public static final LpLog inBackground(PayDialog dialog) {
        if (dialog.api == null) {
            dialog.api = new EquityLogUploader(null, ApiConfig.INSTANCE.buildOrderUrl(), null, null, null, null, 61, null);
        }
        return dialog.api;
    }

    /** Pays the order the service made (orderResult): onPaid hears of orderNo paid, callback of a failed payment. */
    public static final void handleOrder(PayDialog dialog, Context context, Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> callback,
                                         String orderNo, EquityInfo equityInfo, String orderResult, String extraInfo, Function1<? super String, Unit> onPaid) {
        PayResultCallback unpaid = new PayResultCallback(
                new PayStatusAction(callback, orderNo, context.getString(PayStrings.cm_vip_pay_cancel)), orderNo, context, callback);
        PayClient.pay(orderResult, new PayCallback() {
            @Override
            public void onPaid(String id) {
                onPaid.invoke(orderNo);
            }

            @Override
            public void onFail(String reason) {
                unpaid.onFail(reason);
            }

            @Override
            public void onCancel() {
                unpaid.onCancel();
            }
        });
    }

    /** Pays an order of the pay type 43 the same way. */
    public static final void handleSpecialOrder(PayDialog dialog, Context context, String orderResult,
                                                Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> callback,
                                                String orderNo, Function1<? super String, Unit> onPaid) {
        handleOrder(dialog, context, callback, orderNo, null, orderResult, null, onPaid);
    }

    /** Pays for the plan the page picked (VipPurchaseFlow.token); the callback hears of a paid order only. */
    public final void show(Object goods, Function1<? super Boolean, Unit> onPaid) {
        String orderId = PayClient.order(VipPurchaseFlow.token);
        PayClient.pay(orderId, new PayCallback() {
            @Override
            public void onPaid(String id) {
                onPaid.invoke(Boolean.TRUE);
            }

            @Override
            public void onFail(String reason) {
                ReportLogKt.log(StringKeys.decode("") + reason, StringKeys.decode(""));
            }

            @Override
            public void onCancel() {
                ReportLogKt.log(StringKeys.decode(""), StringKeys.decode(""));
            }
        });
    }

    /** Makes the order for goodsId and pays it: onStart gets the order id, onResult how the payment ended, then
     *  onPaid the paid order, or onFailure the order, the message to show, its detail and whether the page is told. */
    public final void getPayDialog(Activity activity, int price, String goodsId, int equityVersion,
                                   Function1<? super String, Unit> onStart,
                                   Function3<? super String, ? super Boolean, ? super String, Unit> onResult,
                                   Function1<? super String, Unit> onPaid,
                                   Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> onFailure,
                                   Function0<Unit> onCancelled) {
        String orderId = PayClient.order(goodsId);
        onStart.invoke(orderId);
        PayResultCallback unpaid = new PayResultCallback(
                new PayStatusAction(onFailure, orderId, activity.getString(PayStrings.cm_vip_pay_cancel)), orderId, activity, onFailure);
        PayClient.pay(orderId, new PayCallback() {
            @Override
            public void onPaid(String id) {
                onResult.invoke(id, Boolean.TRUE, null);
                onPaid.invoke(id);
            }

            @Override
            public void onFail(String reason) {
                onResult.invoke(orderId, Boolean.FALSE, reason);
                unpaid.onFail(reason);
            }

            @Override
            public void onCancel() {
                onResult.invoke(orderId, Boolean.FALSE, null);
                unpaid.onCancel();
            }
        });
    }

    /** The VIP page's address, which its path and parameters are appended to. */
    public final String getBaseQuery() {
        return SdkManager.Companion.getAdManager().getVipManager().currentBaseUrl();
    }

    public final List<BarrageAndComment> getBarrages() {
        return VipRepositoryImpl.INSTANCE.getBarrages();
    }

    public final Object getExtra() {
        return VipRepositoryImpl.INSTANCE.getComments();
    }

    /** A paid plan's benefits are given; the callback hears whether VIP is on. */
    public final void getBuySuccessDialog(VipGoods goods, Function1<? super Boolean, Unit> onResult) {
        EquityManager.INSTANCE.updateFromGoods(goods);
        onResult.invoke(SdkManager.Companion.getAdManager().getProfitManager().getProfitState().isVip());
    }

    /** The plans, through the first commit's query (VipGoodsFetchTask): the groups kept for this device are answered
     *  (code 1), else they are fetched from the service (code 2); onError hears why there are none. */
    public final void queryOrder(Function2<? super Integer, ? super String, Unit> onList, Function1<? super String, Unit> onError) {
        launch(new VipGoodsFetchTask(AppFacade.getContext(), onError, this, new Ref.IntRef(), onList, null));
    }
}
