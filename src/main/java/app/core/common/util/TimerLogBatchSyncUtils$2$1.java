package app.core.common.util;

import app.ads.util.StringKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reports success to the callback and stops the timer.
 */
public final class TimerLogBatchSyncUtils$2$1
        extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final Function1<Boolean, Unit> $callback;
    public final TimerLogBatchSyncUtils this$0;

    public TimerLogBatchSyncUtils$2$1(Function1<? super Boolean, Unit> callback,
            TimerLogBatchSyncUtils outer,
            Continuation<? super TimerLogBatchSyncUtils$2$1> completion) {
        super(2, (Continuation) completion);
        $callback = (Function1<Boolean, Unit>) callback;
        this$0 = outer;
    }

    @Override
    public final Continuation<Unit> create(Object value,
            Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TimerLogBatchSyncUtils$2$1($callback,
                this$0,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope,
            Continuation<? super Unit> completion) {
        return ((TimerLogBatchSyncUtils$2$1) (Object) create(scope, completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        ResultKt.throwOnFailure(result);
        $callback.invoke(Boxing.boxBoolean(true));
        TimerLogBatchSyncUtils.access$stop(this$0);
        return Unit.INSTANCE;
    }
}
