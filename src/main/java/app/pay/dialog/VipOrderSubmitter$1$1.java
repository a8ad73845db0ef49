package app.pay.dialog;

import com.brilaria.lazyprofit.bean.VipOrder;

import app.ads.common.util.StringDecoder2;
import app.equity.model.EquityStatus;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class VipOrderSubmitter$1$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super EquityStatus>, Object> {
    public final VipOrder order;
    public final String serviceToken;
    public final VipOrderSubmitter submitter;
    public final String deviceId;
    public final String channelCode;

    public final int quantity;
    public final String affiliateCode;

    public int label;

    public VipOrderSubmitter$1$1(VipOrderSubmitter submitter, VipOrder order, String serviceToken, String deviceId, String channelCode, int quantity, String affiliateCode, Continuation<? super VipOrderSubmitter$1$1> continuation) {
        super(2, (Continuation) continuation);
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
        return (Continuation<Unit>) (Continuation) new VipOrderSubmitter$1$1(submitter, order, serviceToken, deviceId, channelCode, quantity, affiliateCode, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super EquityStatus> continuation) {
        return ((VipOrderSubmitter$1$1) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            throw new IllegalStateException(StringDecoder2.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        ResultKt.throwOnFailure(obj);
        // The request is blocking, so there is no suspension point here.
        return submitter.getApi().createOrder(order, serviceToken, deviceId, channelCode, quantity, affiliateCode);
    }
}
