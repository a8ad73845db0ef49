package app.camera.toggle;

import com.filter.camera.lite.utils.VipOrder;

import app.cache.presenter.ContextProvider;
import app.ads.util.StringKeys;
import app.cache.image.SettingsEntry;
import app.vip.order.callback.OrderClickCallback;
import app.vip.order.callback.OrderToggleListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class VipOrderLauncher extends CounterController implements OrderClickCallback {
    @Override
    public void onOrderClick(VipOrder order, String orderId, String productId, String price, int count, String payType) {
        // Places the order on another dispatcher, then tells the host whether it succeeded.
        final class OrderTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            public OrderTask(Continuation<? super OrderTask> $completion) {
                super(2, (Continuation) $completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
                return (Continuation<Unit>) (Continuation) new OrderTask((Continuation) $completion);
            }

            @Override
            public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
                return ((OrderTask) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = label;
                OrderToggleListener listener = null;
                done: {
                    Exception error;
                    failed: {
                        if (state != 0) {
                            if (state != 1) {
                                throw new IllegalStateException(StringKeys.decode(""));
                            }
                            try {
                                ResultKt.throwOnFailure($result);
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure($result);
                            try {
                                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                VipOrderLauncherCoroutine block = new VipOrderLauncherCoroutine(order,
                                        orderId, productId, price, count, payType, null);
                                label = 1;
                                $result = BuildersKt.withContext(dispatcher, block, this);
                                if ($result == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            SettingsEntry result = (SettingsEntry) $result;
                            ContextProvider host = VipOrderLauncher.this.getView();
                            OrderToggleListener resultListener;
                            if (host instanceof OrderToggleListener) {
                                resultListener = (OrderToggleListener) host;
                            } else {
                                resultListener = null;
                            }
                            if (resultListener != null) {
                                resultListener.onToggle(result != null && result.isEnabled());
                            }
                            break done;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    ContextProvider host = VipOrderLauncher.this.getView();
                    if (host instanceof OrderToggleListener) {
                        listener = (OrderToggleListener) host;
                    }
                    if (listener != null) {
                        listener.onToggle(false);
                    }
                    error.printStackTrace();
                }
                return Unit.INSTANCE;
            }
        }
        launch(new OrderTask(null));
    }
}
