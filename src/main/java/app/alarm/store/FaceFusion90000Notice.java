package app.alarm.store;

import android.content.Context;

import app.ads.util.StringKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.filter.camera.lite.R;
import app.toast.ToastUtils;

@DebugMetadata(c = "com.filter.camera.lite.store.kotlin.util.InterfaceErrorNotice$Companion$videoV2FaceFusion$8", f = "InterfaceErrorNotice.kt", l = {}, m = "invokeSuspend")
public final class FaceFusion90000Notice extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context $context;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        ResultKt.throwOnFailure(obj);
        ToastUtils.showResource(this.$context, R.string.face_fusion_90000_error_msg);
        return Unit.INSTANCE;
    }

    public FaceFusion90000Notice(Context context, Continuation<? super FaceFusion90000Notice> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FaceFusion90000Notice(this.$context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FaceFusion90000Notice) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
