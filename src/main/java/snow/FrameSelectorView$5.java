package snow;

import java.util.Map;

import app.ads.util.StringKeys;
import app.common.base.module.flow.DataFlow;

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

public final class FrameSelectorView$5 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final LoadingLayout val$loading;
    public final FrameSelectorView val$view;
    public final int val$index;

    public FrameSelectorView$5(LoadingLayout loading, FrameSelectorView view, int index, Continuation<? super FrameSelectorView$5> completion) {
        super(2, (Continuation) completion);
        this.val$loading = loading;
        this.val$view = view;
        this.val$index = index;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object groups;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.val$loading.setLayoutState(LoadingLayout.LayoutState.LOADING);
                try {
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    FrameSelectorView$5$1 block = new FrameSelectorView$5$1(null);
                    this.label = 1;
                    groups = BuildersKt.withContext(dispatcher, block, (Continuation) this);
                    if (groups == suspended) {
                        return suspended;
                    }
                } catch (DataFlow e) {
                    this.val$loading.setLayoutState(LoadingLayout.LayoutState.ERROR);
                    return Unit.INSTANCE;
                }
                break;
            }
            case 1: {
                try {
                    ResultKt.throwOnFailure(result);
                    groups = result;
                } catch (DataFlow e) {
                    this.val$loading.setLayoutState(LoadingLayout.LayoutState.ERROR);
                    return Unit.INSTANCE;
                }
                break;
            }
            default: {
                throw new IllegalStateException(StringKeys.get("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
        }
        try {
            Map groupMap = (Map) groups;
            if (groupMap.isEmpty()) {
                this.val$loading.setLayoutState(LoadingLayout.LayoutState.EMPTY);
            } else {
                this.val$loading.setLayoutState(LoadingLayout.LayoutState.CONTENT);
                this.val$view.setGroups(groupMap, this.val$index);
            }
        } catch (DataFlow e) {
            this.val$loading.setLayoutState(LoadingLayout.LayoutState.ERROR);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new FrameSelectorView$5(this.val$loading, this.val$view, this.val$index, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((FrameSelectorView$5) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
