package app.camera.toggle;

import app.ads.util.StringKeys;
import app.cache.request.PagedResult;
import app.cache.image.VipRepository;

import com.filter.camera.lite.utils.VipOrder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fetches VIP orders using the controller's current count.
 */
public final class SaveImageCoroutine extends SuspendLambda
implements Function2<CoroutineScope, Continuation<? super PagedResult<VipOrder>>, Object>  {
    public int label;
    public final CounterController counterController;

    @Override
    public final Object invokeSuspend(Object value) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                return VipRepository.INSTANCE.fetchOrders(CounterController.getCount(this.counterController), 10);
            default:
                throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveImageCoroutine(this.counterController, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super PagedResult<VipOrder>> completion) {
        return ((SaveImageCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public SaveImageCoroutine(CounterController counterController, Continuation<? super SaveImageCoroutine> completion) {
        super(2, (Continuation) completion);
        this.counterController = counterController;
    }
}
