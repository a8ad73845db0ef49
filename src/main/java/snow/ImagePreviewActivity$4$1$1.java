package snow;

import android.graphics.Bitmap;

import app.core.main.search.StringDecoder;
import app.cache.bitmap.ImageSaver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ImagePreviewActivity$4$1$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    public int label;
    public final ImagePreviewActivity $activity;
    public final Bitmap $bitmap;

    public ImagePreviewActivity$4$1$1(ImagePreviewActivity activity, Bitmap bitmap, Continuation<? super ImagePreviewActivity$4$1$1> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = activity;
        this.$bitmap = bitmap;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super String> continuation) {
        return ((ImagePreviewActivity$4$1$1) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ImagePreviewActivity$4$1$1(this.$activity, this.$bitmap, (Continuation) continuation);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if(this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        ResultKt.throwOnFailure(result);
        return ImageSaver.saveToPath(this.$activity, this.$bitmap, false);
    }
}
