package app.core.common.util;

import com.brilaria.lazyprofit.bean.VipGoods;

import app.cache5.EquityManager;
import app.report.model.ReportLogKt;
import app.ads.util.StringKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * One timer tick: runs a sync attempt and gives up once the attempt limit is reached.
 */
public final class TimerLogBatchSyncUtils$2
        extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final TimerLogBatchSyncUtils this$0;
    public final long $maxCount;
    public final VipGoods $goods;
    public final Function1<Boolean, Unit> $callback;

    public TimerLogBatchSyncUtils$2(TimerLogBatchSyncUtils outer, long maxCount, VipGoods goods,
            Function1<? super Boolean, Unit> callback,
            Continuation<? super TimerLogBatchSyncUtils$2> completion) {
        super(2, (Continuation) completion);
        this$0 = outer;
        $maxCount = maxCount;
        $goods = goods;
        $callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object value,
            Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TimerLogBatchSyncUtils$2(this$0,
                $maxCount, $goods, $callback,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope,
            Continuation<? super Unit> completion) {
        return ((TimerLogBatchSyncUtils$2) (Object) create(scope, completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringKeys.decode(""));
            }
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        } else {
            ResultKt.throwOnFailure(result);
            ReportLogKt.info(StringKeys.decode("")
                    + TimerLogBatchSyncUtils.access$getCounter(this$0).get()
                    + StringKeys.decode(""),
                    StringKeys.decode(""));
            if (!this$0.isRunning() && TimerLogBatchSyncUtils.access$syncEquity(this$0)) {
                ReportLogKt.debug(StringKeys.decode(""),
                        StringKeys.decode(""));
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                TimerLogBatchSyncUtils$2$1 block = new TimerLogBatchSyncUtils$2$1($callback, this$0, null);
                label = 1;
                if (BuildersKt.withContext(mainDispatcher, block,
                        this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
        }
        if (TimerLogBatchSyncUtils.access$getCounter(this$0).incrementAndGet() == Math.max($maxCount, 1L)) {
            TimerLogBatchSyncUtils.access$stop(this$0);
            ReportLogKt.warn$default(StringKeys.decode("")
                    + TimerLogBatchSyncUtils.access$getCounter(this$0).get()
                    + StringKeys.decode("")
                    + $maxCount
                    + StringKeys.decode(""),
                    null, 2, null);
            EquityManager.INSTANCE.onSyncExpired($goods);
            $callback.invoke(Boxing.boxBoolean(false));
        }
        return Unit.INSTANCE;
    }
}
