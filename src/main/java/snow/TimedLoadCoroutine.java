package snow;

import app.core.base.common.StringDecoder2;
import app.core.base.common.analytics.EventTracker;
import app.cache.request.StreamException;
import app.core.base.common.result.LoadingTracker;
import lang.CallbackResult;
import app.core.base.common.result.ResultRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;

public final class TimedLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    public final Function1<CallbackResult, Unit> val$block;
    public final ImageEditActivity val$activity;
    public final Function0<Unit> val$callback;
    public final String val$path;
    public Object L$0;
    public int label;

    public TimedLoadCoroutine(String str, ImageEditActivity imageEditActivity, Function1<? super CallbackResult, Unit> function1, Function0<Unit> function0, Continuation<? super TimedLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.val$path = str;
        this.val$activity = imageEditActivity;
        this.val$block = (Function1<CallbackResult, Unit>) function1;
        this.val$callback = function0;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        TimedLoadCoroutine timedLoadCoroutine = new TimedLoadCoroutine(this.val$path, this.val$activity, this.val$block, this.val$callback, (Continuation) continuation);
        timedLoadCoroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) timedLoadCoroutine;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
        return ((TimedLoadCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int currentLabel = this.label;
        CoroutineScope resultScope = null;
        Object result = null;
        StreamException error = null;
        CoroutineScope activeScope = null;
        CoroutineScope fetchScope = null;
        // 0: wait while active, 1: fetch the result, 2: handle the result, 3: handle the error
        int step;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    throw new IllegalStateException(StringDecoder2.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                }
                resultScope = (CoroutineScope) this.L$0;
                try {
                    if (false) {
                        throw (StreamException) null;
                    }
                    ResultKt.throwOnFailure(obj);
                    result = obj;
                    step = 2;
                } catch (StreamException th) {
                    error = th;
                    activeScope = resultScope;
                    step = 3;
                }
            } else {
                fetchScope = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(obj);
                step = 1;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            activeScope = (CoroutineScope) this.L$0;
            step = 0;
        }
        while (true) {
            switch (step) {
                case 0:
                    if (CoroutineScopeKt.isActive(activeScope)) {
                        this.L$0 = activeScope;
                        this.label = 1;
                        if (DelayKt.delay(1000L, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        fetchScope = activeScope;
                        step = 1;
                        continue;
                    }
                    break;
                case 1:
                    try {
                        if (false) {
                            throw (StreamException) null;
                        }
                        ResultRepository resultRepository = ResultRepository.Companion.getInstance();
                        String path = this.val$path;
                        this.L$0 = fetchScope;
                        this.label = 2;
                        result = resultRepository.fetchResult(path, this);
                        if (result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        resultScope = fetchScope;
                        step = 2;
                        continue;
                    } catch (StreamException th) {
                        error = th;
                        activeScope = fetchScope;
                        step = 3;
                        continue;
                    }
                case 2:
                    try {
                        if (false) {
                            throw (StreamException) null;
                        }
                        CallbackResult resultCallback = (CallbackResult) result;
                        if (resultCallback == null) {
                            // No result yet, keep polling
                            activeScope = resultScope;
                            step = 0;
                            continue;
                        }
                        if (resultCallback.getPath().length() > 0) {
                            LoadingTracker.Companion.markStart(this.val$activity);
                            this.val$block.invoke(resultCallback);
                            JobKt.cancel(resultScope.getCoroutineContext(), null);
                            long currentTimeMillis = System.currentTimeMillis() - this.val$activity.getStartTime();
                            EventTracker.sendEvent(StringDecoder2.decode("ic2/vM/wjLT3heXS3N3bhdelstbyjKfJ"), null, StringDecoder2.decode("h+KpsOf+"), null, null, null, Boxing.boxLong(currentTimeMillis), null, null, null, null, null, 4026, null);
                            break;
                        }
                        LoadingTracker.Companion.markStart(this.val$activity);
                        this.val$callback.invoke();
                        JobKt.cancel(resultScope.getCoroutineContext(), null);
                        break;
                    } catch (StreamException th) {
                        error = th;
                        activeScope = resultScope;
                        step = 3;
                        continue;
                    }
                default:
                    // This error code restarts the polling
                    if (error.getCode() == 41104) {
                        step = 0;
                        continue;
                    }
                    this.val$callback.invoke();
                    LoadingTracker.Companion.markStart(this.val$activity);
                    long currentTimeMillis = System.currentTimeMillis() - this.val$activity.getStartTime();
                    String valueOf = String.valueOf(error.getCode());
                    EventTracker.sendEvent(StringDecoder2.decode("ic2/vM/wjLT3heXS3N3bhdelstbyjKfJ"), null, StringDecoder2.decode("hM6IvdnE"), null, null, null, Boxing.boxLong(currentTimeMillis), null, null, null, null, valueOf, 1978, null);
                    break;
            }
            return StringDecoder2.decode("IgVUJQEEHlwx");
        }
    }
}
