package app.core.main.feature.ui.home.presenter;

import app.core.main.feature.StringDecoder2;
import app.core.main.feature.data.ItemsResponse;
import app.core.main.feature.model.PageItem;
import app.camera.ui.util.PageHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PhotoGridLoadBatchStep extends SuspendLambda
      implements Function2<CoroutineScope, Continuation<? super ItemsResponse<PageItem>>, Object> {
   public int state;

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         IntrinsicsKt.getCOROUTINE_SUSPENDED();
         if (this.state != 0) {
            throw new IllegalStateException(StringDecoder2.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
         } else {
            ResultKt.throwOnFailure(result);
            return PageHolder.flag.load();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new PhotoGridLoadBatchStep((Continuation) completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super ItemsResponse<PageItem>> completion) {
      return ((PhotoGridLoadBatchStep) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   public PhotoGridLoadBatchStep(Continuation<? super PhotoGridLoadBatchStep> completion) {
      super(2, (Continuation) completion);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
