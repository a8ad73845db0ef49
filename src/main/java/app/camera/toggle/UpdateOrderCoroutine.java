package app.camera.toggle;

import app.cache.presenter.ContextProvider;
import app.ads.util.StringKeys;
import app.cache.request.PagedResult;
import app.vip.order.callback.OrderLoadCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Updates the counter, loads the VIP orders on the IO dispatcher and reports the outcome to the owner.
 */
public final class UpdateOrderCoroutine extends SuspendLambda
implements Function2<CoroutineScope, Continuation<? super Unit>, Object>  {
    public int label;
    public final boolean increment;
    public final CounterController counterController;

    @Override
    public final Object invokeSuspend(Object value) {
        loadFailed: {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            PagedResult result;

            switch(this.label) {
                case 0:
                    ResultKt.throwOnFailure(value);

                    try {
                        if (!this.increment) {
                            CounterController.setCount(this.counterController, 1);
                        } else {
                            CounterController.setCount(counterController, CounterController.getCount(counterController) + 1);
                        }

                        label = 1;
                        value = BuildersKt.withContext(Dispatchers.getIO(), new SaveImageCoroutine(counterController, null), this);
                        if (value == suspended) {
                            return suspended;
                        }
                        break;
                    } catch (Exception e) {
                        break loadFailed;
                    }
                case 1:
                    try {
                        ResultKt.throwOnFailure(value);
                    } catch (Exception e) {
                        break loadFailed;
                    }
                    break;
                default:
                    throw new IllegalStateException(StringKeys.decode(""));
            }

            try {
                result = (PagedResult) value;
                if (result == null) {
                    OrderLoadCallback ocb = null;
                    ContextProvider owner = this.counterController.getView();
                    if (owner instanceof OrderLoadCallback) {
                        ocb = (OrderLoadCallback) owner;
                    }

                    if (ocb != null) {
                        ocb.onLoadFinished(this.increment);
                    }
                } else {
                    OrderLoadCallback ocb = null;
                    ContextProvider owner = this.counterController.getView();
                    if (owner instanceof OrderLoadCallback) {
                        ocb = (OrderLoadCallback) owner;
                    }

                    if (ocb != null) {
                        ocb.onLoaded(this.increment, result.isHasNext(), result.getItems());
                    }
                }

                return Unit.INSTANCE;
            } catch (Exception e) {
                // reported as a failure below
            }
        }

        OrderLoadCallback ocb = null;
        ContextProvider owner = counterController.getView();
        if (owner instanceof OrderLoadCallback) {
            ocb = (OrderLoadCallback) owner;
        }

        if (ocb != null) {
            ocb.onLoadFinished(this.increment);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UpdateOrderCoroutine(this.increment, this.counterController, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((UpdateOrderCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public UpdateOrderCoroutine(boolean increment, CounterController counterController, Continuation<? super UpdateOrderCoroutine> completion) {
        super(2, (Continuation) completion);
        this.increment = increment;
        this.counterController = counterController;
    }
}
