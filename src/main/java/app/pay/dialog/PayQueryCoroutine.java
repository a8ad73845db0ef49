package app.pay.dialog;

import app.ads.util.StringKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.equity.model.EquityInfo;
import kotlin.jvm.internal.Ref;

// Suspend body that sends the pay request through the dialog's repository.
public final class PayQueryCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super String>, Object> {

    public final int amount;
    public final PayDialog outer;
    public final EquityInfo equityInfo;
    public final Ref.IntRef order;
    public final int payType;
    public int label;

    public PayQueryCoroutine(PayDialog outer, EquityInfo equityInfo,
                      Ref.IntRef order, int payType, int amount, Continuation<? super PayQueryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.outer = outer;
        this.equityInfo = equityInfo;
        this.order = order;
        this.payType = payType;
        this.amount = amount;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PayQueryCoroutine(outer, equityInfo, order, payType, amount, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
        return ((PayQueryCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        ResultKt.throwOnFailure($result);
        return PayDialog.inBackground(outer).upload(equityInfo, String.valueOf(order.element), Boxing.boxInt(payType), amount);
    }
}
