package com.bramerel.edit.free.template;

import java.util.List;

import app.ads.util.StringKeys;
import app.cache.request.StreamException;
import app.home.banner.holder.Banner2;
import app.home.banner.holder.EventTracker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RecommendPlayListActivity$3$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RecommendPlayListActivity activity;

    public RecommendPlayListActivity$3$1(RecommendPlayListActivity activity, Continuation<? super RecommendPlayListActivity$3$1> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RecommendPlayListActivity$3$1(this.activity, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((CoroutineScope) obj, (Continuation) continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<Banner2>> continuation) {
        return ((RecommendPlayListActivity$3$1) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            try {
                // lets the checked LoadException be caught below
                if (false) {
                    throw (StreamException) null;
                }
                return EventTracker.INSTANCE.requestBannersOfType(this.activity, RecommendPlayListActivity.getSpanCount(this.activity));
            } catch (StreamException e) {
                return CollectionsKt.emptyList();
            }
        } else {
            throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
    }
}
