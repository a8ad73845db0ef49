package app.cache.model.adapter.marker.adapter;

import java.util.LinkedHashMap;

import app.base.model.model.model.repository.AdRepository;
import app.base.model.model.model.repository.AdUtils;
import app.ads.util.StringKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class Refresher extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super LinkedHashMap<Integer, AdUtils>>, Object> {

    public int label;
    public final boolean forceRefresh;

    public Refresher(boolean forceRefresh, Continuation<? super Refresher> completion) {
        super(2, (Continuation) completion);
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object invokeSuspend(Object content) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        } else {
            ResultKt.throwOnFailure(content);
            return AdRepository.INSTANCE.loadAll(this.forceRefresh);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion)
    { return (Continuation<Unit>) (Continuation) new Refresher(this.forceRefresh, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super LinkedHashMap<Integer, AdUtils>> p2)
    { return ((Refresher) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
