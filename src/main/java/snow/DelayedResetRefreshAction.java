/*
 * Calls PhotoPreviewActivity3.clearPending and then loadLocalBitmap on the captured activity, in
 * that order, in one coroutine step without suspension. invoke copies the instance through create
 * and runs the copy at label 0.
 */
package snow;

import app.ads.util.StringKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DelayedResetRefreshAction extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public int label;
   public final PhotoPreviewActivity3 this$0;

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure($result);
         // clearPending runs before loadLocalBitmap; if it throws, the load is skipped and the
         // exception leaves invokeSuspend.
         PhotoPreviewActivity3.clearPending(this.this$0);
         this.this$0.loadLocalBitmap();
         return Unit.INSTANCE;
      default:
         // Reached only if the label is not 0, which this body never sets.
         throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new DelayedResetRefreshAction(this.this$0, (Continuation)completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((DelayedResetRefreshAction)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * Arity 2 matches the scope and continuation parameters of invoke.
    */
   public DelayedResetRefreshAction(PhotoPreviewActivity3 activity, Continuation<? super DelayedResetRefreshAction> completion) {
      super(2, (Continuation)completion);
      this.this$0 = activity;
   }
}
