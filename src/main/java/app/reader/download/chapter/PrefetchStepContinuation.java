package app.reader.download.chapter;

import java.util.List;
import java.util.Map;

import app.filter.Filter;
import app.filter.FilterManager;
import app.ads.util.StringKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PrefetchStepContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Map<String, ? extends List<? extends Filter>>>, Object> {
    public int label;

    public PrefetchStepContinuation(Continuation<? super PrefetchStepContinuation> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringKeys.create("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        ResultKt.throwOnFailure(result);
        return FilterManager.INSTANCE.getFilterMap(16);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PrefetchStepContinuation((Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Map<String, ? extends List<? extends Filter>>> completion) {
        return ((PrefetchStepContinuation) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
