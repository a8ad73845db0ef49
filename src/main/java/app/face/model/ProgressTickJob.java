package app.face.model;

import androidx.lifecycle.MutableLiveData;

import app.face.core.feature.MessageCodecs;
import app.face.core.feature.config.Settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class ProgressTickJob extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Object savedData;
    public int label;
    public final SearchViewModel viewModel;
    public final boolean completed;
    public final Ref.IntRef progress;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = label;
        MutableLiveData data;
        Integer value;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(MessageCodecs.talks("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            data = (MutableLiveData) savedData;
            ResultKt.throwOnFailure(result);
            value = Boxing.boxInt(100);
        } else {
            ResultKt.throwOnFailure(result);
            data = SearchViewModel.getMutableProgress(viewModel);
            if (!completed) {
                value = Boxing.boxInt(progress.element);
            } else {
                // Wait before reporting the finished state.
                long delay = Settings.getFinishDelay();
                savedData = data;
                label = 1;
                if (DelayKt.delay(delay, this) == suspended) {
                    return suspended;
                }
                value = Boxing.boxInt(100);
            }
        }
        data.setValue(value);
        return Unit.INSTANCE;
    }

    public ProgressTickJob(SearchViewModel viewModel, boolean completed, Ref.IntRef progress,
            Continuation<? super ProgressTickJob> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.completed = completed;
        this.progress = progress;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ProgressTickJob(viewModel, completed, progress,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((ProgressTickJob) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
