package app.alarm.store;

import android.content.Context;

import com.filter.camera.lite.R;
import com.filter.camera.lite.StringDecoder2;
import app.toast.ToastUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.filter.camera.lite.store.kotlin.util.InterfaceErrorNotice$Companion$videoV2FaceFusion$3", f = "InterfaceErrorNotice.kt", l = {}, m = "invokeSuspend")
public final class FaceFusion407Notice extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final Context context;
    public int label;

    public FaceFusion407Notice(Context context2, Continuation<? super FaceFusion407Notice> continuation) {
        super(2, (Continuation) continuation);
        this.context = context2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FaceFusion407Notice(this.context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FaceFusion407Notice) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            ToastUtils.showResource(this.context, R.string.face_fusion_407_error_msg);
            obj2 = Unit.INSTANCE;
        } else {
            throw new IllegalStateException(StringDecoder2.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        return obj2;
    }
}
