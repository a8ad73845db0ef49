package snow;

import android.graphics.Bitmap;

import app.core.main.search.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ImagePreviewActivity$4$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final ImagePreviewActivity $activity;
    public final Function0<Unit> $callback;
    public final Bitmap $bitmap;

    public ImagePreviewActivity$4$1(ImagePreviewActivity activity, Function0<Unit> callback, Bitmap bitmap, Continuation<? super ImagePreviewActivity$4$1> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = activity;
        this.$callback = callback;
        this.$bitmap = bitmap;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ImagePreviewActivity$4$1) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ImagePreviewActivity$4$1(this.$activity, this.$callback, this.$bitmap, (Continuation) continuation);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch(this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                ImagePreviewActivity$4$1$1 block = new ImagePreviewActivity$4$1$1(this.$activity, this.$bitmap, null);
                this.label = 1;
                result = BuildersKt.withContext(dispatcher, block, this);
                if(result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                break;
            }
            default: {
                throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
        }
        String path = (String)result;
        // A saved copy replaces the shown image.
        if(path != null && path.length() != 0) {
            ImagePreviewActivity.setImagePath(this.$activity, path);
            ImagePreviewActivity.showImage(this.$activity, ImagePreviewActivity.getImagePath(this.$activity));
        }
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
