/*
 * Waits 200 ms inside a coroutine, then calls PhotoPreviewActivity3.hideProgress on the captured
 * activity. invokeSuspend is a two-state machine: label 0 starts the delay and label 1 resumes
 * after it. invoke creates a fresh instance through create and starts it at label 0.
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
import kotlinx.coroutines.DelayKt;

public final class DelayedAction extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public int label;
   public final PhotoPreviewActivity3 this$0;

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure($result);
         // The label is advanced before delaying so that, when the coroutine is resumed,
         // invokeSuspend enters case 1 instead of starting the delay again.
         this.label = 1;
         // Waits 200 ms before continuing.
         if (DelayKt.delay(200L, this) == suspended) {
            // Returning the suspended marker hands control back to the caller; hideProgress then
            // runs only on resumption.
            return suspended;
         }
         break;
      case 1:
         // Rethrows a failure delivered on resumption, such as cancellation, so hideProgress is
         // skipped in that case.
         ResultKt.throwOnFailure($result);
         break;
      default:
         throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
      }

      PhotoPreviewActivity3.hideProgress(this.this$0);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new DelayedAction(this.this$0, (Continuation)completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((DelayedAction)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   public DelayedAction(PhotoPreviewActivity3 activity, Continuation<? super DelayedAction> completion) {
      super(2, (Continuation)completion);
      this.this$0 = activity;
   }
}
