package app.vip.purchase;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;

import app.common.util.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PurchaseFailHandler extends Lambda implements Function1 {
    public final IAPCommonApi.IAPCallback $callback;
    public final String $orderId;
    public final Function1<Boolean, Unit> $onFinished;
    public final long $startTime;

    @Override
    public Object invoke(Object obj) {
        handleFail((String) obj);
        return Unit.INSTANCE;
    }

    public PurchaseFailHandler(IAPCommonApi.IAPCallback iAPCallback, long j, String str, Function1<? super Boolean, Unit> function1) {
        super(1);
        this.$callback = iAPCallback;
        this.$startTime = j;
        this.$orderId = str;
        this.$onFinished = (Function1<Boolean, Unit>) function1;
    }

    public final void handleFail(String str) {
        this.$callback.onResult(IAPResult.fail(str == null ? "" : str));
        Analytics.logAction(System.currentTimeMillis() - this.$startTime, this.$orderId, str, "", "");
        this.$onFinished.invoke(Boolean.FALSE);
    }
}
