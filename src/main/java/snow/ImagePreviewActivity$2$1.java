package snow;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import app.core.main.search.StringDecoder;
import app.core.main.search.detect.check.ImageValidator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ImagePreviewActivity$2$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public int label;
    public final ImagePreviewActivity this$0;

    public ImagePreviewActivity$2$1(ImagePreviewActivity activity, Continuation<? super ImagePreviewActivity$2$1> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = activity;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return ((ImagePreviewActivity$2$1) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ImagePreviewActivity$2$1(this.this$0, (Continuation) continuation);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if(this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        ResultKt.throwOnFailure(result);
        boolean valid = false;
        FutureTarget<Bitmap> target = null;
        try {
            target = Glide.with(this.this$0.getApplicationContext()).asBitmap().load(ImagePreviewActivity.getImagePath(this.this$0)).submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
            valid = ImageValidator.isValid((Bitmap) target.get());
        }
        catch(Exception e) {
        }
        finally {
            if(target != null) {
                Glide.with(this.this$0.getApplicationContext()).clear(target);
            }
        }
        return Boxing.boxBoolean(valid);
    }
}
