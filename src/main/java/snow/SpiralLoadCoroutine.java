package snow;

import java.util.Map;

import app.ads.util.StringKeys;
import app.core.common.feature.error.LoadException;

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

/**
 * Loads the spiral groups on the IO dispatcher and switches the container between its
 * loading, empty, content and error states.
 */
public final class SpiralLoadCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final LoadingLayout container;
    public final SpiralSelectorView view;
    public final int index;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = label;
        done: {
            failed: {
                LoadException failure;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                    }
                    try {
                        if (false) {
                            throw (LoadException) null;
                        }
                        ResultKt.throwOnFailure(obj);
                    } catch (LoadException e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    container.setLayoutState(LoadingLayout.State.LOADING);
                    try {
                        if (false) {
                            throw (LoadException) null;
                        }
                        CoroutineDispatcher io = Dispatchers.getIO();
                        SpiralQueryCoroutine query = new SpiralQueryCoroutine(view, null);
                        label = 1;
                        obj = BuildersKt.withContext(io, query, this);
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (LoadException e) {
                        failure = e;
                        break failed;
                    }
                }
                try {
                    if (false) {
                        throw (LoadException) null;
                    }
                    Map map = (Map) obj;
                    if (map.isEmpty()) {
                        container.setLayoutState(LoadingLayout.State.EMPTY);
                        break done;
                    }
                    container.setLayoutState(LoadingLayout.State.CONTENT);
                    view.renderGroups(map, index);
                    break done;
                } catch (LoadException e) {
                    failure = e;
                }
            }
            container.setLayoutState(LoadingLayout.State.ERROR);
        }
        return Unit.INSTANCE;
    }

    public SpiralLoadCoroutine(LoadingLayout container, SpiralSelectorView spiralSelectorView, int index,
            Continuation<? super SpiralLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.container = container;
        this.view = spiralSelectorView;
        this.index = index;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SpiralLoadCoroutine(container, view, index,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SpiralLoadCoroutine) (Object) create(coroutineScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
