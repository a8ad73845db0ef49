package app.alarm.store;

import android.content.Context;

import com.filter.camera.lite.R;
import com.filter.camera.lite.StringDecoder2;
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

@DebugMetadata(c = "com.filter.camera.lite.store.kotlin.util.InterfaceErrorNotice$Companion$changeFaceRecordResult$1", f = "InterfaceErrorNotice.kt", l = {}, m = "invokeSuspend")
public final class ChangeFaceRecordResultCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;
    public final StreamException exception;
    public int label;
    public final String s;

    public ChangeFaceRecordResultCoroutine(StreamException searchDisplayResponseException, Context context2, String str, Continuation<? super ChangeFaceRecordResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.exception = searchDisplayResponseException;
        this.context = context2;
        this.s = str;
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ChangeFaceRecordResultCoroutine(this.exception, this.context, s, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ChangeFaceRecordResultCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);

    }
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            if (this.exception.getCode() == 409) {
                ToastUtils.showResource(this.context, R.string.changeface_record_result_409_error_msg);
                unit = Unit.INSTANCE;
            } else {
                if (this.exception.getCode() == 410) {
                    ToastUtils.showResource(this.context, R.string.changeface_record_result_410_error_msg);
                    unit = Unit.INSTANCE;
                } else {
                    if (this.exception.getCode() == 411) {
                        ToastUtils.showResource(this.context, R.string.changeface_record_result_411_error_msg);
                        unit = Unit.INSTANCE;
                    } else {
                        if (this.exception.getCode() == 421) {
                            ToastUtils.showResource(this.context, R.string.changeface_record_result_421_error_msg);
                            unit = Unit.INSTANCE;
                        } else {
                            unit = Unit.INSTANCE;
                        }
                    }
                }
            }
        } else {
            throw new IllegalStateException(StringDecoder2.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        return unit;
    }
}
