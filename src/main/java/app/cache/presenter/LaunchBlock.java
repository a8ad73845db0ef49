package app.cache.presenter;

import app.ads.util.StringKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function2<CoroutineScope, Continuation<? super Unit>, Object> $block;
    public Object L$0;
    public int label;

    public LaunchBlock(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> $block, Continuation<? super LaunchBlock> $completion) {
        super(2, (Continuation) $completion);
        this.$block = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) $block;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LaunchBlock launchBlock = new LaunchBlock(this.$block, (Continuation) continuation);
        launchBlock.L$0 = obj;
        return (Continuation<Unit>) (Continuation) launchBlock;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LaunchBlock) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        // label 0 runs the block, label 1 is the resume after it suspended
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CoroutineScope scope = (CoroutineScope) this.L$0;
            Function2<CoroutineScope, Continuation<? super Unit>, Object> clickCallback = this.$block;
            this.label = 1;
            if (clickCallback.invoke(scope, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringKeys.get(""));
        }
        return Unit.INSTANCE;
    }
}
