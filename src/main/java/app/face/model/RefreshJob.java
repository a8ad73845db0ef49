package app.face.model;

import app.ads.util.StringKeys;
import app.face.sdk.common.config.FaceFeatures;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringKeys.of("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        } else {
            ResultKt.throwOnFailure(obj);
            if (!FaceFeatures.isEnabled()) {
                ScreenFragment.show$default(ScreenFragment.Companion.get(), null, 1, null);
            }

            return Unit.INSTANCE;
        }
    }

    public RefreshJob(Continuation<? super RefreshJob> completion) {
        super(2, (Continuation)completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation)(new RefreshJob((Continuation)completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RefreshJob) (Object) this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
