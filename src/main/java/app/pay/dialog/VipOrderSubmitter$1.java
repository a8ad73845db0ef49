package app.pay.dialog;

import com.brilaria.lazyprofit.bean.VipOrder;

import app.ads.common.util.StringDecoder2;
import app.cache5.PayStrings;
import app.equity.model.EquityStatus;
import app.report.model.ReportLogKt;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.sdk.device.AppFacade;

public final class VipOrderSubmitter$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function2<Boolean, String, Unit> callback;
    public final String serviceToken;
    public final VipOrderSubmitter submitter;
    public final VipOrder order;
    public final String deviceId;
    public final String channelCode;

    public final int quantity;
    public final String affiliateCode;

    public int label;

    public VipOrderSubmitter$1(Function2<? super Boolean, ? super String, Unit> callback, VipOrderSubmitter submitter, VipOrder order, String serviceToken, String deviceId, String channelCode, int quantity, String affiliateCode, Continuation<? super VipOrderSubmitter$1> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function2<Boolean, String, Unit>) callback;
        this.submitter = submitter;
        this.order = order;
        this.serviceToken = serviceToken;
        this.deviceId = deviceId;
        this.channelCode = channelCode;
        this.quantity = quantity;
        this.affiliateCode = affiliateCode;

    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VipOrderSubmitter$1(this.callback, submitter, order, serviceToken, deviceId, channelCode, quantity, affiliateCode, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((VipOrderSubmitter$1) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        // State 0 starts the request, state 1 resumes with its result.
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder2.decode(""));
        }
        try {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                CoroutineDispatcher io = Dispatchers.getIO();
                this.label = 1;
                obj = BuildersKt.withContext(io, new VipOrderSubmitter$1$1(submitter, order, serviceToken, deviceId, channelCode, quantity, affiliateCode, null), this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }

            EquityStatus equityStatus = (EquityStatus) obj;
            if (equityStatus == null) {
                ReportLogKt.log$default(StringDecoder2.decode(""), null, 2, null);
                callback.invoke(Boxing.boxBoolean(false), AppFacade.getContext().getString(PayStrings.cm_vip_net_not_ok));
                return Unit.INSTANCE;
            }
            callback.invoke(Boxing.boxBoolean(equityStatus.isActive()), null);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder2.decode(""));
            e.printStackTrace();
            sb.append(Unit.INSTANCE);
            ReportLogKt.error(sb.toString(), StringDecoder2.decode(""));

            this.callback.invoke(Boxing.boxBoolean(false), AppFacade.getContext().getString(PayStrings.cm_vip_net_not_ok));
        }
        return Unit.INSTANCE;
    }
}
