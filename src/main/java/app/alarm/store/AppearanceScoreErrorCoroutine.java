/*
 * Runs as a Kotlin suspend lambda over a CoroutineScope. A caller gets a fresh instance through
 * create or invoke. invokeSuspend then reads the captured StreamException and shows the
 * appearance-score error message as a toast through ToastUtils, but only when the code is 407. The
 * body has no suspension point, so it finishes in its one resumption and returns Unit.
 */
package app.alarm.store;

import android.content.Context;

import com.filter.camera.lite.R;
import app.ads.util.StringKeys;
import app.cache.request.StreamException;
import app.toast.ToastUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows the appearance-score error toast when the error code is 407.
 */
@DebugMetadata(c = "com.filter.camera.lite.store.kotlin.util.InterfaceErrorNotice$Companion$changefaceAppearanceScore$1", f = "InterfaceErrorNotice.kt", l = {}, m = "invokeSuspend")
public final class AppearanceScoreErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Resumption state. It stays 0 because the body never suspends, so any other value means the
    // lambda was resumed a second time.
    public int label;
    public final StreamException $exception;
    public final Context $context;
    // Captured but not read by invokeSuspend. It is kept so that create can copy it into each new
    // instance.
    public final String $message;

    public AppearanceScoreErrorCoroutine(StreamException streamException, Context context, String str, Continuation<? super AppearanceScoreErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$exception = streamException;
        this.$context = context;
        this.$message = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance with the same captured values, so each launch starts at label 0
        // instead of reusing this object's state.
        return (Continuation) new AppearanceScoreErrorCoroutine(this.$exception, this.$context, this.$message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((AppearanceScoreErrorCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // The returned marker is discarded because no step here can suspend.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringKeys.decrypt("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        // Rethrows if the coroutine was resumed with a failure, so no toast is shown in that case.
        ResultKt.throwOnFailure(obj);
        if (this.$exception.getCode() == 407) {
            ToastUtils.showResource(this.$context, R.string.appearance_score_407_error_msg);
        }
        return Unit.INSTANCE;
    }
}
