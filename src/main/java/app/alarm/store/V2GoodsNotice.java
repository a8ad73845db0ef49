package app.alarm.store;

import android.content.Context;

import app.ads.util.StringKeys;
import app.cache.request.StreamException;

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

@DebugMetadata(c = "com.filter.camera.lite.store.kotlin.util.InterfaceErrorNotice$Companion$v2Goods$1", f = "InterfaceErrorNotice.kt", l = {}, m = "invokeSuspend")
public final class V2GoodsNotice extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context $context;
    public final String $message;
    public final StreamException $streamException;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        ResultKt.throwOnFailure(obj);
        if (this.$streamException.getCode() == 44005) {
            ToastUtils.showResource(this.$context, R.string.v2_goods_44005_error_msg);
        }
        return Unit.INSTANCE;
    }

    public V2GoodsNotice(StreamException streamException, Context context, String str, Continuation<? super V2GoodsNotice> continuation) {
        super(2, (Continuation) continuation);
        this.$streamException = streamException;
        this.$context = context;
        this.$message = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new V2GoodsNotice(this.$streamException, this.$context, this.$message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((V2GoodsNotice) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
