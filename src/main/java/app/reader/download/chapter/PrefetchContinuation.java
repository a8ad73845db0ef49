package app.reader.download.chapter;

import java.util.Map;

import app.ads.util.StringKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class PrefetchContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;

    public PrefetchContinuation(Continuation<? super PrefetchContinuation> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    Map cached = ChapterDownloader.getGroupedFilters();
                    if (cached != null && !cached.isEmpty()) {
                        // groups already cached: reload without replacing them
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        PrefetchStepContinuationAlt step = new PrefetchStepContinuationAlt(null);
                        this.label = 2;
                        if (BuildersKt.withContext(dispatcher, step, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }

                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    PrefetchStepContinuation step = new PrefetchStepContinuation(null);
                    this.label = 1;
                    result = BuildersKt.withContext(dispatcher, step, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    ChapterDownloader.setGroupedFilters((Map) result);
                } catch (Exception e) {
                    // loading failures are ignored
                }
                return Unit.INSTANCE;
            case 1:
                try {
                    ResultKt.throwOnFailure(result);
                    ChapterDownloader.setGroupedFilters((Map) result);
                } catch (Exception e) {
                    // loading failures are ignored
                }
                return Unit.INSTANCE;
            case 2:
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    // loading failures are ignored
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringKeys.create("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PrefetchContinuation((Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((PrefetchContinuation) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
